// Stand-in for the ad SDK's app-open signals.
package e2;

public final class lq0 {
}
