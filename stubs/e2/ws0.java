// Stand-in for the ad SDK's ad configuration; nothing of it is read.
package e2;

public final class ws0 {
}
