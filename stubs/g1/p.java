// Stand-in for the ad SDK's request configuration: the test-device ids it holds.
package g1;

import java.util.List;

public final class p {
    public final List<String> a;

    public p(List<String> a) {
        this.a = a;
    }
}
