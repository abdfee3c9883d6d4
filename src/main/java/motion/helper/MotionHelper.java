/*
 * A constraint-layout helper that keeps a progress value and reads two boolean options from XML
 * attributes. i reads those options from the styleable. setProgress stores the value first. Then,
 * when r is positive, it rebuilds helpedViews by looking up each entry of q in the parent
 * ConstraintLayout's q. It reuses the w array when that array's length already equals r.
 */
package motion.helper;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import common.Preconditions;

public final class MotionHelper extends androidx.constraintlayout.widget.a_2 implements MotionHost.Listener {
    public float progress;
    public View[] helpedViews;
    /**
     * Set from styleable index 1; it keeps its current value when the attribute is absent.
     */
    public boolean useCustomPath;
    /**
     * Set from styleable index 0, with the same keep-current default as useCustomPath.
     */
    public boolean disableTouch;

    protected MotionHelper() {
        super(null);
    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        // Without an AttributeSet, both flags stay at their current values, false unless already
        // set.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, Preconditions.STYLEABLE);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                if (index == 1) {
                    this.useCustomPath = obtainStyledAttributes.getBoolean(index, this.useCustomPath);
                } else if (index == 0) {
                    this.disableTouch = obtainStyledAttributes.getBoolean(index, this.disableTouch);
                }
            }
            // The TypedArray is recycled after the loop so its buffer can be reused, and it must
            // not be read after this point.
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onEnd() {
    }

    public void setProgress(float f) {
        this.progress = f;
        int count = this.r;
        int i = 0;
        if (count > 0) {
            // getParent() is cast to ConstraintLayout, so a helper under any other parent throws
            // ClassCastException once r is positive.
            ConstraintLayout constraintLayout = (ConstraintLayout) getParent();
            View[] viewArr = this.w;
            // The array is reallocated only when it is missing or has a different size; for
            // example, r = 3 with an existing length-3 array reuses it and just overwrites the
            // three slots.
            if (viewArr == null || viewArr.length != this.r) {
                this.w = new View[this.r];
            }
            for (int j = 0; j < this.r; j++) {
                this.w[j] = constraintLayout.q.get(this.q[j]);
            }
            this.helpedViews = this.w;
            while (i < this.r) {
                View view = this.helpedViews[i];
                i++;
            }
            return;
        }
        ViewGroup viewGroup = (ViewGroup) getParent();
        int childCount = viewGroup.getChildCount();
        while (i < childCount) {
            boolean isHelper = viewGroup.getChildAt(i) instanceof MotionHelper;
            i++;
        }
    }
}
