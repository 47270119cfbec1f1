/*
 * Log levels mapped to android.util.Log priorities; only DEBUG is defined.
 */
package eu.ralravik.core.logger;

import android.util.Log;

public enum Level {
    DEBUG(Log.DEBUG);

    final int priority;

    Level(int priority) {
        this.priority = priority;
    }
}
