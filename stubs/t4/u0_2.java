// Stand-in for ExoPlayer's MediaMetadata.
package t4;

public final class u0_2 {
    public static final u0_2 I = new u0_2();
}
