// Stand-in for a Material navigation bar class.
package com.google.android.material.navigation;

public class n_2 {
}
