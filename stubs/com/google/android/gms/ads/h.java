// Stand-in for the ads SDK (an ad service, not served here): its start-up, which has nothing to do.
package com.google.android.gms.ads;

import android.content.Context;

public class h {
    public static void a(Context context) {
    }
}
