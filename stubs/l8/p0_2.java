// Stand-in for the consent SDK's form error.
package l8;

public class p0_2 {
    public final int code;
    public final String message;

    public p0_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public p0_2 a() {
        return this;
    }
}
