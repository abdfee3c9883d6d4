/*
 * Binds a score card layout. mapBindings fills a six-slot array with the MaterialCardView root at
 * index 0, and the constructor passes four text views to ScoreBindingBase, stores itself on the
 * root under R.id.dataBinding and marks itself dirty with x0. v0 reports whether dirtyFlags is
 * nonzero and s0 resets it to 0, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ScoreBinding extends ScoreBindingBase {

    public static final SparseIntArray viewIndexMap;

    static {
        // answersInfoView at index 2 has no field in ScoreBindingBase; the other four ids become
        // its fields.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(tech.jalviro.vsk2.R.id.dateView, 1);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.answersInfoView, 2);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.correctAnswersView, 3);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.totalQuestionsView, 4);
        viewIndexMap.put(tech.jalviro.vsk2.R.id.scoreView, 5);
    }

    public ScoreBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                null, viewIndexMap));
    }

    // long identifier for checking state of data.
    public long dirtyFlags = -1;

    private ScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ScoreBindingBase's parameter order, not index order: correctAnswersView
        // is index 3, dateView is 1, scoreView is 5 and totalQuestionsView is 4.
        super(bindingComponent, root
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
        );
        androidx.appcompat.widget.LinearLayoutCompat answersInfoView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        root.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void x0() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        A0();
    }
}
