// Stand-in for the ad SDK's callback interface that app.util's helpers implement.
package e2;

public interface x10 {
    void e(Object object);
}
