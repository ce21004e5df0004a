/*
 * Stand-in for the StartApp ad SDK's StartAppAd, an ad service that is not rebuilt here: it shows
 * no ad. Only the members that Home calls.
 */
package com.startapp.android.publish;

import android.content.Context;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public void onResume() {
    }

    public void onBackPressed() {
    }
}
