/*
 * Builds a diagnostics email when the receiver gets a broadcast. onReceive first lets the Hilt
 * base class inject pushLogger, then sendMail writes the current logcat output to a file under the
 * app files root. It attaches that file through a FileProvider URI and puts the push log dump from
 * getContentText in the message body. Any failure while writing the file or finding a mail app
 * ends in a toast rather than an exception.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import dagger.hilt.android.AndroidEntryPoint;

import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.push.PushLoggerFactory;
import eu.ralravik.RalraVik_cz.utils.FileUtils;
import eu.ralravik.RalraVik_cz.utils.SharedToast;
import eu.ralravik.javalib.push.logger.PushLogger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.inject.Inject;

/**
 * Intent receiver - compose an email to be sent with proper logs
 */
@AndroidEntryPoint(BroadcastReceiver.class)
public class DebugSendIntentReceiver extends Hilt_DebugSendIntentReceiver {
    @Inject
    PushLogger pushLogger;
    private final static String EMAIL = "logs@mail.example";
    private final static String TYPE_MESSAGE_EMAIL = "message/rfc822";

    /**
     * Reads the injected pushLogger, so it is only valid after injection has happened in
     * onReceive.
     */
    private String getContentText() {
        return new StringBuilder()
                .append("Push log: \n\n").append(PushLoggerFactory.dump(pushLogger)).toString();
    }

    /**
     * Dumps the logcat buffer to a file and sends it by email, with the push log dump in the
     * message body. On any IO failure or with no mail app it shows a toast instead.
     */
    private void sendMail(Context context) {
        File logfile;
        BufferedWriter logWriter = null;
        BufferedReader logReader = null;

        try {
            final File logsDirectory = new File(FileUtils.getFilesRootDirectory() + "/log");
            // noinspection ResultOfMethodCallIgnored
            logsDirectory.mkdirs();
            // A fixed file name means each send overwrites the previous dump rather than adding a
            // new file.
            logfile = new File(logsDirectory, BuildConfig.APPLICATION_ID + ".logcat");

            logWriter = new BufferedWriter(new OutputStreamWriter(
                    new FileOutputStream(logfile)));

            // The -d flag makes logcat print its buffer and exit, so the read loop below reaches
            // end of stream instead of blocking.
            String command = "logcat -v time -d";
            final Process p = Runtime.getRuntime().exec(command);
            logReader = new BufferedReader(new InputStreamReader(
                    p.getInputStream()));

            String line;
            while ((line = logReader.readLine()) != null) {
                logWriter.write(line);
                logWriter.newLine();
            }
            // Closing here flushes the buffered lines to disk before the mail app reads the
            // attachment; the second close in finally then has no effect.
            logWriter.close();

            // Create the email intent
            Intent email = new Intent(Intent.ACTION_SEND);
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{EMAIL});
            email.setType(TYPE_MESSAGE_EMAIL);
            email.putExtra(Intent.EXTRA_SUBJECT, "LOGCAT from " + BuildConfig.APPLICATION_ID);

            // The authority must match the package name plus ".fileprovider" as declared for the
            // FileProvider, or no URI is produced for the log file.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", logfile);
            email.putExtra(Intent.EXTRA_STREAM, uri);
            // A receiver's context is not an Activity, so starting one from it needs a new task.
            email.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            email.putExtra(Intent.EXTRA_TEXT, getContentText());
            context.startActivity(email);

        } catch (IOException | ActivityNotFoundException ignore) {
            SharedToast.showText("Error while saving debug!", Toast.LENGTH_LONG);
        } finally { //ensure that IO resources are always closed
            try {
                if (logReader != null)
                    logReader.close();
                if (logWriter != null)
                    logWriter.close();
            } catch (IOException ignore) {
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt-generated base class does the field injection here, so this call must come
        // before sendMail uses pushLogger.
        super.onReceive(context, intent);
        sendMail(context);
    }
}
