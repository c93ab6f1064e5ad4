// Stand-in for AdMob's AdSize (obfuscated q6.h).
package q6;

public class h {
    public static final h i = new h(320, 50);

    public final int width;
    public final int height;

    public h(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
