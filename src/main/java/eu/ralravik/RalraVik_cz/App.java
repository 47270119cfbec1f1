/*
 * Application class that exposes itself through a static getter and registers the debug mode
 * receiver at startup.
 */
package eu.ralravik.RalraVik_cz;

import android.app.Application;

import dagger.hilt.android.HiltAndroidApp;

import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;

@HiltAndroidApp(Application.class)
public class App extends Hilt_App {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set before super.onCreate so that any code it runs sees a non-null getInstance; until
        // then getInstance returns null.
        instance = this;
        super.onCreate();
        DebugModeBroadcastReceiver.register(this);
    }
}
