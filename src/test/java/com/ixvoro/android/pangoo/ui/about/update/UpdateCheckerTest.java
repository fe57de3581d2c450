/*
 * Drives the app's update check end to end from the about screen and the home screen against the
 * stub server of the StandInServer rule, whose last entry in its "releases" array is the release
 * on offer. Each test clicks through the VersionExplainDialog, then polls with waitUntil, which
 * idles the app in 50 ms steps, until a toast, a notification or a started activity shows up. What
 * the server received is read back afterwards: downloads() lists the ver query of each download
 * request, so their order shows whether the patch (ver 2) was tried before the full package (ver
 * 1). setUp must run before any screen is launched.
 */
package com.ixvoro.android.pangoo.ui.about.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixvoro.android.appupdate.FileProviderUtil;
import com.ixvoro.android.bsdiff.FileDigest;
import com.ixvoro.android.pangoo.R;
import com.ixvoro.android.pangoo.Screens;
import com.ixvoro.android.pangoo.StandInServer;
import com.ixvoro.android.pangoo.ui.about.AboutActivity;
import com.ixvoro.android.pangoo.ui.main.MainActivity;
import com.ixvoro.android.pangoo.widget.dialog.VersionExplainDialog;
import com.ixvoro.android.stubserver.StubServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The app's self-update from the about screen against the stand-in update server: check, ask,
 * download (patch first), verify the md5 and hand the package to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {

    /**
     * Each test starts logged in as this user, and server.get() gives the stub server whose data
     * the tests change and whose received requests they inspect.
     */
    @Rule
    public final StandInServer server = StandInServer.loggedInAs("zhangwei");

    @Before
    public void setUp() throws Exception {
        // The framework creates the manifest's providers at start; Robolectric leaves that to the test.
        // FileProviderUtil.onCreate initialises AppUpdater.
        Context app = RuntimeEnvironment.getApplication();
        // Creating the provider from its manifest entry with GET_META_DATA gives it the declared
        // meta-data, and it has to exist before any update check runs.
        Robolectric.buildContentProvider(FileProviderUtil.class).create(app.getPackageManager()
                .getProviderInfo(new ComponentName(app, FileProviderUtil.class), PackageManager.GET_META_DATA));
        // Clears toasts left by earlier tests, so every toast checked below comes from this test.
        ShadowToast.reset();
    }

    @Test
    public void newerVersionIsPatchedVerifiedAndHandedToTheInstaller() throws Exception {
        AboutActivity about = Screens.launch(AboutActivity.class);
        // The check's answer comes back asynchronously, so updateDialog() polls until the dialog
        // is up rather than reading it at once.
        about.findViewById(R.id.tvCheckUpdate).performClick();
        Dialog dialog = updateDialog();
        assertEquals("检测到新版本 1.0.6", ((android.widget.TextView) dialog.findViewById(R.id.versionDesc)).getText().toString());
        // A release that is not forced keeps the cancel button, unlike the forced case below.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel).getVisibility());

        dialog.findViewById(R.id.confirm).performClick();
        // The install intent starts only after the download and the md5 check finish, so this
        // polls for it.
        Intent install = waitForStart();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI goes through the FileProviderUtil authority, and the package is named after the
        // release version.
        assertEquals("content://com.ixvoro.android.pangoo.fileprovider/update/pangoo-1.0.6.apk", install.getData().toString());
        assertEquals("下载完成", Screens.toast());
        // The patch applied to the installed package gave the release's package, md5 and all.
        File apk = about.getFileStreamPath("pangoo-1.0.6.apk");
        // The md5 of the file on disk must equal the md5 the server publishes for the release.
        assertEquals(release().get("md5").getAsString(), FileDigest.md5Hex(apk.getAbsolutePath()));
        // A single ver 2 download means the full package was never fetched, and the patch file is
        // removed once applied.
        assertEquals(List.of("2"), downloads());
        assertFalse(about.getFileStreamPath("pangoo-1.0.6.patch").exists());
    }

    @Test
    public void noNewerVersionSaysItIsTheLatest() {
        // With the last release removed, the server has nothing newer than the installed version
        // to offer.
        server.get().array("releases").remove(release());
        AboutActivity about = Screens.launch(AboutActivity.class);
        about.findViewById(R.id.tvCheckUpdate).performClick();
        assertEquals("已是最新版本", Screens.toast());
        // The only result is the toast: no dialog is opened.
        assertNull(ShadowDialog.getLatestDialog());
        // The check carried the installed version, quoted as AppUpdater sends its fields.
        StubServer.Request check = server.get().received().stream()
                .filter(r -> r.path.endsWith("/ApkCheckUpdate")).findFirst().get();
        assertEquals("\"9\"", check.form().get("revision"));
    }

    @Test
    public void forcedReleaseWithBadMd5FailsWithTheDownloadMessage() {
        // release() returns the live object in the server's data, so these edits change the
        // server's next answer.
        JsonObject release = release();
        release.addProperty("forced", true);
        // The test expects both the patched and the full package to fail verification against this
        // md5.
        release.addProperty("md5", "00000000000000000000000000000000");
        AboutActivity about = Screens.launch(AboutActivity.class);
        about.findViewById(R.id.tvCheckUpdate).performClick();
        Dialog dialog = updateDialog();
        // A forced update offers no way out of the dialog.
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());

        dialog.findViewById(R.id.confirm).performClick();
        String message = Screens.toast();
        // Only the prefix is fixed, and the assertion message prints the whole toast if it
        // differs.
        assertTrue(message, message.startsWith("下载失败,App download fail"));
        // The patched package failed the md5 check, then the full one did too, and neither is kept.
        assertEquals(List.of("2", "1"), downloads());
        assertFalse(about.getFileStreamPath("pangoo-1.0.6.apk").exists());
        // Nothing is handed to the installer after the failed verification.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void homeScreenChecksByItselfAndShowsTheDownloadInTheNotification() {
        // The home screen starts its own check when it is launched, so no click comes before the
        // dialog.
        Screens.launch(MainActivity.class);
        updateDialog().findViewById(R.id.confirm).performClick();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Downloaded in full, then "installing" a second later, and the package goes to the installer.
        waitUntil(() -> "下载100%".equals(title(manager)));
        waitUntil(() -> "安装".equals(title(manager)));
        assertEquals("content://com.ixvoro.android.pangoo.fileprovider/update/pangoo-1.0.6.apk",
                waitForStart().getData().toString());
    }

    private static String title(NotificationManager manager) {
        // Returns null while nothing has been posted under that id, so waitUntil keeps polling
        // instead of failing.
        Notification notification = shadowOf(manager).getNotification(0x11);
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    private JsonObject release() {
        // The release on offer is the array's last element, and an empty array makes this get(-1)
        // throw.
        return server.get().array("releases").get(server.get().array("releases").size() - 1).getAsJsonObject();
    }

    /** The ver of each download request the server received, in order. */
    private List<String> downloads() {
        // Matches on the path suffix, so any prefix before /ApkDownloadUpdateFile counts.
        return server.get().received().stream().filter(r -> r.path.endsWith("/ApkDownloadUpdateFile"))
                .map(r -> r.query.get("ver")).collect(Collectors.toList());
    }

    private static Dialog updateDialog() {
        // Checks both the type and isShowing, so an earlier dialog, or one not yet shown, does not
        // count.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VersionExplainDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static Intent waitForStart() {
        Intent[] started = new Intent[1];
        // A lambda cannot assign a local, hence the one-element array. getNextStartedActivity
        // removes the intent it returns, so the first non-null value is kept here.
        waitUntil(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void waitUntil(BooleanSupplier condition) {
        // Each wait gets 30 s of wall-clock time, and Screens.idle(50) runs between checks so the
        // app can make progress.
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // Fails the test instead of hanging when the condition never turns true.
                throw new AssertionError("timed out");
            }
            Screens.idle(50);
        }
    }
}
