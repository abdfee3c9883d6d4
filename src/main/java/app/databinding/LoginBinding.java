/*
 * Builds the login screen binding from an inflated view. mapBindings fills a ten-slot array by id,
 * and the constructor casts each slot to its widget type and hands them to AbstractLoginBinding.
 * It then tags the root view and schedules one rebind. It holds no variables: executeBindings only
 * clears mDirtyFlags, and setVariable and onFieldChange always return false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.morse.element.ProgressButton;

import tech.jalviro.vsk2.R;

public final class LoginBinding extends AbstractLoginBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.welcomeText, 1);
        sViewsWithIds.put(R.id.taglineText, 2);
        sViewsWithIds.put(R.id.loginFieldLayout, 3);
        sViewsWithIds.put(R.id.loginField, 4);
        sViewsWithIds.put(R.id.passwordFieldLayout, 5);
        sViewsWithIds.put(R.id.passwordField, 6);
        // The view id is loginBtn, while the field that receives slot 7 is named loginButton.
        sViewsWithIds.put(R.id.loginBtn, 7);
        sViewsWithIds.put(R.id.privacyPolicyBtn, 8);
        sViewsWithIds.put(R.id.poweredByView, 9);
    }
    
    public LoginBinding(View view, DataBindingComponent bindingComponent) {
        // Ten slots: 0 for the LinearLayoutCompat whose tag is cleared below, and 1 to 9 from
        // sViewsWithIds.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }
    
    private LoginBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow AbstractLoginBinding's alphabetical parameters, so slots are read in
        // the order 7, 4, 3, 6, 5, 9, 8, 1. Swapping the three text-view slots here would still
        // compile.
        super(bindingComponent, view, (ProgressButton) bindings[7], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3], (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (MaterialTextView) bindings[9], (MaterialTextView) bindings[8], (MaterialTextView) bindings[1]);
        // The tagline view has no field in the binding; it is only type-checked.
        MaterialTextView taglineText = (MaterialTextView) bindings[2];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Stores the binding on the root view under R.id.dataBinding so it can be found again from
        // the view.
        view.setTag(R.id.dataBinding, this);
        // Moves mDirtyFlags from -1 to 1 and asks for a rebind; the flag is cleared when
        // executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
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
