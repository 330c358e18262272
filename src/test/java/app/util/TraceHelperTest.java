/*
 * Robolectric tests for TraceHelper: trace sections as ShadowTrace records them, argument checks,
 * events made and logged only through an enabled l0_2 logger, and conversion of ad sizes to dr1
 * and back.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import e2.dr1;
import e2.j0_2;
import e2.l0_2;
import e2.xr0;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class TraceHelperTest {
    @Test
    public void sectionsBeginAndEnd() {
        // Begin pushes the name on the shadow's section stack and end pops it, leaving the stack
        // empty.
        TraceHelper.beginSection("load");
        assertEquals("load", ShadowTrace.getCurrentSections().peek());
        TraceHelper.endSection();
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void checksThrowTheirExceptions() {
        assertEquals(0, TraceHelper.checkNonNegative(0));
        assertThrows(IllegalArgumentException.class, () -> TraceHelper.checkNonNegative(-1));
        assertSame("x", TraceHelper.checkNotNull("x", "message"));
        // Even a null message gives an exception, whose message is the string null.
        assertEquals("null", assertThrows(NullPointerException.class, () -> TraceHelper.checkNotNull(null, null)).getMessage());
    }

    @Test
    public void eventsAreMadeAndLoggedOnlyForAnEnabledLogger() {
        l0_2 disabled = new l0_2(false);
        l0_2 enabled = new l0_2(true);
        // No event is made for a missing or disabled logger.
        assertNull(TraceHelper.createEvent(null));
        assertNull(TraceHelper.createEvent(disabled));
        long before = System.currentTimeMillis();
        j0_2 event = TraceHelper.createEvent(enabled);
        assertTrue(event.a >= before && event.a <= System.currentTimeMillis());

        // Logging fails, returning false, when the logger or event is missing or the logger is
        // disabled, and a disabled logger records nothing.
        assertFalse(TraceHelper.logEvent(null, event, "a"));
        assertFalse(TraceHelper.logEvent(enabled, null, "a"));
        assertFalse(TraceHelper.logEvent(disabled, event, "a"));
        assertTrue(disabled.entries.isEmpty());
        assertTrue(TraceHelper.logEvent(enabled, event, "a", "b"));
        assertEquals(1, enabled.entries.size());
        assertSame(event, enabled.entries.get(0)[0]);
        // The recorded entry holds the event at index 0 and the messages as a String array at
        // index 2.
        assertEquals(List.of("a", "b"), List.of((String[]) enabled.entries.get(0)[2]));
    }

    @Test
    public void adSizesConvertInOrderAndBack() {
        Context context = RuntimeEnvironment.getApplication();
        xr0 banner = new xr0(320, 50, false);
        xr0 fluid = new xr0(0, 0, true);
        dr1 first = TraceHelper.convertAdSizes(context, List.of(banner, fluid));
        assertFalse(first.k);
        assertEquals(320, first.g);
        assertEquals(50, first.d);
        // Order matters: the same two sizes with fluid first convert to a different result.
        assertTrue(TraceHelper.convertAdSizes(context, List.of(fluid, banner)).k);

        // Converting back keeps 320 by 50 and the non-fluid setting.
        xr0 back = TraceHelper.convertAdSizeInfo(first);
        assertEquals(320, back.a);
        assertEquals(50, back.b);
        assertFalse(back.c);
        // A fluid-only list survives the round trip as fluid.
        assertTrue(TraceHelper.convertAdSizeInfo(TraceHelper.convertAdSizes(context, List.of(fluid))).c);

        int[] calls = {0};
        TraceHelper.INSTANCE.e((e2.e6) () -> calls[0]++);
        assertEquals(1, calls[0]);
    }
}
