package com.ixvoro.android.kit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The kit's web page fragment hosted in an activity: it loads the page it is given, shows its title,
 * keeps link taps inside its own WebView, and hands downloads to an app that opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    @Test
    public void hostedFragmentLoadsThePageAndFollowsLinksItself() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebFragment page = new WebFragment();
        // Asked for before it is shown: the page waits for the view.
        page.loadTitledUrl("使用帮助", "https://help.logistics.example/guide.html");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        WebView web = page.getWebView();
        assertEquals("https://help.logistics.example/guide.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("使用帮助", host.getTitle().toString());
        assertTrue(web.isShown());

        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://help.logistics.example/faq.html"));
        assertEquals("https://help.logistics.example/faq.html", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, web.getChildAt(0).getVisibility());

        // A link that starts a download is handed to an app that opens it.
        shadowOf(web).getDownloadListener().onDownloadStart("https://help.logistics.example/guide.pdf", "", "", "application/pdf", 2048);
        assertEquals("https://help.logistics.example/guide.pdf", shadowOf(host).getNextStartedActivity().getDataString());
    }
}
