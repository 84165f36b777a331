/*
 * Opens IntroActivity through MainActivity's readme button, then checks the WebView's first load
 * and the pull-to-refresh cycle. The shadow WebView records calls instead of rendering pages. The
 * test therefore checks the loaded URL and that the asset file exists, then calls the refresh
 * listener and onPageFinished by hand.
 */
package net.calbevex.playofthegamememe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {
    @Test
    public void readmeButtonOpensTheAssetPageAndPullReloadsIt() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_readme).performClick();
        final Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroActivity.class.getName(), intent.getComponent().getClassName());

        final IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
        final WebView webView = intro.findViewById(R.id.WebView);
        final ShadowWebView shadow = shadowOf(webView);
        assertEquals("file:///android_asset/readme.html", shadow.getLastLoadedUrl());
        // Opening the asset throws and fails the test if readme.html isn't bundled.
        intro.getAssets().open("readme.html").close();

        // A pull down calls the layout's refresh listener; the loaded page stops the indicator.
        final SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) webView.getParent();
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection; this line depends on that field's name.
        final Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set by hand because calling onRefresh directly doesn't start the indicator;
        // onPageFinished must then turn it off.
        swipeRefresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipeRefresh)).onRefresh();
        // Exactly one reload, coming from the webView::reload method reference.
        assertEquals(1, shadow.getReloadInvocations());
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertFalse(swipeRefresh.isRefreshing());
    }
}
