// Stand-in for the ad SDK's signal response; e is its status.
package e2;

public final class fw0 {
    public int e;
}
