/*
 * Hands the callback a LogManager that writes each message to logcat, tagged "Kocka", at the
 * level's priority.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public class Kocka {
    public static void log(Level level, LogCallback callback) {
        callback.onEnabled(message -> Log.println(level.priority, "Kocka", message));
    }
}
