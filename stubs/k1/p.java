// Stand-in for the ad SDK's shared services: B.j is the clock, b() the current time in ms.
package k1;

public final class p {
    public static final p B = new p();

    public final Clock j = new Clock();

    public static final class Clock {
        public long b() {
            return System.currentTimeMillis();
        }
    }
}
