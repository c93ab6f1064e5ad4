// Stand-in for ExoPlayer's MediaItem.
package t4;

public final class s0_2 {
    public final String a;
    public final p0_2 b;
    public final o0_2 c;
    public final u0_2 d;
    public final n0 e;
    public final q0_2 f;

    public s0_2(String mediaId, n0 clipping, p0_2 local, o0_2 live, u0_2 metadata, q0_2 request) {
        a = mediaId;
        b = local;
        c = live;
        d = metadata;
        e = clipping;
        f = request;
    }
}
