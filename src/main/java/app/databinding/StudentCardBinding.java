/*
 * Holds five views of the class_student_view layout (an avatar, name and gender text, and grade
 * and status chips) and adds an inflate factory typed to this binding. inflate runs through
 * ViewDataBinding.inflateInternal with the default component. The constructor only stores the
 * views its subclass maps and passes 0 observable fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StudentCardBinding extends ViewDataBinding {
  public static final int studentCardDefaultIndex;

  public final ShapeableImageView studentAvatarView;

  public final MaterialTextView studentNameView;

  public final Chip studentGradeChip;

  public final MaterialTextView studentGenderView;

  public final Chip studentStatusChip;

  static {
    studentCardDefaultIndex = 0;
  }

  public StudentCardBinding(final Object _bindingComponent, final View _root,
      final ShapeableImageView studentAvatarView,
      final MaterialTextView studentNameView, final Chip studentGradeChip,
      final MaterialTextView studentGenderView,
      final Chip studentStatusChip) {
    super(_bindingComponent, _root, 0);
    this.studentAvatarView = studentAvatarView;
    this.studentNameView = studentNameView;
    this.studentGradeChip = studentGradeChip;
    this.studentGenderView = studentGenderView;
    this.studentStatusChip = studentStatusChip;
  }

  /** Inflates class_student_view and binds it; the binding is also stored on the root view. */
  public static StudentCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the binding for the new root view; when attachToRoot is true that view has already
    // been added to root.
    return ViewDataBinding.<StudentCardBinding>inflateInternal(inflater, tech.jalviro.vsk2.R.layout.class_student_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
