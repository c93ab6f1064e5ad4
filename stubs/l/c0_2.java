// Stand-in for AppCompat SubMenuBuilder: z is the parent menu, A the item (id a) that opens it.
package l;

public class c0_2 extends k_2 {
    public static class Item {
        public int a;
    }

    public k_2 z;
    public Item A;

    @Override
    public k_2 k() {
        return z.k();
    }
}
