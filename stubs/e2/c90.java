// Stand-in for the ad SDK's shared helper; nothing of it is called.
package e2;

public final class c90 {
}
