// Stand-in for the ad SDK's holder of the callback a_2 that CustomTabsHelper.e(Object) calls.
package g1;

public final class r_2 {
    public interface a_2 {
        void b();
    }
}
