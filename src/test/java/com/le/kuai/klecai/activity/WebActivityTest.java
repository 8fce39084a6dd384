/*
 * Robolectric check that WebActivity hands the URL from its "link" extra to the WebView it
 * displays and gives that WebView a client.
 */
package com.le.kuai.klecai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsTheLinkItWasStartedWith() {
        String link = "http://mobile.chashijie.net.cn/article/articleDetail/tea/2?openWay=APP&memberId=";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("link", link);
        // setup() runs onCreate, so by the time get() returns, loadUrl has already received the
        // link.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        // onCreate passes the WebView to setContentView, which makes it the first child of the
        // android.R.id.content container.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertNotNull(shadowOf(webView).getWebViewClient());
    }
}
