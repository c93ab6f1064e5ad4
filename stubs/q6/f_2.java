// Stand-in for AdMob's AdRequest.Builder (obfuscated q6.f_2); new f_2(6) is PlayerWrapper(6), holding the extras.
package q6;

public class f_2 extends adrequest.AdRequestBuilder {
    public f_2(int variant) {
        super(variant);
    }
}
