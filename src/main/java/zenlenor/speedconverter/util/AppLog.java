package zenlenor.speedconverter.util;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AppLog{

    /**
     * Context must be able to show UI; callers pass the activity.
     */
    public static void showToast(Context context, String msg){
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void logError(String method, Exception ex) {
        Log.e(method, ex.getMessage(), ex);
    }

    /**
     * The method argument becomes the Android log tag.
     */
    public static void logInfo(String method, String info){
        if(!AppConfig.isDebug)
            Log.i(method, info);
    }
}
