// Stand-in for the ad SDK's shared settings: the one instance, its lock a and its request
// configuration b.
package e2;

import g1.p;

public final class zt1 {
    private static final zt1 INSTANCE = new zt1();

    public final Object a = new Object();
    public p b;

    public static zt1 a() {
        return INSTANCE;
    }
}
