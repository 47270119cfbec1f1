/*
 * Collects key-value pairs in a HashMap. Calls to put chain, a later put of the same key replaces
 * the earlier value, and build returns that same map.
 */
package eu.ralravik.javalib.dependency.content;

import java.util.HashMap;
import java.util.Map;

public class ContentValuesBuilder {
    private final Map<String, Object> values = new HashMap<>();

    public ContentValuesBuilder put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> build() {
        return values;
    }
}
