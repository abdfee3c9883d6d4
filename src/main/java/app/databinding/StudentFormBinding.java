/*
 * Builds the add-student form binding. mapBindings fills 29 slots: 1 to 7 hold the seven
 * TextInputLayouts found by tag, and 8 to 28 hold the views listed by id. The constructor passes
 * them to AbstractStudentFormBinding. On the rebind after invalidateAll, executeBindings attaches
 * an error clearer to each of the seven input layouts. No variables are accepted, so a pass does
 * work only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.morse.element.ProgressButton;

import app.ui.avatar.TextInputLayoutExtensionsKt;
import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.presentation.component.file_picker.FilePicker;

public final class StudentFormBinding extends AbstractStudentFormBinding {
    
    /**
     * Ids start at slot 8 because slots 0 to 7 are taken by the LinearLayoutCompat and the seven
     * tagged layouts.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags = -1L;
    
    static {
        sViewsWithIds.put(R.id.contentHolderView, 8);
        sViewsWithIds.put(R.id.photoField, 9);
        sViewsWithIds.put(R.id.photoFieldErrorView, 10);
        sViewsWithIds.put(R.id.fullNameField, 11);
        sViewsWithIds.put(R.id.genderGroup, 12);
        sViewsWithIds.put(R.id.genderMaleChip, 13);
        sViewsWithIds.put(R.id.genderFemaleChip, 14);
        sViewsWithIds.put(R.id.contactNumberField, 15);
        sViewsWithIds.put(R.id.gradeField, 16);
        sViewsWithIds.put(R.id.sectionField, 17);
        sViewsWithIds.put(R.id.rollNumberField, 18);
        sViewsWithIds.put(R.id.studentCodeField, 19);
        sViewsWithIds.put(R.id.dobField, 20);
        sViewsWithIds.put(R.id.statusGroup, 21);
        sViewsWithIds.put(R.id.statusAttendingChip, 22);
        sViewsWithIds.put(R.id.statusDropoutChip, 23);
        sViewsWithIds.put(R.id.statusPassedChip, 24);
        sViewsWithIds.put(R.id.submitBtn, 25);
        sViewsWithIds.put(R.id.errorViewHolder, 26);
        sViewsWithIds.put(R.id.imageView, 27);
        sViewsWithIds.put(R.id.textView, 28);
    }
    
    public StudentFormBinding(View view, DataBindingComponent bindingComponent) {
        // 29 slots, one more than the highest index, which is 28 for textView.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 29, null, sViewsWithIds));
    }
    
    private StudentFormBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are taken in the superclass's alphabetical parameter order; for example,
        // contactNumberField comes from 15 but its layout from 2. Swapping two TextInputLayouts
        // here compiles but moves the error clearers to the wrong fields.
        super(bindingComponent, view, (TextInputEditText) bindings[15], (TextInputLayout) bindings[2], (NestedScrollView) bindings[8], (TextInputEditText) bindings[20], (TextInputLayout) bindings[7], (LinearLayoutCompat) bindings[26], (TextInputEditText) bindings[11], (TextInputLayout) bindings[1], (ChipGroup) bindings[12], (MaterialAutoCompleteTextView) bindings[16], (TextInputLayout) bindings[3], (FilePicker) bindings[9], (MaterialTextView) bindings[10], (TextInputEditText) bindings[18], (TextInputLayout) bindings[5], (MaterialAutoCompleteTextView) bindings[17], (TextInputLayout) bindings[4], (ChipGroup) bindings[21], (TextInputEditText) bindings[19], (TextInputLayout) bindings[6], (ProgressButton) bindings[25], (MaterialTextView) bindings[28]);
        // Views without a field in the binding are only type-checked.
        Chip genderFemaleChip = (Chip) bindings[14];
        Chip genderMaleChip = (Chip) bindings[13];
        ShapeableImageView imageView = (ShapeableImageView) bindings[27];
        Chip statusAttendingChip = (Chip) bindings[22];
        Chip statusDropoutChip = (Chip) bindings[23];
        Chip statusPassedChip = (Chip) bindings[24];
        // These seven layouts and the slot-0 view carry the tags mapBindings matched; clearing
        // them frees each view's plain tag.
        this.contactNumberLayout.setTag(null);
        this.dobLayout.setTag(null);
        this.fullNameLayout.setTag(null);
        this.gradeLayout.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.rollNumberLayout.setTag(null);
        this.sectionLayout.setTag(null);
        this.studentCodeLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = (long)0;
        }
        // Bit 1 is set by invalidateAll, which the constructor calls; flags of 1 give 1 & 1 = 1
        // and attach the clearers, while a later pass with 0 skips them.
        if ((dirtyFlags & (long)1) != (long)0) {
            // Each call passes one layout to TextInputLayoutExtensionsKt; every further
            // invalidateAll repeats the attach for all seven.
            TextInputLayoutExtensionsKt.attachErrorClearer(this.contactNumberLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.dobLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.fullNameLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.gradeLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.rollNumberLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.sectionLayout);
            TextInputLayoutExtensionsKt.attachErrorClearer(this.studentCodeLayout);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != (long)0;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the flag to 1, replacing the starting -1, so the attach branch is the only
            // pending work.
            this.mDirtyFlags = (long)1;
        }
        requestRebind();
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
