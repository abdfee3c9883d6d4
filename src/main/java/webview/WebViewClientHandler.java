package webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.databinding.AbstractProgressWebBinding;

import tech.jalviro.vsk2.presentation.app.fragment.web_view.WebViewFragment;

/**
 * Shows the fragment's progress bar while a page loads and hides it when the page has finished.
 */
public final class WebViewClientHandler extends WebViewClient {
    public final WebView webView;
    public final WebViewFragment fragment;

    public WebViewClientHandler(WebView webView, WebViewFragment fragment) {
        this.webView = webView;
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        AbstractProgressWebBinding binding = fragment.binding;
        // The view may already be gone when a late callback arrives.
        if (binding != null) {
            binding.progressbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        AbstractProgressWebBinding binding = fragment.binding;
        if (binding != null) {
            binding.progressbar.setVisibility(View.GONE);
        }
    }
}
