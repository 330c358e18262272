// Stand-in for the ad SDK's request to its signal service. No such service exists here, so the
// queue e holds an empty fw0 at once; h is the start time, and e(code, time, error) logs each
// event under the tag ev0.
package e2;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;

import k1.p;

public final class ev0 {
    public final LinkedBlockingQueue<fw0> e = new LinkedBlockingQueue<>();
    public final long h = p.B.j.b();

    public ev0(Context context, int ids, String transactionId, String did, wu0 serverConfig) {
        e.add(new fw0());
    }

    public void e(int code, long startTime, Throwable error) {
        Log.i("ev0", code + " after " + (p.B.j.b() - startTime) + " ms", error);
    }
}
