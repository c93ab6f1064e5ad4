// Stand-in for the consent SDK's form holder.
package l8;

public class o {
    public o(m0_2 ads, r_2 factory) {
    }
}
