// Stand-in for the ad SDK's executor; nothing is run on it here.
package e2;

public final class hl {
}
