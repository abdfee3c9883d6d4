package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Base exposing a linear progress bar and a web view. Zero observed local fields are passed to
 * super.
 */
public abstract class AbstractProgressWebBinding extends ViewDataBinding {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final LinearProgressIndicator progressbar;
    
    public final WebView webView;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    public AbstractProgressWebBinding(Object _bindingComponent, View _root, LinearProgressIndicator progressbar, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.progressbar = progressbar;
        this.webView = webView;
    }
}
