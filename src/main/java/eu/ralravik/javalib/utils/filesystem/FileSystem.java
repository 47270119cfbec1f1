/*
 * Copies content from one URI string to another and may throw IOException.
 */
package eu.ralravik.javalib.utils.filesystem;

import java.io.IOException;

public interface FileSystem {
    void copy(String fromUri, String toUri) throws IOException;
}
