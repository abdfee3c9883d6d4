/*
 * Shows a web page in a WebView whose address comes from navigation arguments. The binding lives
 * from onCreateView until onDestroyView clears it. onViewCreated reads the arguments through
 * NavArgsLazy and FragmentArgumentsProvider and keeps their web view model. It then configures the
 * WebView settings, installs a client handler given the WebView and this fragment, and loads the
 * model's URL.
 */
package tech.jalviro.vsk2.presentation.app.fragment.web_view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import webview.WebViewClientHandler;
import webview.WebViewViewModel;

import kotlin.jvm.internal.Reflection;

import app.databinding.AbstractProgressWebBinding;

import tech.jalviro.vsk2.data.local.model.web_view.WebViewModel;

public final class WebViewFragment extends Fragment {
    public WebViewModel webViewModel;

    public AbstractProgressWebBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AbstractProgressWebBinding binding = AbstractProgressWebBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Read the arguments handed to this fragment by navigation
        WebViewViewModel viewModel = (WebViewViewModel) new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebViewViewModel.class), new FragmentArgumentsProvider(this)).getValue();
        webViewModel = viewModel.webViewModel;
        WebView webView = binding.webView;
        final WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are both turned on, so pages that rely on scripts and web
        // storage can run.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // LOAD_DEFAULT serves cached content according to the usual HTTP cache rules.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // A wide viewport lets a page's viewport meta tag decide the layout width.
        settings.setUseWideViewPort(true);
        // The client is installed before loadUrl so it also handles the first page load.
        webView.setWebViewClient(new WebViewClientHandler(webView, this));
        WebViewModel webViewModel = this.webViewModel;
        webView.loadUrl(webViewModel.getUrl());
    }
}
