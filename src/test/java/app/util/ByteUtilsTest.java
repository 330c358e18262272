/*
 * Robolectric tests for ByteUtils: XOR over byte ranges and buffers, concatenation and capacity
 * growth, waiting on a future through interrupts, the events awaitResponse logs, and the choice of
 * app-open loader. Several cases set static state or the thread's interrupt flag before use, and
 * clear the map and the flag afterwards, so results do not depend on test order.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.k_2;

import e2.dt0;
import e2.fw0;
import e2.hr0;
import e2.kt0;
import e2.lt0;
import e2.pq0;
import e2.ur1;
import e2.w;
import e2.ws0;
import e2.wu0;
import e2.zq0;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ByteUtilsTest {
    @Test
    public void xorBytesAndBuffersRefuseBadRangesBeforeMoving() throws Exception {
        byte[] a = {1, 2, 3};
        byte[] b = {7, 7, 7, 7};
        // a from index 1 gives 2, 3 and b from index 2 gives 7, 7; 2^7 = 5 and 3^7 = 4.
        assertArrayEquals(new byte[] {5, 4}, ByteUtils.xorBytes(a, 1, b, 2, 2));
        // Offset 2 plus length 2 runs past a's three bytes, so the call is refused.
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorBytes(a, 2, b, 0, 2));
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorBytes(a, 0, b, 0, -1));

        ByteBuffer result = ByteBuffer.allocate(2);
        ByteBuffer first = ByteBuffer.wrap(a);
        ByteBuffer second = ByteBuffer.wrap(b);
        assertThrows(IllegalArgumentException.class, () -> ByteUtils.xorBuffers(result, first, second, 3));
        // The oversized length 3 is refused before any of the three buffers' positions moves.
        assertEquals(0, first.position() + second.position() + result.position());
        ByteUtils.xorBuffers(result, first, second, 2);
        // 1^7 = 6 and 2^7 = 5, and each source buffer advances by the two bytes read.
        assertArrayEquals(new byte[] {6, 5}, result.array());
        assertEquals(2, first.position());
        assertEquals(2, second.position());
    }

    @Test
    public void concatBytesAndGrowCapacity() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, ByteUtils.concatBytes(new byte[] {1}, new byte[0], new byte[] {2, 3}));
        assertEquals(0, ByteUtils.concatBytes().length);
        assertEquals(3, ByteUtils.growCapacity(2));
        assertEquals(17, ByteUtils.growCapacity(12));
        // Growth from 1<<30 would pass the int range, and the result is capped at
        // Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, ByteUtils.growCapacity(1 << 30));
    }

    @Test
    public void getUninterruptiblyWaitsThroughInterruptsAndSetsTheFlagAgain() throws Exception {
        // The delay keeps the future pending when the wait starts with the interrupt flag already
        // set.
        Executor later = CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS);
        Thread.currentThread().interrupt();
        assertEquals("value", ByteUtils.getUninterruptibly(CompletableFuture.supplyAsync(() -> "value", later)));
        // Thread.interrupted also clears the flag, so the second case and later tests start
        // uninterrupted.
        assertTrue(Thread.interrupted());

        Thread.currentThread().interrupt();
        CompletableFuture<String> failing = CompletableFuture.supplyAsync(() -> {
            throw new IllegalStateException();
        }, later);
        // The supplier's exception comes back wrapped, and the flag is still restored.
        assertThrows(ExecutionException.class, () -> ByteUtils.getUninterruptibly(failing));
        assertTrue(Thread.interrupted());
    }

    private List<String> events() {
        // Keeps the first word of each ev0 log message, the event code.
        return ShadowLog.getLogsForTag("ev0").stream().map(log -> log.msg.split(" ")[0]).collect(Collectors.toList());
    }

    @Test
    public void awaitResponseRecordsItsEventsAndSetsTheSignalState() {
        Context context = RuntimeEnvironment.getApplication();
        // wu0.d is static, so it is set before each call to make the expected value independent of
        // earlier tests.
        wu0.d = 0;
        fw0 response = ByteUtils.awaitResponse(context, 1, "transaction", "did", new wu0());
        assertEquals(0, response.e);
        assertEquals(2, wu0.d);
        assertEquals(List.of("3004"), events());

        wu0.d = 5;
        Thread.currentThread().interrupt();
        response = ByteUtils.awaitResponse(context, 1, "transaction", "did", new wu0());
        assertEquals(0, response.e);
        assertEquals(5, wu0.d);
        // ShadowLog keeps entries for the whole test, so the first call's event leads the list.
        assertEquals(List.of("3004", "2009", "3004"), events());
    }

    @Test
    public void createAppOpenLoaderFollowsTheFlag() {
        Context context = RuntimeEnvironment.getApplication();
        List<dt0> formats = new ArrayList<>();
        hr0 made = new zq0();
        // Records each format it is asked for and wraps made, so the test can see whether and how
        // the factory was used.
        lt0 factory = new lt0() {
            @Override
            public kt0 a(dt0 format, Context context, ws0 config, k_2 signals) {
                formats.add(format);
                return new kt0(signals, made);
            }
        };
        // The values map is static; clearing it leaves the flag unset, and clearing it again after
        // use keeps the flag from reaching other tests.
        ur1.j.f.values.clear();
        assertEquals(zq0.class, ByteUtils.createAppOpenLoader(context, new ws0(), factory).getClass());
        assertTrue(formats.isEmpty());

        ur1.j.f.values.put(w.C3, 1);
        hr0 loader = ByteUtils.createAppOpenLoader(context, new ws0(), factory);
        ur1.j.f.values.clear();
        assertSame(made, ((pq0) loader).c);
        assertEquals(List.of(dt0.AppOpen), formats);
    }
}
