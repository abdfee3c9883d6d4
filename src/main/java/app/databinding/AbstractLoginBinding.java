/*
 * Keeps final references to the views of a login screen: login and password inputs, each with its
 * TextInputLayout wrapper, a ProgressButton, and three text views. A subclass finds the views in
 * the inflated layout and passes them in, and they stay fixed for the life of the binding. No
 * observable fields are tracked, which matches LOCAL_FIELD_COUNT of zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.morse.element.ProgressButton;

public abstract class AbstractLoginBinding extends ViewDataBinding {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final ProgressButton loginButton;
    
    public final TextInputEditText loginField;
    
    public final TextInputLayout loginFieldLayout;
    
    public final TextInputEditText passwordField;
    
    public final TextInputLayout passwordFieldLayout;
    
    public final MaterialTextView poweredByView;
    
    public final MaterialTextView privacyPolicyBtn;
    
    public final MaterialTextView welcomeText;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    /**
     * Parameters follow alphabetical field order, not layout order, and several share a type, so a
     * caller that swaps two text views still compiles but binds the wrong view.
     */
    public AbstractLoginBinding(Object _bindingComponent, View _root, ProgressButton loginButton, TextInputEditText loginField, TextInputLayout loginFieldLayout, TextInputEditText passwordField, TextInputLayout passwordFieldLayout, MaterialTextView poweredByView, MaterialTextView privacyPolicyBtn, MaterialTextView welcomeText) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.loginField = loginField;
        this.loginFieldLayout = loginFieldLayout;
        this.passwordField = passwordField;
        this.passwordFieldLayout = passwordFieldLayout;
        this.poweredByView = poweredByView;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.welcomeText = welcomeText;
    }
}
