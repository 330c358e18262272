// Stand-in for the ad SDK's event logger: a says whether it is on; it keeps each entry it is given.
package e2;

import java.util.ArrayList;
import java.util.List;

public final class l0_2 {
    public final boolean a;
    public final List<Object[]> entries = new ArrayList<>();

    public l0_2(boolean a) {
        this.a = a;
    }

    public void a(j0_2 event, long time, String... args) {
        entries.add(new Object[] {event, time, args});
    }
}
