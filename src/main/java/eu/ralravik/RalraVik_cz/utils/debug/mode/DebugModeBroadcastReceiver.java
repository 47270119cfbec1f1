/*
 * Turns the shared debug-mode flag in DebugModeHolder on or off in response to a broadcast.
 * register listens for an action that ends with this build's application id, so each build reacts
 * only to broadcasts aimed at it. Each received intent sets the flag, so a broadcast without the
 * extra, or one sent while the debug app is missing, switches debug mode off.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;

/**
 * Broadcast receiver for debugging mode.
 * <p>
 * Debug mode is enabled only when the debug app is installed and the intent requests it.
 */
public class DebugModeBroadcastReceiver extends BroadcastReceiver {

    public static final String INTENT_DEBUG_MODE_ENABLED = "INTENT_DEBUG_MODE_ENABLED";
    public static final String DEBUG_APP_PACKAGE = "eu.ralravik.lsdebugapp";

    /**
     * Returns false for a null package manager; otherwise getPackageInfo either succeeds or throws
     * NameNotFoundException when the package is not present.
     */
    private boolean isDebugAppInstalled(PackageManager packageManager) {
        boolean installed = false;
        if (packageManager == null) {
            return installed;
        }
        try {
            packageManager.getPackageInfo(DEBUG_APP_PACKAGE, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException ignore) {
            // package not installed
        }
        return installed;
    }

    /**
     * The receiver stays registered for as long as the given context lives.
     */
    public static void register(Context context) {
        context.registerReceiver(new DebugModeBroadcastReceiver(),
                new IntentFilter("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID)
        );
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extra defaults to false, so both conditions must hold to enable debug mode.
        if (isDebugAppInstalled(context.getPackageManager()) && intent.getBooleanExtra(INTENT_DEBUG_MODE_ENABLED, false)) {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode enabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(true);
        } else {
            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Debug mode disabled");
                }
            });
            DebugModeHolder.getInstance().setEnabled(false);
        }
    }
}
