/*
 * Writes debug messages to the Android log under TAG, which callers may change.
 */
package lc.lcsdk;

public class LogLc {
    public static String TAG = "LogLc";

    public static void Log(String msg) {
        android.util.Log.d(TAG, msg);
    }
}
