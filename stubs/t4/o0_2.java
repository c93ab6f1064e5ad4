// Stand-in for ExoPlayer's MediaItem.LiveConfiguration.
package t4;

public final class o0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final float d;
    public final float e;

    public o0_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
        a = targetOffsetMs;
        b = minOffsetMs;
        c = maxOffsetMs;
        d = minSpeed;
        e = maxSpeed;
    }
}
