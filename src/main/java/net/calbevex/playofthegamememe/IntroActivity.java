/*
 * Shows the readme.html page bundled in the app's assets in a WebView inside a SwipeRefreshLayout.
 * A pull reloads the page, and the client's onPageFinished turns the refresh indicator off, so the
 * spinner stays until the reload has completed.
 */
package net.calbevex.playofthegamememe;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import net.calbevex.playofthegamememe.databinding.ActivityIntroBinding;

/**
 * The readme: a page shipped in the assets, reloaded by pulling the screen down.
 */
public class IntroActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityIntroBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.swipeRefresh.setRefreshing(false);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(binding.webView::reload);
        // Loaded after the client is set, so onPageFinished also runs for this first load.
        binding.webView.loadUrl("file:///android_asset/readme.html");
    }
}
