/*
 * Robolectric tests for how CustomTabsHelper picks the package to open Custom Tabs with, using
 * fake browsers registered in the shadow package manager, plus its small view and Bundle helpers.
 * A browser counts as supporting Custom Tabs when a service resolves for the Custom Tabs service
 * action in its package. The chosen package is cached in a static field, which setUp clears so
 * each test picks afresh.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsHelperTest {
    private Context context;
    private ShadowPackageManager packages;
    /**
     * Every fake browser is registered against this one http intent, so they resolve in
     * registration order.
     */
    private final Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        packages = shadowOf(context.getPackageManager());
        CustomTabsHelper.cachedPackageName = null;
    }

    /** Installs a browser, the first one being the default; customTabs adds its service. */
    private ResolveInfo browser(String name, boolean customTabs) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = name;
        info.activityInfo.name = name + ".Browser";
        packages.addResolveInfoForIntent(browse, info);
        if (customTabs) {
            ResolveInfo service = new ResolveInfo();
            service.serviceInfo = new ServiceInfo();
            service.serviceInfo.packageName = name;
            service.serviceInfo.name = name + ".Tabs";
            // Limiting the service intent to the package ties the support check to that one
            // browser.
            packages.addResolveInfoForIntent(new Intent("android.support.customtabs.action.CustomTabsService")
                    .setPackage(name), service);
        }
        return info;
    }

    @Test
    public void noneIsNullAndNotKept() {
        browser("plain", false);
        // No supporting browser gives null, and null is not cached, so installing one lets the
        // next call find it.
        assertNull(CustomTabsHelper.getCustomTabsPackage(context));
        browser("tabs", true);
        assertEquals("tabs", CustomTabsHelper.getCustomTabsPackage(context));
        browser("com.android.chrome", true);
        // Once found, the package is cached, so a later Chrome install does not change the answer.
        assertEquals("tabs", CustomTabsHelper.getCustomTabsPackage(context));
    }

    @Test
    public void theOnlyCustomTabsBrowserWins() {
        browser("plain", false);
        browser("com.chrome.beta", false);
        browser("tabs", true);
        // A single supporting browser is taken even when it is neither the default nor a Chrome
        // package.
        assertEquals("tabs", CustomTabsHelper.getCustomTabsPackage(context));
    }

    @Test
    public void theDefaultBrowserWinsWhenItHasCustomTabs() {
        browser("default", true);
        browser("com.android.chrome", true);
        // The default browser wins over Chrome when both support Custom Tabs.
        assertEquals("default", CustomTabsHelper.getCustomTabsPackage(context));
    }

    @Test
    public void otherwiseChromeChannelsInOrder() {
        browser("plain", false);
        browser("com.google.android.apps.chrome", true);
        browser("com.chrome.dev", true);
        browser("com.chrome.beta", true);
        // With an unsupported default, com.chrome.beta is taken ahead of com.chrome.dev and
        // com.google.android.apps.chrome.
        assertEquals("com.chrome.beta", CustomTabsHelper.getCustomTabsPackage(context));
    }

    @Test
    public void aSpecialisedHandlerPassesOverTheDefault() {
        ResolveInfo special = browser("default", true);
        // A filter naming a host and path marks the default as a handler for that site, and such a
        // default is passed over even though it supports Custom Tabs.
        special.filter = new IntentFilter(Intent.ACTION_VIEW);
        special.filter.addDataAuthority("www.example.com", null);
        special.filter.addDataPath("/", 0);
        browser("com.chrome.dev", true);
        assertEquals("com.chrome.dev", CustomTabsHelper.getCustomTabsPackage(context));
    }

    @Test
    public void viewAndBundleHelpers() {
        View view = new View(context);
        // The arguments are left, top, right, bottom, and left 1 with bottom 40 confirms that
        // order.
        CustomTabsHelper.INSTANCE.setViewFrame(view, 1, 2, 30, 40);
        assertEquals(1, view.getLeft());
        assertEquals(40, view.getBottom());
        CustomTabsHelper.INSTANCE.setViewVisibility(view, View.INVISIBLE);
        assertEquals(View.INVISIBLE, view.getVisibility());

        Bundle bundle = new Bundle();
        Bundle inner = new Bundle();
        bundle.putBundle("inner", inner);
        assertEquals(inner, CustomTabsHelper.getBundleOrEmpty(bundle, "inner"));
        assertTrue(CustomTabsHelper.getBundleOrEmpty(bundle, "none").isEmpty());
        // A missing key yields an empty Bundle without writing that key into the source.
        assertFalse(bundle.containsKey("none"));

        // The last argument is the condition, and with false nothing is written.
        CustomTabsHelper.putBooleanIf(bundle, "bool", true, false);
        CustomTabsHelper.putIntIf(bundle, "int", 3, true);
        CustomTabsHelper.putStringIf(bundle, "string", "s", false);
        CustomTabsHelper.putStringIfNotNull(bundle, "null", null);
        CustomTabsHelper.putStringIfNotNull(bundle, "text", "t");
        List<String> list = new ArrayList<>(List.of("a"));
        CustomTabsHelper.putStringListIfNotNull(bundle, "list", list);
        // Adding to the list after the put must not reach the bundle, which still holds only a.
        list.add("b");
        assertFalse(bundle.containsKey("bool") || bundle.containsKey("string") || bundle.containsKey("null"));
        assertEquals(3, bundle.getInt("int"));
        assertEquals("t", bundle.getString("text"));
        assertEquals(List.of("a"), bundle.getStringArrayList("list"));

        int[] calls = {0};
        CustomTabsHelper.INSTANCE.e((g1.r_2.a_2) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
