/*
 * Holds final references to four text views of a score layout, which ScoreBinding resolves from
 * its bindings array and passes in. The constructor only copies them into fields and passes
 * noFlags to BindingBase.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreBindingBase extends BindingBase {

    public static final int noFlags = 0;

    public final com.google.android.material.textview.MaterialTextView correctAnswersView;
    public final com.google.android.material.textview.MaterialTextView dateView;
    public final com.google.android.material.textview.MaterialTextView scoreView;
    public final com.google.android.material.textview.MaterialTextView totalQuestionsView;

    /**
     * The parameters are in alphabetical order of field name, which differs from the index order
     * in ScoreBinding's viewIndexMap. A swapped argument still compiles, because all four
     * parameters are MaterialTextView.
     */
    public ScoreBindingBase(Object bindingComponent,
                            View root,
                            com.google.android.material.textview.MaterialTextView correctAnswersView,
                            com.google.android.material.textview.MaterialTextView dateView,
                            com.google.android.material.textview.MaterialTextView scoreView,
                            com.google.android.material.textview.MaterialTextView totalQuestionsView) {
        super(bindingComponent, root, noFlags);
        this.correctAnswersView = correctAnswersView;
        this.dateView = dateView;
        this.scoreView = scoreView;
        this.totalQuestionsView = totalQuestionsView;
    }

}
