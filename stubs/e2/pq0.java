// Stand-in for the ad SDK's composite loader; it keeps the parts it is built from.
package e2;

public final class pq0 implements hr0 {
    public final yq0 a;
    public final sq0 b;
    public final hr0 c;
    public final hl d;

    public pq0(yq0 a, sq0 b, hr0 c, hl d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
