/*
 * Robolectric tests of the app's debug and sound jobs. They drive receivers through real
 * broadcasts and check debug mode switching, the emailed push log, the error toast when saving
 * fails, and the one-time MediaStore copy of a sound.
 */
package eu.ralravik.RalraVik_cz.utils.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.BuildConfig;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeBroadcastReceiver;
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder;
import eu.ralravik.RalraVik_cz.utils.notification.sound.SoundManagerFactory;
import eu.ralravik.javalib.utils.notification.sound.SoundManager;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    /**
     * Idling the main looper delivers the broadcast before the caller makes its assertions.
     */
    private void send(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void debugAppTurnsDebugModeOnAndOff() {
        Intent enable = new Intent("eu.ralravik.lsdebugap.debug.mode." + BuildConfig.APPLICATION_ID)
                .putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, true);
        send(enable);
        // The enable intent is ignored while the debug app package isn't installed.
        assertFalse(DebugModeHolder.getInstance().isEnabled());
        PackageInfo debugApp = new PackageInfo();
        debugApp.packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(debugApp);
        send(enable);
        assertTrue(DebugModeHolder.getInstance().isEnabled());
        // An intent without the extra turns debug mode off again.
        send(new Intent(enable.getAction()));
        assertFalse(DebugModeHolder.getInstance().isEnabled());
    }

    @Test
    public void logsAreEmailedWithThePushLog() throws Exception {
        // The logcat fixture is written to the path named by LOGCAT_BUFFER; its content must reach
        // the attachment unchanged.
        Files.writeString(Path.of(System.getenv("LOGCAT_BUFFER")), "first\nsecond\n");
        Intent intent = new Intent(app, DebugSendIntentReceiver.class);
        DebugSendIntentReceiver receiver = new DebugSendIntentReceiver();
        receiver.onReceive(app, intent);
        // pushLogger is set after onReceive. Because it is a singleton, the messages logged here
        // are the ones the broadcast's receiver sends.
        receiver.pushLogger.log("goal");
        receiver.pushLogger.log("kick-off");
        send(intent);

        Intent email = shadowOf(app).getNextStartedActivity();
        // The body is the fixed prefix, a blank line, then the messages joined by newlines.
        assertEquals("Push log: \n\ngoal\nkick-off", email.getStringExtra(Intent.EXTRA_TEXT));
        // The attachment URI is read back through the content resolver to compare its bytes with
        // the fixture.
        try (InputStream in = app.getContentResolver().openInputStream(email.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class))) {
            assertEquals("first\nsecond\n", new String(in.readAllBytes()));
        }
    }

    @Test
    public void plainFileInPlaceOfTheLogFolderGivesAToast() throws Exception {
        // A plain file named log takes the place of the folder, so saving fails and the error
        // toast is shown.
        assertTrue(new File(app.getFilesDir(), "log").createNewFile());
        send(new Intent(app, DebugSendIntentReceiver.class));
        assertEquals("Error while saving debug!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soundIsAddedToTheMediaStoreOnce() throws Exception {
        File source = File.createTempFile("goal", ".ogg");
        Files.writeString(source.toPath(), "sound");
        String sourceUri = Uri.fromFile(source).toString();
        // External storage starts unmounted here, so the source URI comes back unchanged.
        assertEquals(sourceUri, SoundManagerFactory.create(app).getSoundUri("goal.ogg", sourceUri));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SoundManager soundManager = SoundManagerFactory.create(app);
        String soundUri = soundManager.getSoundUri("goal.ogg", sourceUri);
        try (InputStream in = app.getContentResolver().openInputStream(Uri.parse(soundUri))) {
            assertEquals("sound", new String(in.readAllBytes()));
        }
        // The second call returns the saved URI and never reads its missing source.
        assertEquals(soundUri, soundManager.getSoundUri("goal.ogg", "file:///missing.ogg"));
    }
}
