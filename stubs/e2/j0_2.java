// Stand-in for the ad SDK's logged event: its time a, name b and parent c.
package e2;

public final class j0_2 {
    public final long a;
    public final String b;
    public final j0_2 c;

    public j0_2(long a, String b, j0_2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
