/*
 * Static helpers: a bounded wait for a response, a loader whose assembly depends on a flag value,
 * an interrupt-preserving Future.get, XOR of byte buffers and arrays, capacity growth, and byte
 * array concatenation with a size limit.
 */
package app.util;

import android.content.Context;

import androidx.lifecycle.k_2;

import e2.dl;
import e2.dt0;
import e2.ev0;
import e2.fw0;
import e2.hl;
import e2.hr0;
import e2.kt0;
import e2.lq0;
import e2.lt0;
import e2.pq0;
import e2.sq0;
import e2.ur1;
import e2.w;
import e2.ws0;
import e2.wu0;
import e2.yq0;
import e2.zq0;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

final public class ByteUtils {

    /**
     * Blocks up to 50 seconds on request.e. An interrupt records code 2009 first, and both paths
     * then record 3004 through request.e(..). A non-null response sets wu0.d to 3 when its e field
     * is 7 and to 2 otherwise. A null response is replaced by a fresh fw0, so callers never
     * receive null.
     */
    public static fw0 awaitResponse(final Context context, int ids, String transactionId, String did, wu0 serverConfig) {

        ev0 request = new ev0(context, ids, transactionId, did, serverConfig);
        fw0 response;

        try {
            response = request.e.poll(50000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            request.e(2009, request.h, e);
            response = null;
        }

        request.e(3004, request.h, null);

        if (response != null) {
            wu0.d = response.e == 7 ? 3 : 2;
        }

        return response != null ? response : new fw0();
    }


    public static hr0 createAppOpenLoader(Context context, ws0 adConfig,
                                          lt0 adLoaderFactory) {
        // A positive value from the flag lookup selects the composite pq0 path; zero or less
        // yields a bare zq0.
        if (ur1.j.f.a(w.C3) > 0) {
            lq0 aoiAppOpenSignals = new lq0();
            kt0 adLoader =
                    adLoaderFactory.a(
                            dt0.AppOpen,
                            context,
                            adConfig,
                            new k_2(aoiAppOpenSignals));
            hr0 appOpenAdLoader = adLoader.b;
            hl executor = dl.a;
            return new pq0(
                    new yq0(new zq0()),
                    new sq0(adLoader.a, executor),
                    appOpenAdLoader,
                    executor);
        } else {
            return new zq0();
        }
    }

    /**
     * Keeps calling get until it returns and swallows interrupts. The finally block re-sets the
     * thread's interrupt flag so callers still see it, even when get throws ExecutionException.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;

        Object result;
        try {
            while(true) {
                try {
                    result = future.get();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

        }

        return result;
    }
    public static final void xorBuffers(ByteBuffer result, ByteBuffer buf1,
                                        ByteBuffer buf2, int length) {
        // Checks remaining() on all three buffers up front. The loop then advances the position of
        // each buffer by length; for example, length 4 moves all three positions forward by 4.
        if (length < 0 || buf1.remaining() < length || buf2.remaining() < length
                || result.remaining() < length) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            byte xorVal = (byte) (buf1.get() ^ buf2.get());
            result.put(xorVal);
        }
    }
    public static final byte[] xorBytes(
            final byte[] a, final int aOffset,
            final byte[] b, final int bOffset, final int length) {
        // Written as a.length - length < aOffset rather than aOffset + length > a.length, so the
        // check cannot overflow. With a.length 10 and offset 4, length 6 passes and length 7
        // throws.
        if (length < 0
                || a.length - length < aOffset
                || b.length - length < bOffset) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        byte[] xor = new byte[length];
        for (int i = 0; i < xor.length; i++) {
            xor[i] = (byte) (a[aOffset + i] ^ b[bOffset + i]);
        }
        return xor;
    }
    public static int growCapacity(int capacity) {


        if (capacity < 3) {

            return capacity + 1;

        }


        if (capacity < 1073741824) {

            // For 12 this gives 12 / 0.75 + 1 = 17. Inputs of 2^30 and above return
            // Integer.MAX_VALUE instead.
            return (int) (capacity / 0.75f + 1.0f);

        } else {

            return Integer.MAX_VALUE;

        }

    }

    static public byte[] concatBytes(byte[]... chunks) throws GeneralSecurityException {
        int resultSize = 0;
        for (byte[] chunk : chunks) {
            // Compares against Integer.MAX_VALUE - resultSize before adding, so the total can
            // never wrap negative. An empty argument list yields an empty array.
            if (chunk.length > Integer.MAX_VALUE - resultSize) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            resultSize += chunk.length;
        }

        byte[] result = new byte[resultSize];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, result, pos, chunk.length);
            pos += chunk.length;
        }
        return result;
    }
}
