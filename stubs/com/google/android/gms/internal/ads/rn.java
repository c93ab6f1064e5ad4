// Stand-in for AdMob's loaded native ad: a placeholder with a headline, body and call to action.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class rn extends NativeAd {
    private final String headline, body, callToAction;
    private Drawable media = new ColorDrawable(Color.DKGRAY);
    public ed.a_2 c;

    public rn(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String c() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String g() {
        return callToAction;
    }

    public Drawable h() {
        return media;
    }

    public String i() {
        return null;
    }

    public String k() {
        return null;
    }

    public Double j() {
        return null;
    }

    public String f() {
        return null;
    }

    @Override
    public void a() {
        media = null;
        c = null;
    }
}
