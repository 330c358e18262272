// Stand-in for the ad SDK's banner view. No ad network exists here: it keeps the request it is
// given and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g1.e_2;

public class AdView extends FrameLayout {
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(e_2 request) {
        this.request = request;
    }
}
