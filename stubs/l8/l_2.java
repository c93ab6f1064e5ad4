// Stand-in for the consent SDK's form source: the text of the form.
package l8;

public class l_2 {
    public final String a;

    public l_2(String text) {
        this.a = text;
    }
}
