// Stand-in for ExoPlayer's AudioFocusManager (the stand-in player does not request audio focus).
package t4;

public final class b_2 {
    public Object c;
    public int d;

    public b_2(Object playerControl) {
        c = playerControl;
    }

    public void a() {
        d = 0;
    }
}
