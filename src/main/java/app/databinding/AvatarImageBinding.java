/*
 * Concrete avatar binding whose layout has a single view: slot 0 is both the avatar image and the
 * view whose tag is cleared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.b_2;

import com.google.android.material.imageview.ShapeableImageView;

import tech.jalviro.vsk2.R;

public final class AvatarImageBinding extends AvatarBinding {

    public long mDirtyFlags;


    public AvatarImageBinding(View root, b_2 bindingComponent) {
        super(bindingComponent, root,
              (ShapeableImageView) z0(bindingComponent, root, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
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
