/*
 * Copies bytes from one URI to another. The source is opened through the platform content resolver
 * and the destination through the injected MediaStoreContentResolver. try-with-resources closes
 * both streams even when the copy throws.
 */
package eu.ralravik.RalraVik_cz.utils.filesystem;

import android.content.Context;
import android.net.Uri;
import android.os.FileUtils;

import eu.ralravik.javalib.dependency.content.resolver.MediaStoreContentResolver;
import eu.ralravik.javalib.utils.filesystem.FileSystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileSystemImpl implements FileSystem {
    private final Context context;
    private final MediaStoreContentResolver resolver;

    public FileSystemImpl(Context context, MediaStoreContentResolver resolver) {
        this.context = context;
        this.resolver = resolver;
    }

    @Override
    public void copy(String fromUri, String toUri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(fromUri));
             OutputStream out = resolver.openOutputStream(toUri)) {
            // This is android.os.FileUtils, not the app's own FileUtils; it streams from in to out
            // until the input ends.
            FileUtils.copy(in, out);
        }
    }
}
