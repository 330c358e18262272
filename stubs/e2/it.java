// Stand-in for the ad SDK's pool; it keeps only its size.
package e2;

public final class it {
    public final int a;

    public it(int a) {
        this.a = a;
    }
}
