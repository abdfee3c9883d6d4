/*
 * Collects every view of the add-student form in final typed fields. These are text inputs paired
 * with TextInputLayout wrappers, two dropdown fields, two chip groups, a FilePicker for the photo,
 * a ProgressButton for submitting, and an error holder with a text view. The static inflate builds
 * add_student_fragment through ViewDataBinding.inflateInternal. The constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartatia.morse.element.ProgressButton;

import tech.jalviro.vsk2.presentation.component.file_picker.FilePicker;

public abstract class AbstractStudentFormBinding extends ViewDataBinding {
    
    public static final int LOCAL_FIELD_COUNT;
    
    public final TextInputEditText contactNumberField;
    
    /**
     * Wrapper around contactNumberField; StudentFormBinding attaches an error clearer to it and to
     * the six other input layouts declared here.
     */
    public final TextInputLayout contactNumberLayout;
    
    public final NestedScrollView contentHolderView;
    
    public final TextInputEditText dobField;
    
    public final TextInputLayout dobLayout;
    
    public final LinearLayoutCompat errorViewHolder;
    
    public final TextInputEditText fullNameField;
    
    public final TextInputLayout fullNameLayout;
    
    /**
     * Chip group for gender; the chips inside it have no fields of their own in this class.
     */
    public final ChipGroup genderGroup;
    
    /**
     * A dropdown text field rather than a TextInputEditText; gradeLayout wraps it, and
     * sectionField works the same way with sectionLayout.
     */
    public final MaterialAutoCompleteTextView gradeField;
    
    public final TextInputLayout gradeLayout;
    
    /**
     * The photo chooser has no TextInputLayout wrapper; photoFieldErrorView is the separate text
     * view declared next to it.
     */
    public final FilePicker photoField;
    
    public final MaterialTextView photoFieldErrorView;
    
    public final TextInputEditText rollNumberField;
    
    public final TextInputLayout rollNumberLayout;
    
    public final MaterialAutoCompleteTextView sectionField;
    
    public final TextInputLayout sectionLayout;
    
    /**
     * Chip group for status; like genderGroup, its chips are not exposed as fields.
     */
    public final ChipGroup statusGroup;
    
    public final TextInputEditText studentCodeField;
    
    public final TextInputLayout studentCodeLayout;
    
    /**
     * ProgressButton used to submit the form, the same widget type as the login screen's button.
     */
    public final ProgressButton submitBtn;
    
    public final MaterialTextView textView;
    
    static {
        LOCAL_FIELD_COUNT = 0;
    }
    
    /**
     * Parameters come in alphabetical field order, so StudentFormBinding takes them from scattered
     * slots of its bindings array. Nine of them are TextInputLayout or TextInputEditText, and
     * swapping two of the same type compiles but rewires the form.
     */
    public AbstractStudentFormBinding(Object _bindingComponent, View _root, TextInputEditText contactNumberField, TextInputLayout contactNumberLayout, NestedScrollView contentHolderView, TextInputEditText dobField, TextInputLayout dobLayout, LinearLayoutCompat errorViewHolder, TextInputEditText fullNameField, TextInputLayout fullNameLayout, ChipGroup genderGroup, MaterialAutoCompleteTextView gradeField, TextInputLayout gradeLayout, FilePicker photoField, MaterialTextView photoFieldErrorView, TextInputEditText rollNumberField, TextInputLayout rollNumberLayout, MaterialAutoCompleteTextView sectionField, TextInputLayout sectionLayout, ChipGroup statusGroup, TextInputEditText studentCodeField, TextInputLayout studentCodeLayout, ProgressButton submitBtn, MaterialTextView textView) {
        super(_bindingComponent, _root, 0);
        this.contactNumberField = contactNumberField;
        this.contactNumberLayout = contactNumberLayout;
        this.contentHolderView = contentHolderView;
        this.dobField = dobField;
        this.dobLayout = dobLayout;
        this.errorViewHolder = errorViewHolder;
        this.fullNameField = fullNameField;
        this.fullNameLayout = fullNameLayout;
        this.genderGroup = genderGroup;
        this.gradeField = gradeField;
        this.gradeLayout = gradeLayout;
        this.photoField = photoField;
        this.photoFieldErrorView = photoFieldErrorView;
        this.rollNumberField = rollNumberField;
        this.rollNumberLayout = rollNumberLayout;
        this.sectionField = sectionField;
        this.sectionLayout = sectionLayout;
        this.statusGroup = statusGroup;
        this.studentCodeField = studentCodeField;
        this.studentCodeLayout = studentCodeLayout;
        this.submitBtn = submitBtn;
        this.textView = textView;
    }
    /** Inflates add_student_fragment and binds it; the binding is also stored on the root view. */
    public static AbstractStudentFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is R.layout.add_student_fragment; attachToRoot decides whether the inflated
        // view is added to root or only measured against it.
        return ViewDataBinding.<AbstractStudentFormBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.add_student_fragment, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
