// Stand-in for the ad SDK's wrapper around a bare loader.
package e2;

public final class yq0 {
    public final zq0 a;

    public yq0(zq0 a) {
        this.a = a;
    }
}
