// Stand-in for a Material button listener interface.
package com.google.android.material.button;

public interface a_2 {
}
