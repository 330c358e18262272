/*
 * Static helpers: conditional event logging through an l0_2 logger, platform trace sections,
 * argument checks, and conversion between lists of xr0 size entries and a dr1.
 */
package app.util;

import android.content.Context;
import android.os.Build;
import android.os.Trace;

import e2.dr1;
import e2.e6;
import e2.j0_2;
import e2.l0_2;
import e2.x10;
import e2.xr0;

import java.util.ArrayList;
import java.util.List;

import k1.p;

final public class TraceHelper implements x10 {
    public static final TraceHelper INSTANCE = new TraceHelper();

    /**
     * Logs nothing and returns false when either argument is null or logger.a is false. Otherwise
     * it stamps the entry with p.B.j.b().
     */
    public static boolean logEvent(l0_2 logger, j0_2 rendering, String... args) {
        if (logger == null || rendering == null || !logger.a) {
            return false;
        }

        logger.a(rendering, p.B.j.b(), args);
        return true;
    }

    public static j0_2 createEvent(l0_2 logger) {
        if (logger == null) {
            return null;
        }

        long timestamp = p.B.j.b();
        // Returns null, not an event, when logger.a is false.
        return logger.a ? new j0_2(timestamp, null, null) : null;
    }

    public static void beginSection(String sectionName) {
        // android.os.Trace exists from API 18 onward; begin and end calls must pair on the same
        // thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.beginSection(sectionName);
        }

    }


    public static int checkNonNegative(int x) {
        if (x < 0) {
            throw new IllegalArgumentException();
        } else {
            return x;
        }
    }


    public static Object checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        } else {
            return reference;
        }
    }

    public static void endSection() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            Trace.endSection();
        }

    }

    @Override
    public void e(Object object) {
        ((e6) object).I();
    }

    public static dr1 convertAdSizes(Context context, List<xr0> adSizes) {
        List<g1.g_2> sizes = new ArrayList<>();
        for (xr0 size : adSizes) {
            // Entries with c set map to the shared g1.g_2.m constant; all others are built from a
            // and b.
            if (size.c) {
                sizes.add(g1.g_2.m);
            } else {
                sizes.add(new g1.g_2(size.a, size.b));
            }
        }
        return new dr1(context, sizes.toArray(new g1.g_2[sizes.size()]));
    }

    public static xr0 convertAdSizeInfo(dr1 adSize) {
        // The reverse mapping: a dr1 with k set becomes xr0(-3, 0, true), and any other becomes
        // one built from its g and d fields.
        if (adSize.k) {
            return new xr0(-3, 0, true);
        }
        return new xr0(adSize.g, adSize.d, false);
    }
}
