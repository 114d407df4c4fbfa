/*
 * Robolectric tests that drive the app from its launcher entry. Each test starts the local shop
 * server through Shop, builds the launch activity, and waits with Shop.idle for the app's
 * background tasks. They check: the home page loads with the client header; a newer published
 * version asks to update, and a forced one cannot be dismissed; an APK not signed by this app is
 * never opened; shop links open certification screens; going home reloads the existing WebView.
 * The @After step republishes version 1 so no newer version leaks into later tests.
 */
package com.mivano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.mivano.app.ui.activity.BankWaterAuthActivity;
import com.mivano.app.ui.activity.CertifyCardPhotoActivity;
import com.mivano.app.ui.activity.CertifyCommittedAcitivity;
import com.mivano.app.ui.activity.MainActivity;
import com.mivano.app.ui.activity.UploadPhotosActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import server.ShopServer;

@RunWith(ShopTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does, after the server stand-in. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws Exception {
        // The server is started before the activity exists, so the app's first requests have
        // something to answer them.
        Shop.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivano.app");
        // The class comes from the launcher intent, so the test follows the manifest rather than
        // naming an activity. The cast is unchecked, hence the suppression.
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so all startup work has begun
        // before idle waits for it.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main, launcher).setup();
        Shop.idle();
        return controller;
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view));
    }

    @After
    public void republishInstalledVersion() {
        // Version 1, not forced, with an empty file. Without this, a test that published 2 or 3
        // would make every later launch show an update dialog.
        Shop.server().publishVersion(1, false, new byte[0]);
    }

    /** The README's start command runs this: it prints what the screen shows. */
    @Test
    public void startsFromLauncherWithShopHome() throws Exception {
        Activity activity = launch().get();
        ShadowWebView web = web(activity);
        // Null means no dialog was shown, which is what a launch with no newer version must give.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("Running: " + activity.getClass().getName() + " (application "
                + activity.getApplication().getClass().getName() + "), WebView URL " + web.getLastLoadedUrl()
                + " with headers " + web.getLastAdditionalHttpHeaders() + ", dialog: "
                + (dialog == null ? "none" : shadowOf(dialog).getMessage()));
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(MivanoApplication.class, activity.getApplication().getClass());
        assertEquals("http://m.shopapp.example", web.getLastLoadedUrl());
        // The header pair must match the one WebViewFragment.load adds to each load.
        assertEquals(GlobleConstants.MIVANO_APP_CLIENT,
                web.getLastAdditionalHttpHeaders().get(GlobleConstants.MIVANO_CLIENT_AGENT));
        assertNull(dialog);
    }

    @Test
    public void newerVersionAsksToUpdateAndForcedOneCannotBeDismissed() throws Exception {
        ShopServer server = Shop.server();
        // Version 2 is not forced, so its dialog must be cancelable, and declining it must leave
        // the activity running.
        server.publishVersion(2, false, new byte[] {1});
        Activity activity = launch().get();
        AlertDialog optional = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(optional.isShowing());
        assertTrue(shadowOf(optional).isCancelable());
        optional.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shop.idle();
        assertFalse(optional.isShowing());
        assertFalse(activity.isFinishing());

        server.publishVersion(3, true, new byte[] {1});
        // Clearing the shadow's record means the next lookup sees only the dialog from the second
        // launch.
        ShadowAlertDialog.reset();
        activity = launch().get();
        AlertDialog forced = ShadowAlertDialog.getLatestAlertDialog();
        assertFalse(shadowOf(forced).isCancelable());
        // A full back press, down then up, must not close a forced dialog.
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        forced.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(forced.isShowing());
        // Declining a forced update must finish the activity.
        forced.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Shop.idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void confirmedUpdateDownloadsButInstallsOnlyAMatchingSignature() throws Exception {
        // External storage is set to mounted before launch, the state a download to it requires.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The published bytes are plain text, so the downloaded file cannot carry this app's
        // signature.
        Shop.server().publishVersion(2, false, "not signed by this app".getBytes("UTF-8"));
        Activity activity = launch().get();
        // Accepting the update must queue exactly one DownloadManager request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shop.idle();

        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowDm = shadowOf(dm);
        assertEquals(1, shadowDm.getRequestCount());
        DownloadManager.Request request = null;
        // Request ids are scanned up from 0 until the queued request is found. The count check
        // above guarantees that one exists.
        for (long id = 0; request == null; id++) {
            request = shadowDm.getRequest(id);
        }
        ShadowDownloadManager.ShadowRequest shadowRequest = shadowOf(request);
        assertEquals("http://m.shop.example/app/download/shopapp-2.apk", shadowRequest.getUri().toString());
        // the device downloads the published file and reports it done
        File apk = new File(shadowRequest.getDestination().getPath());
        apk.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowRequest.getUri().toString()).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowRequest.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // After the status is marked successful, the wait and the idle give the app time to react
        // to the finished download before started activities are inspected.
        Thread.sleep(2500);
        Shop.idle();
        Intent started;
        // Every started intent is drained, and none may be a VIEW intent, the form an install
        // prompt for the APK would take.
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
    }

    @Test
    public void shopPagesOpenCertificationScreensAndTheirResultsComeBack() throws Exception {
        MainActivity activity = (MainActivity) launch().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The client is called directly rather than by loading pages, so only the routing in
        // shouldOverrideUrlLoading is tested.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        String[] links = {"http://m.shop.example/user/credit/image/index", "http://m.shop.example/user/credit/first_add_credit/index",
                "http://m.shop.example/user/bankWater/index"};
        Class<?>[] screens = {UploadPhotosActivity.class, CertifyCardPhotoActivity.class, BankWaterAuthActivity.class};
        Intent upload = null;
        for (int i = 0; i < links.length; i++) {
            assertTrue(client.shouldOverrideUrlLoading(webView, links[i]));
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The upload screen's intent is kept so it can be answered later.
            upload = i == 0 ? started : upload;
        }
        // An ordinary item page must not be overridden and must start nothing.
        assertFalse(client.shouldOverrideUrlLoading(webView, "http://m.shopapp.example/items/101"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        Intent next = new Intent().putExtra("BANK_CERTIFY", true);
        // Answering the upload screen with 1024 and BANK_CERTIFY true must start the bank
        // statement screen, the rule WebViewFragment.onActivityResult applies.
        shadowOf(activity).receiveResult(upload, 1024, next);
        assertEquals(BankWaterAuthActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goHomeFromSubmittedScreenReloadsHomeInTheSameFragment() throws Exception {
        ActivityController<? extends Activity> main = launch();
        WebView webView = main.get().findViewById(R.id.web_view);
        // A page other than home is loaded first, so the final check proves home was reloaded
        // rather than left over.
        webView.loadUrl("http://m.shopapp.example/items/101");

        Activity committed = Robolectric.buildActivity(CertifyCommittedAcitivity.class,
                new Intent().putExtra("certify_level", 2)).setup().get();
        assertEquals("您的提额认证2已成功提交", ((TextView) committed.findViewById(R.id.tv_certify_level)).getText().toString());
        committed.findViewById(R.id.goto_home).performClick();
        Intent home = shadowOf(committed).getNextStartedActivity();
        assertTrue(committed.isFinishing());
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The intent is delivered to the running activity, not through a new launch, as when
        // returning to an existing MainActivity.
        main.newIntent(home);
        assertNotNull(home.getStringExtra("GO_HOME"));
        // The same WebView object shows that the fragment was reused rather than rebuilt.
        assertEquals(webView, main.get().findViewById(R.id.web_view));
        assertEquals("http://m.shopapp.example", shadowOf(webView).getLastLoadedUrl());
    }
}
