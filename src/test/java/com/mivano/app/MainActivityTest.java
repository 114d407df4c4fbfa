package com.mivano.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.mivano.app.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(ShopTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does; also the README's way to run the app. */
    @SuppressWarnings("unchecked")
    static ActivityController<? extends Activity> launch() throws Exception {
        Shop.server();
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mivano.app");
        Class<? extends Activity> main = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        return Robolectric.buildActivity(main, launcher).setup();
    }

    @Test
    public void startsFromLauncherWithShopHome() throws Exception {
        Activity activity = launch().get();
        Shop.waitFor(() -> true);
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(webView);
        System.out.println("Running: " + activity.getClass().getName() + ", application "
                + activity.getApplication().getClass().getName() + ", WebView URL " + web.getLastLoadedUrl()
                + " headers " + web.getLastAdditionalHttpHeaders());
        assertEquals(MainActivity.class, activity.getClass());
        assertEquals(MivanoApplication.class, activity.getApplication().getClass());
        assertEquals("http://m.shopapp.example", web.getLastLoadedUrl());
        assertEquals(GlobleConstants.MIVANO_APP_CLIENT, web.getLastAdditionalHttpHeaders().get(GlobleConstants.MIVANO_CLIENT_AGENT));
    }
}
