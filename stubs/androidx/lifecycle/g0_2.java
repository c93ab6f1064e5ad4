// Stand-in for an AndroidX lifecycle listener interface.
package androidx.lifecycle;

public interface g0_2 {
}
