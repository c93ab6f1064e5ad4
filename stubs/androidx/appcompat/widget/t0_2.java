// Stand-in for an AppCompat listener of page scroll (l) and selection (j).
package androidx.appcompat.widget;

public interface t0_2 {
    void l(int position, float positionOffset);

    void j(int position);
}
