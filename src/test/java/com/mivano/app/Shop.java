/*
 * Static helpers shared by the tests. server starts or returns the local shop server, and newUser
 * creates and logs in a fresh account through the app's singleton client. idle pumps the main
 * looper until AsyncTask's pool has been quiet for a while. jpeg, picture and takePhoto write
 * small real JPEG files for the camera and gallery flows. Tests rely on the singletons' state
 * carrying over between calls, notably the session id that newUser resets.
 */
package com.mivano.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Looper;
import android.provider.MediaStore;

import com.mivano.app.net.MivaNoConnectionClient;
import com.mivano.app.net.MivanoHttpHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.RuntimeEnvironment;

import server.ShopServer;

/** Test helper: the server stand-in, a fresh logged-in account, and waiting for the app's tasks. */
public final class Shop {

    private static final Random RANDOM = new Random();

    private Shop() {
    }

    public static ShopServer server() {
        try {
            return ShopServer.start();
        } catch (Exception e) {
            // Start failures become unchecked, so callers such as the @Before method in
            // NetworkTest need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Registers a new account through the app's client and logs its session in; returns the mobile. */
    public static String newUser() throws Exception {
        ShopServer server = server();
        // Clearing the session id makes the following calls open a new session, so a login from an
        // earlier test does not carry over.
        MivanoHttpHandler.INSTANCE.sessionId = null;
        MivaNoConnectionClient client = MivaNoConnectionClient.CLIENT_INSTANCE;
        // nextInt gives 0 to 899999998, so the number is 13 followed by nine digits from 100000000
        // to 999999998: eleven digits in all, and unlikely to repeat between tests.
        String mobile = "13" + (100000000 + RANDOM.nextInt(899999999));
        // The order matters. The code is requested, read from the server's SMS record and
        // confirmed, and only then do register and login succeed.
        client.getMobileVerifyCode(mobile);
        assertTrue(client.commitVerifyCode(mobile, server.smsCode(mobile)));
        assertTrue(client.register(mobile, "secret1"));
        assertTrue(client.login(mobile, "secret1"));
        return mobile;
    }

    /** Runs the main looper until the app's AsyncTasks have all finished and posted their results. */
    public static void idle() {
        // AsyncTask's shared pool is cast to ThreadPoolExecutor so its active and queued counts
        // can be read.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 15000;
        // Runs for at most 15 seconds. Each pass runs posted main-thread work, and a busy pool
        // resets the quiet timer.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) {
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Work still running after 15 seconds fails the test instead of hanging it.
        throw new AssertionError("tasks still running");
    }

    /** A small real JPEG, as the camera or the gallery leaves one. */
    public static File jpeg(File file) throws IOException {
        file.getParentFile().mkdirs();
        // A 64x48 blue bitmap at quality 90 gives a small but valid JPEG for decoders and uploads.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A JPEG in the app's cache folder, as the gallery or a test's upload uses one. */
    public static File picture(String name) throws IOException {
        return jpeg(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
    }

    /** The camera that the activity started writes a JPEG where it was asked to and answers OK. */
    public static Intent takePhoto(Activity activity) throws IOException {
        // The activity must have started an image-capture intent for a result. The JPEG is written
        // to its EXTRA_OUTPUT path, then RESULT_OK comes back with no data, as a camera given an
        // output Uri answers.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        jpeg(new File(output.getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        return camera;
    }
}
