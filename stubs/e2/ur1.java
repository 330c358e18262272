// Stand-in for the ad SDK's shared state: j.f reads flags, each 0 until set in values.
package e2;

import java.util.HashMap;
import java.util.Map;

public final class ur1 {
    public static final ur1 j = new ur1();

    public final Flags f = new Flags();

    public static final class Flags {
        public final Map<w, Integer> values = new HashMap<>();

        public int a(w flag) {
            return values.getOrDefault(flag, 0);
        }
    }
}
