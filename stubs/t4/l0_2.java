// Stand-in for ExoPlayer's MediaItem.ClippingConfiguration.Builder.
package t4;

public final class l0_2 {
    public long a;
    public long b = Long.MIN_VALUE;
}
