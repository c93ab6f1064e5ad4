/*
 * Adds an activity field that each screen sets to itself and then uses as its Activity.
 */
package com.talrelio.app.ui.home.activities;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
    // Set by each screen in onCreate.
    public Activity activity;
}
