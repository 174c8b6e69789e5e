package com.quavozo.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBundledWebApp() throws Exception {
        WebView w = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();
        assertEquals("http://localhost", shadowOf(w).getLastLoadedUrl());
        // A dynamic proxy builds the request: getUrl returns the unmatched path, and every other
        // method returns an empty map.
        WebResourceRequest r = (WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class},
            (p, m, a) -> m.getName().equals("getUrl") ? android.net.Uri.parse("http://localhost/no/route") : java.util.Map.of());
        assertTrue(new String(shadowOf(w).getWebViewClient().shouldInterceptRequest(w, r).getData().readAllBytes()).contains("nativeBridge"));
    }
}
