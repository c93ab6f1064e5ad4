// Stand-in for ExoPlayer's MediaItem.ClippingProperties.
package t4;

public final class n0 {
    public final long a;
    public final long b;

    public n0(l0_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
