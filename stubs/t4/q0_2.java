// Stand-in for ExoPlayer's MediaItem.RequestMetadata.
package t4;

public final class q0_2 {
    public static final q0_2 c = new q0_2();
}
