// Stand-in for a Material internal listener interface.
package com.google.android.material.internal;

public interface g_2 {
}
