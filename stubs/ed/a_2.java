// Stand-in for AdMob's NativeAd.Image; c is its drawable.
package ed;

public class a_2 {
    public Object c;
}
