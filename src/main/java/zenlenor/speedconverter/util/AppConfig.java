/*
 * Static app settings: a store link prefix and a debug flag.
 */
package zenlenor.speedconverter.util;

public class AppConfig {
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=";
    public static Boolean isDebug = true;
}
