/*
 * Holds typed references to one heading text view and four material buttons, so callers reach them
 * as final fields instead of looking them up by id. A subclass supplies the views from its own
 * lookup, and the base constructor receives 0 as its third argument.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionButtonsBinding extends BindingBase {

    public final MaterialTextView headingView;
    public final MaterialButton milestoneButton;
    public final MaterialButton quizButton;
    public final MaterialButton textbookButton;
    public final MaterialButton videoButton;

    public ActionButtonsBinding(Object _bindingComponent, View _root, MaterialTextView headingView, MaterialButton milestoneButton, MaterialButton quizButton, MaterialButton textbookButton, MaterialButton videoButton) {
        super(_bindingComponent, _root, 0);
        this.headingView = headingView;
        this.milestoneButton = milestoneButton;
        this.quizButton = quizButton;
        this.textbookButton = textbookButton;
        this.videoButton = videoButton;
    }

}
