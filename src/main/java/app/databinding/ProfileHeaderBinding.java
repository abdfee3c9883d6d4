/*
 * Binds a profile header whose slot 0 is a NestedScrollView. Six ids map to slots 1 to 6; the
 * avatar, profile info, user info and user name views go to ProfileBaseBinding, while topBorder
 * and avatarHolder are mapped to slots but not passed on. The dirty flag starts at -1, becomes 1
 * in x0 and returns to 0 in s0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.b_2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import tech.jalviro.vsk2.R;

public final class ProfileHeaderBinding extends ProfileBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBorder, 1);
        sViewsWithIds.put(R.id.avatarHolder, 2);
        sViewsWithIds.put(R.id.avatarView, 3);
        sViewsWithIds.put(R.id.userNameView, 4);
        sViewsWithIds.put(R.id.userInfoView, 5);
        sViewsWithIds.put(R.id.profileInfoView, 6);
    }

    public ProfileHeaderBinding(View root, b_2 bindingComponent) {
        // Seven slots cover slot 0 plus the six mapped ids.
        this(root, bindingComponent, z0(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed out from this array.
    private ProfileHeaderBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // The order is avatar (slot 3), profileInfoView (6), userInfoView (5), userNameView (4);
        // the two text views share a type, so swapping slots 4 and 5 would still compile but bind
        // the wrong views.
        super(bindingComponent, root,
              (ShapeableImageView) bindings[3],
              (LinearLayoutCompat) bindings[6],
              (MaterialTextView) bindings[5],
              (MaterialTextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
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
