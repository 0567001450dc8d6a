/*
 * Static helpers for a long toast and for error and info logging. logError passes the exception
 * itself, so its stack trace reaches Logcat.
 */
package zenlenor.speedconverter.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AppLog{

    public static void showToast(Context context, String msg){
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void logError(String tag, Exception ex) {
        Log.e(tag, ex.getMessage(), ex);
    }

    public static void logInfo(String tag, String info){
        if(!AppConfig.isDebug)
            Log.i(tag, info);
    }
}
