/*
 * Process-wide debug mode flag kept in one eagerly created instance. It starts false and changes
 * only through setEnabled.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode;

public class DebugModeHolder {
    private static final DebugModeHolder INSTANCE = new DebugModeHolder();
    private boolean enabled;

    public static DebugModeHolder getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
