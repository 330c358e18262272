// Stand-in for the ad SDK's size info, built from the first size it is given: k for the fluid
// size, else g and d its width and height.
package e2;

import android.content.Context;

import g1.g_2;

public final class dr1 {
    public boolean k;
    public int g;
    public int d;

    public dr1(Context context, g_2[] sizes) {
        if (sizes[0] == g_2.m) {
            k = true;
        } else {
            g = sizes[0].a;
            d = sizes[0].b;
        }
    }
}
