// Stand-in for the ad SDK's flag keys.
package e2;

public final class w {
    public static final w C3 = new w();
}
