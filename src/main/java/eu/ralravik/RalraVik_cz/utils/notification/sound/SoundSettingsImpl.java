/*
 * Stores sound URIs by name in the private "sound_settings" preferences file; getUri returns null
 * for a name that was never set.
 */
package eu.ralravik.RalraVik_cz.utils.notification.sound;

import android.content.Context;
import android.content.SharedPreferences;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.javalib.utils.notification.sound.SoundSettings;

public class SoundSettingsImpl implements SoundSettings {
    /**
     * Read when the object is constructed, so App.onCreate must have run before any instance is
     * created.
     */
    private final SharedPreferences preferences = App.getInstance().getSharedPreferences("sound_settings", Context.MODE_PRIVATE);

    @Override
    public String getUri(String name) {
        return preferences.getString(name, null);
    }

    @Override
    public void setUri(String name, String uri) {
        preferences.edit().putString(name, uri).apply();
    }
}
