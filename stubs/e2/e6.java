// Stand-in for the ad SDK's callback that TraceHelper.e(Object) calls.
package e2;

public interface e6 {
    void I();
}
