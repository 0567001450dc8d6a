// Stand-in for the ads SDK (an ad service, not served here): its warning log.
package c.a.b.a.f;

import android.util.Log;

public class ji {
    public static void d(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
