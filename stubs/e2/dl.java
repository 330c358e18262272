// Stand-in for the ad SDK's shared executors.
package e2;

public final class dl {
    public static final hl a = new hl();
}
