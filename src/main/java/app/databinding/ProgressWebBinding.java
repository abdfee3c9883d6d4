/*
 * Turns an inflated web-view layout into a binding: sViewsWithIds sends progressbar to slot 1 and
 * webView to slot 2, and the constructor passes them to AbstractProgressWebBinding in that order.
 * It keeps no variables, so its only state is mDirtyFlags. invalidateAll sets it to 1 and
 * executeBindings clears it, both under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import tech.jalviro.vsk2.R;

public final class ProgressWebBinding extends AbstractProgressWebBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }
    
    public ProgressWebBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots, one more than the highest mapped index, so slot 0 can hold the
        // LinearLayoutCompat.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    
    private ProgressWebBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // A view with id webView that is not a WebView throws ClassCastException here.
        super(bindingComponent, view, (LinearProgressIndicator) bindings[1], (WebView) bindings[2]);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Once the binding is stored on the view under R.id.dataBinding, the view leads back to
        // this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no variables or expressions to apply, so clearing the flag is all that
            // ends the pending state.
            this.mDirtyFlags = (long)0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != (long)0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = (long)1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
