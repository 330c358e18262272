// Stand-in for the ad SDK's bare loader.
package e2;

public final class zq0 implements hr0 {
}
