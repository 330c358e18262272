// Stand-in for the ad SDK's ad size: width a, height b; m is the shared fluid size.
package g1;

public final class g_2 {
    public static final g_2 m = new g_2(-3, 0);

    public final int a;
    public final int b;

    public g_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
