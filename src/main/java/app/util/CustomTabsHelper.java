/*
 * Static Android helpers. getCustomTabsPackage picks a browser package that both handles web VIEW
 * intents and exposes the custom tabs service, and caches the choice in cachedPackageName.
 * setViewFrame and setViewVisibility reach hidden View members by reflection; each looks its
 * member up once and keeps it in static fields shared by all instances. The remaining methods put
 * values into a Bundle only under a condition or when the value is non-null.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import e2.c90;
import e2.it;
import e2.x10;

import g1.r_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class CustomTabsHelper implements x10 {

    public static final CustomTabsHelper INSTANCE = new CustomTabsHelper();

    public static final it pool = new it(2);
    public static final c90 sharedHelper = new c90();
    public static final int[] ID_DRAWABLE_ATTRS = new int[]{android.R.attr.id, android.R.attr.drawable};
    public static final int[] DRAWABLE_FADE_ATTRS = new int[]{android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration};
    public static final int[] TRANSITION_ATTRS = new int[]{android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible};

    /**
     * Casts the argument to r_2.a_2 and calls b(); an argument of any other type throws
     * ClassCastException.
     */
    @Override
    public void e(Object object) {
        ((r_2.a_2) object).b();
    }

    /**
     * A non-null cached result is returned without querying. A null result is not cached, so the
     * next call queries again.
     */
    public static String getCustomTabsPackage(Context context) {
        if (cachedPackageName != null) {
            return cachedPackageName;
        }
        String packageName = null;
        PackageManager pm = context.getPackageManager();
        // Uses a generic web URL, so the handlers found are apps that open ordinary links.
        Intent activityIntent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.example.com"));
        ResolveInfo defaultViewHandlerInfo = pm.resolveActivity(activityIntent, 0);
        if (defaultViewHandlerInfo != null) {
            packageName = defaultViewHandlerInfo.activityInfo.packageName;
        }
        List<ResolveInfo> infos = pm.queryIntentActivities(activityIntent, 0);
        List<String> packageNames = new ArrayList<>();
        // keep only the browsers that also offer a Custom Tabs service
        for (ResolveInfo info : infos) {
            Intent serviceIntent = new Intent();
            serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
            serviceIntent.setPackage(info.activityInfo.packageName);
            if (pm.resolveService(serviceIntent, 0) != null) {
                packageNames.add(info.activityInfo.packageName);
            }
        }
        // Choice order: no candidates gives null, and a single candidate wins. Otherwise the
        // default handler is used if it is a candidate and no handler claims specific URLs.
        // Failing that, the first match from a fixed list of browser packages is used. If nothing
        // matches, the field stays null, as it was on entry.
        if (packageNames.isEmpty()) {
            cachedPackageName = null;
        } else if (packageNames.size() == 1) {
            cachedPackageName = packageNames.get(0);
        } else if (!TextUtils.isEmpty(packageName) && !hasSpecializedHandlerIntents(context, activityIntent) && packageNames.contains(packageName)) {
            cachedPackageName = packageName;
        } else if (packageNames.contains("com.android.chrome")) {
            cachedPackageName = "com.android.chrome";
        } else if (packageNames.contains("com.chrome.beta")) {
            cachedPackageName = "com.chrome.beta";
        } else if (packageNames.contains("com.chrome.dev")) {
            cachedPackageName = "com.chrome.dev";
        } else if (packageNames.contains("com.google.android.apps.chrome")) {
            cachedPackageName = "com.google.android.apps.chrome";
        }
        return cachedPackageName;
    }

    public void setViewFrame(View view, int left, int top, int right, int bottom) {
        // setFrameFetched is set even when the lookup fails, so a missing method is searched for
        // only once and later calls do nothing.
        if (!setFrameFetched) {
            try {
                setFrameMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
            }

            setFrameFetched = true;
        }

        if (setFrameMethod != null) {
            try {
                setFrameMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException e) {
                ;
            } catch (InvocationTargetException e) {
                // Errors thrown inside setFrame surface as a RuntimeException wrapping their
                // cause; access errors are ignored.
                throw new RuntimeException(e.getCause());
            }
        }

    }
    /**
     * True when any handler for the intent has a resolved filter with both data authorities and
     * data paths, meaning it registered for particular URLs rather than any web link. Runtime
     * errors from the package manager are logged and count as false.
     */
    private static boolean hasSpecializedHandlerIntents(Context context, Intent intent) {
        try {
            PackageManager pm = context.getPackageManager();
            List<ResolveInfo> handlers = pm.queryIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER);
            if (handlers == null || handlers.size() == 0) {
                return false;
            }

            for (ResolveInfo resolveInfo : handlers) {
                IntentFilter filter = resolveInfo.filter;
                if (filter == null) {
                    continue;
                }
                if (filter.countDataAuthorities() == 0 || filter.countDataPaths() == 0) {
                    continue;
                }
                if (resolveInfo.activityInfo == null) {
                    continue;
                }

                return true;
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "Runtime exception while getting specialized handlers");
        }

        return false;
    }
    private static final String TAG = "CustomTabsHelper";

    public static String cachedPackageName;

    public static Method setFrameMethod;

    public static boolean setFrameFetched;

    /**
     * Returns a new empty Bundle when key is absent. That Bundle is not stored in bundle, so
     * writes to it do not reach the parent.
     */
    public static Bundle getBundleOrEmpty(
            Bundle bundle,
            String key) {
        Bundle b = bundle.getBundle(key);
        if (b == null) {
            b = new Bundle();
        }
        return b;
    }
    /**
     * value is unboxed only when condition holds, so a null value throws NullPointerException only
     * in that case; putIntIf behaves the same way.
     */
    public static void putBooleanIf(
            Bundle bundle,
            String name,
            Boolean value,
            boolean condition) {
        if (condition) {
            bundle.putBoolean(name, value);
        }
    }

    public static void putIntIf(
            Bundle bundle,
            String name,
            Integer value,
            boolean condition) {
        if (condition) {
            bundle.putInt(name, value);
        }
    }
    public static void putStringIfNotNull(
            Bundle bundle,
            String name,
            String value) {
        if (value != null) {
            bundle.putString(name, value);
        }
    }

    public static void putStringIf(
            Bundle bundle,
            String name,
            String value,
            boolean condition) {
        if (condition) {
            bundle.putString(name, value);
        }
    }

    public static void putStringListIfNotNull(
            Bundle bundle,
            String key,
            List<String> list) {
        if (list != null) {
            // Stores a copy, so later edits to list do not change the bundle.
            bundle.putStringArrayList(key, new ArrayList<>(list));
        }
    }
    public static Field viewFlagsField;

    public static boolean viewFlagsFetched;

    public void setViewVisibility(View view, int visibility) {
        // Uses the same one-time lookup as setViewFrame. If mViewFlags is missing, the flag is
        // still set and the method becomes a no-op.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }

            viewFlagsFetched = true;
        }

        if (viewFlagsField != null) {
            try {
                // -13 is ~12, which clears bits 2 and 3. For example, flags 0b1101 with visibility
                // 8 become 0b0001 | 0b1000 = 0b1001.
                int currentVisibility = viewFlagsField.getInt(view);
                // replace only the visibility bits of the view flags
                viewFlagsField.setInt(view, currentVisibility & -13 | visibility);
            } catch (IllegalAccessException e) {
                ;
            }
        }

    }
}
