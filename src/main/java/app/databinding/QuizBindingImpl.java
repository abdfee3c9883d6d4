/*
 * Builds the quiz binding from an eleven-slot bindings array that mapBindings fills from the
 * inflated view. Slot 0 is the root LinearLayoutCompat, slot 1 the included error binding, and
 * slots 2 to 10 the views in viewIdMap. Eight of those views reach the superclass;
 * questionNumbersView at 4 and actionsHolder at 8 are mapped but not exposed. As in the milestone
 * binding, invalidation, the lifecycle owner and pending checks are forwarded to the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class QuizBindingImpl extends QuizBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    static {
        // The size 11 equals the length of the bindings array. The include sits inside the root,
        // slot 0, and its binding lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(11);
        final String[] errorView1 = new String[]{"error_view"};
        final int[] errorViewId1 = new int[]{1};
        final int[] errorViewLayoutIds1 = new int[]{tech.jalviro.vsk2.R.layout.error_view};
        includes.setIncludes(0, errorView1, errorViewId1, errorViewLayoutIds1);
        viewIdMap = new SparseIntArray();
        viewIdMap.put(tech.jalviro.vsk2.R.id.progressbar, 2);
        viewIdMap.put(tech.jalviro.vsk2.R.id.quizesView, 3);
        viewIdMap.put(tech.jalviro.vsk2.R.id.questionNumbersView, 4);
        viewIdMap.put(tech.jalviro.vsk2.R.id.questionCountView, 5);
        viewIdMap.put(tech.jalviro.vsk2.R.id.submitBtn, 6);
        viewIdMap.put(tech.jalviro.vsk2.R.id.questionsHolder, 7);
        viewIdMap.put(tech.jalviro.vsk2.R.id.actionsHolder, 8);
        viewIdMap.put(tech.jalviro.vsk2.R.id.previousBtn, 9);
        viewIdMap.put(tech.jalviro.vsk2.R.id.nextBtn, 10);
    }

    public  QuizBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 11, includes, viewIdMap));
    }

    private QuizBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 10 becomes
        // nextBtn, 9 previousBtn, 2 progressbar, 5 questionCountView, 7 questionsHolder, 3
        // quizesView and 6 submitBtn. If a slot changes in viewIdMap, the matching index here must
        // change too.
        super(bindingComponent, view
               , (ItemHeaderBinding2) bindings[1],
               (MaterialButton) bindings[10],
               (MaterialButton) bindings[9],
               (LinearProgressIndicator) bindings[2],
               (MaterialTextView) bindings[5],
               (ViewPager2) bindings[7],
               (ConstraintLayout) bindings[3],
               (MaterialButton) bindings[6] );
        if (errorView != null) {
            setContainedBinding(errorView);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Starts at -1 and is set to 0x2 by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        errorView.t0();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty, then invalidates the included binding, then requests a
            // rebind of this one.
            dirtyFlags = 0x2L;
        }
        errorView.invalidateAll();
        requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        errorView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or its included error binding still has
        // changes to apply.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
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
