/*
 * Persists sound URIs by name; no stored value means the sound has not been copied yet.
 */
package eu.ralravik.javalib.utils.notification.sound;

public interface SoundSettings {
    String getUri(String name);

    void setUri(String name, String uri);
}
