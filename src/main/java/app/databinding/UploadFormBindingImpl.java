/*
 * Builds the upload form binding from four slots filled by mapBindings: the root
 * LinearLayoutCompat at 0, uploadIcon at 1, uploadHint at 2 and uploadPreview at 3. There are no
 * variables or observed fields, so the only state is dirtyFlags. invalidateAll sets it and
 * executeBindings clears it, both under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class UploadFormBindingImpl extends UploadFormBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(tech.jalviro.vsk2.R.id.uploadIcon, 1);
        viewIdMap.put(tech.jalviro.vsk2.R.id.uploadHint, 2);
        viewIdMap.put(tech.jalviro.vsk2.R.id.uploadPreview, 3);
    }

    public  UploadFormBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    private UploadFormBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order differs from parameter order. Slot 1 is the icon, slot 3 the preview and slot
        // 2 the hint, matching the superclass's icon, preview, hint parameters.
        super(view
               , (ShapeableImageView) bindings[1],
               (ShapeableImageView) bindings[3],
               (MaterialTextView) bindings[2], bindingComponent
                       );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(tech.jalviro.vsk2.R.id.dataBinding, this);
        this.invalidateAll();
    }

    public long dirtyFlags = -1;
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returning false means no variable id is accepted by this binding.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
