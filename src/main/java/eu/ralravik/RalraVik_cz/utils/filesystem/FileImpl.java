/*
 * Wraps a java.io.File behind the library's File interface and exposes only its last path segment
 * as the name.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import eu.ralravik.javalib.utils.filesystem.File;

public class FileImpl implements File {
    private final java.io.File file;

    public FileImpl(java.io.File file) {
        this.file = file;
    }

    @Override
    public String getName() {
        return file.getName();
    }
}
