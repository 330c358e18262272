// Stand-in for the ad SDK's server configuration; d is the shared signal state.
package e2;

public final class wu0 {
    public static int d;
}
