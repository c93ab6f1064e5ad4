// Stand-in for AdMob's AdRequest (obfuscated q6.g_2).
package q6;

public class g_2 {
    public final f_2 builder;

    public g_2(f_2 builder) {
        this.builder = builder;
    }
}
