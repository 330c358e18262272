// Stand-in for the ad SDK's size entry: width a, height b, c for fluid.
package e2;

public final class xr0 {
    public final int a;
    public final int b;
    public final boolean c;

    public xr0(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
