/*
 * Binds a quick-actions card: slot 0 is a MaterialCardView, and slots 1 to 6 hold the icon, the
 * heading and four buttons. The private constructor hands the heading and buttons to
 * ActionButtonsBinding; the icon at slot 1 is not passed. The dirty flag cycle matches the other
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.b_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class QuickActionsBinding extends ActionButtonsBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 1);
        sViewsWithIds.put(R.id.headingView, 2);
        sViewsWithIds.put(R.id.quizBtn, 3);
        sViewsWithIds.put(R.id.milestoneBtn, 4);
        sViewsWithIds.put(R.id.textbookBtn, 5);
        sViewsWithIds.put(R.id.videoBtn, 6);
    }

    public QuickActionsBinding(View root, b_2 bindingComponent) {
        this(root, bindingComponent, z0(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private QuickActionsBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // Arguments follow the base order heading, milestone, quiz, textbook, video, which is not
        // slot order: milestoneBtn is slot 4 and quizBtn is slot 3. All four buttons share a type,
        // so a wrong slot still compiles and wires the wrong button.
        super(bindingComponent, root,
              (MaterialTextView) bindings[2],
              (MaterialButton) bindings[4],
              (MaterialButton) bindings[3],
              (MaterialButton) bindings[5],
              (MaterialButton) bindings[6]);
        this.mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.x0();
    }

    @Override
    public final void s0() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean v0() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void x0() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.A0();
    }
}
