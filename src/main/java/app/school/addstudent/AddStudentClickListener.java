/*
 * Click handler for the add-student screen, chosen by the action number: action 0 offers a
 * gallery-or-camera choice for the student photo, and any other action reads the form, checks each
 * field and either shows inline errors or passes the new student to the view model. Fields are
 * read from the fragment's binding at click time. Errors are gathered into one JSON object keyed
 * by field name, so every failing field is reported together instead of stopping at the first.
 */
package app.school.addstudent;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import app.addstudent.AddStudentState;
import app.databinding.AbstractStudentFormBinding;

import com.google.android.material.chip.Chip;

import dialog.DialogItemListener;

import java.util.Locale;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel;

public final class AddStudentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the photo chooser, any other value for submit.
     */
    public final int action;
    /**
     * The fragment whose binding, class choice, date of birth and view model the handler reads and
     * drives.
     */
    public final AddStudentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AddStudentFragment addStudentFragment = this.fragment;
        // Error flag for submit: each failing check sets it to 1 and nothing resets it, so it
        // stays 0 only when every check passes.
        int i3 = 0;
        switch (i) {
            case 0:
                int i4 = AddStudentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(addStudentFragment, "this$0");
                // The dialog is built from the fragment's context at click time, so the fragment
                // must be attached when the button is tapped.
                AlertDialog.Builder a_2Var = new AlertDialog.Builder(addStudentFragment.requireContext());
                DialogItemListener itemListener = new DialogItemListener(1, addStudentFragment);
                // Item order fixes the index handed to the item listener: 0 for the gallery entry,
                // 1 for the camera entry.
                a_2Var.setItems((CharSequence[]) new String[]{"Browse from Gallery", "Capture a new photo"}, itemListener);
                NoOpDialogListener listener = new NoOpDialogListener();
                // Cancel only closes the dialog, since its listener does nothing.
                a_2Var.setNegativeButton("Cancel", listener);
                AlertDialog bVarA = a_2Var.create();
                bVarA.show();
                return;
            default:
                int i5 = AddStudentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(addStudentFragment, "this$0");
                AbstractStudentFormBinding abstractStudentFormBinding = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding);
                // The button is set to loading before any field is read; the error branch below
                // clears it, while the success branch leaves it set.
                abstractStudentFormBinding.submitBtn.setLoading(true);
                AbstractStudentFormBinding abstractStudentFormBinding2 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding2);
                Uri fileUri = abstractStudentFormBinding2.photoField.getFileUri();
                // A missing photo URI gives a null path, which the photo check below reports as an
                // error.
                String path = fileUri != null ? fileUri.getPath() : null;
                AbstractStudentFormBinding abstractStudentFormBinding3 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding3);
                String strValueOf = String.valueOf(abstractStudentFormBinding3.fullNameField.getText());
                ViewDataBinding viewDataBinding = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding);
                AbstractStudentFormBinding abstractStudentFormBinding4 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding4);
                String strValueOf2 = ((Chip) viewDataBinding.getRoot().findViewById(abstractStudentFormBinding4.genderGroup.getCheckedChipId())).getText().toString();
                Locale locale = Locale.ROOT;
                // Locale.ROOT lowercasing makes the result independent of the device language, so
                // a chip label such as "Male" is sent as "male".
                String lowerCase = strValueOf2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                AbstractStudentFormBinding abstractStudentFormBinding5 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding5);
                String strValueOf3 = String.valueOf(abstractStudentFormBinding5.contactNumberField.getText());
                ClassModel classModel = addStudentFragment.classModel;
                String str;
                // With no class picked, or a class without an id, the grade becomes an empty
                // string and fails the grade check below.
                if (classModel == null || (str = classModel.getId()) == null) {
                    str = "";
                }
                AbstractStudentFormBinding abstractStudentFormBinding6 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding6);
                String string = abstractStudentFormBinding6.sectionField.getText().toString();
                AbstractStudentFormBinding abstractStudentFormBinding7 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding7);
                String strValueOf4 = String.valueOf(abstractStudentFormBinding7.rollNumberField.getText());
                AbstractStudentFormBinding abstractStudentFormBinding8 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding8);
                String strValueOf5 = String.valueOf(abstractStudentFormBinding8.studentCodeField.getText());
                // Date of birth comes from the fragment's own field, not the binding; null or
                // empty fails the dob check below.
                String str2 = addStudentFragment.dateOfBirth;
                ViewDataBinding viewDataBinding2 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(viewDataBinding2);
                AbstractStudentFormBinding abstractStudentFormBinding9 = addStudentFragment.getBinding();
                Intrinsics.checkNotNull(abstractStudentFormBinding9);
                // Status is lowercased the same way as gender.
                String lowerCase2 = ((Chip) viewDataBinding2.getRoot().findViewById(abstractStudentFormBinding9.statusGroup.getCheckedChipId())).getText().toString().toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Argument order is photo path, name, gender, phone, grade id, section, roll
                // number, student code, dob and status; the checks below read the values back from
                // this object.
                AddStudentState.AddStudent addStudent = new AddStudentState.AddStudent(path, strValueOf, lowerCase, strValueOf3, str, string, strValueOf4, strValueOf5, str2, lowerCase2);
                // Each failing field adds one key holding a one-message array, e.g. an empty name
                // gives {"name": ["Student name is empty."]}.
                JsonObject o_2Var = new JsonObject();
                String str3 = addStudent.photo;
                // Starts true and is cleared only when dob is non-empty, the inverse of the
                // null-or-empty test written inline for the other fields.
                boolean zIsEmpty = true;
                // The photo path must be non-null and non-empty.
                if (str3 == null ? true : str3.length() == 0) {
                    JsonArray j_2Var = new JsonArray();
                    j_2Var.add("Select or capture student photo.");
                    o_2Var.add("photo", j_2Var);
                    i3 = 1;
                }
                String str4 = addStudent.name;
                if (str4 == null ? true : str4.length() == 0) {
                    JsonArray j_2Var2 = new JsonArray();
                    j_2Var2.add("Student name is empty.");
                    o_2Var.add("name", j_2Var2);
                    i3 = 1;
                }
                String str5 = addStudent.phone;
                // Phone is optional and only a non-empty value is checked: it must be exactly 10
                // digits, and its first digit must be 6, 7, 8 or 9; e.g. "98765" fails on length
                // alone.
                if (str5 != null && str5.length() != 0) {
                    Intrinsics.checkNotNullParameter(str5, "<this>");
                    boolean z = str5.length() == 10 && TextUtils.isDigitsOnly(str5);
                    if (z) {
                        String[] strArr = {"6", "7", "8", "9"};
                        z = ArraysKt.contains(strArr, String.valueOf(StringsKt.first(str5)));
                    }
                    if (!z) {
                        JsonArray j_2Var3 = new JsonArray();
                        j_2Var3.add("Phone number is invalid.");
                        o_2Var.add("phone", j_2Var3);
                        i3 = 1;
                    }
                }
                String str6 = addStudent.grade;
                // Grade holds the id of the class chosen in the dropdown.
                if (str6 == null ? true : str6.length() == 0) {
                    JsonArray j_2Var4 = new JsonArray();
                    j_2Var4.add("Select a grade.");
                    o_2Var.add("grade", j_2Var4);
                    i3 = 1;
                }
                String str7 = addStudent.section;
                if (str7 == null ? true : str7.length() == 0) {
                    JsonArray j_2Var5 = new JsonArray();
                    j_2Var5.add("Select a section.");
                    o_2Var.add("section", j_2Var5);
                    i3 = 1;
                }
                String str8 = addStudent.rollNumber;
                // The JSON key is roll_number, in snake case unlike the state field.
                if (str8 == null ? true : str8.length() == 0) {
                    JsonArray j_2Var6 = new JsonArray();
                    j_2Var6.add("Student Roll no. is empty.");
                    o_2Var.add("roll_number", j_2Var6);
                    i3 = 1;
                }
                String str9 = addStudent.studentCode;
                if (str9 == null ? true : str9.length() == 0) {
                    JsonArray j_2Var7 = new JsonArray();
                    j_2Var7.add("Student Code/Registration number is empty.");
                    o_2Var.add("student_code", j_2Var7);
                    i3 = 1;
                }
                String str10 = addStudent.dob;
                if (str10 != null && str10.length() != 0) {
                    zIsEmpty = false;
                }
                if (zIsEmpty) {
                    JsonArray j_2Var8 = new JsonArray();
                    j_2Var8.add("Student date of birth is empty.");
                    o_2Var.add("dob", j_2Var8);
                    i3 = 1;
                }
                // Called on every submit, with an empty object when all checks pass.
                addStudentFragment.showInlineErrors(o_2Var);
                // On any error setLoading gets false, matching the true passed before validation,
                // and no event reaches the view model.
                if (i3 != 0) {
                    AbstractStudentFormBinding abstractStudentFormBinding10 = addStudentFragment.getBinding();
                    Intrinsics.checkNotNull(abstractStudentFormBinding10);
                    abstractStudentFormBinding10.submitBtn.setLoading(false);
                    return;
                } else {
                    // Reached only with i3 still 0; the view model receives the same AddStudent
                    // object that was validated.
                    addStudentFragment.getViewModel().onEvent(addStudent);
                    return;
                }
        }
    }

    /**
     * Takes the fragment first and the action number second.
     */
    public AddStudentClickListener(AddStudentFragment addStudentFragment, int i) {
        this.action = i;
        this.fragment = addStudentFragment;
    }
}
