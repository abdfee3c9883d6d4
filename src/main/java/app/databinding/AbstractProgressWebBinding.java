/*
 * Binds a layout that holds a linear progress bar and a WebView. The static inflate goes through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component. It returns whatever
 * concrete binding the framework makes for web_view_fragment, typed as this abstract class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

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
    /** Inflates web_view_fragment and binds it; the binding is also stored on the root view. */
    public static AbstractProgressWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<AbstractProgressWebBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.web_view_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
