/*
 * Inserts MediaStore rows and opens them for writing, using string URIs instead of platform types.
 */
package eu.ralravik.javalib.dependency.content.resolver;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public interface MediaStoreContentResolver {
    String insert(String contentUri, Map<String, Object> values);

    OutputStream openOutputStream(String uri) throws IOException;
}
