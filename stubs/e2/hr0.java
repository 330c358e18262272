// Stand-in for the ad SDK's ad loader type.
package e2;

public interface hr0 {
}
