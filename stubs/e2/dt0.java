// Stand-in for the ad SDK's ad formats.
package e2;

public enum dt0 {
    AppOpen
}
