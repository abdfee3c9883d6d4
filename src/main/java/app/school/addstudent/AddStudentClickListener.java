package app.school.addstudent;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.databinding.ViewDataBinding;

import app.addstudent.AddStudentState;
import app.databinding.AbstractStudentFormBinding;

import com.google.android.material.chip.Chip;

import dialog.DialogItemListener;

import java.util.Locale;

import lc.i_2;

import p9.o_2;

import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel;

/**
 * Action 0 opens the photo-source dialog; any other action value validates the form and submits
 * it.
 */
public final class AddStudentClickListener implements View.OnClickListener {
    public final int action;
    public final AddStudentFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        AddStudentFragment addStudentFragment = this.fragment;
        int i3 = 0;
        switch (i) {
            case 0:
                int i4 = AddStudentFragment.REQUEST_CODE;
                i_2.f("this$0", addStudentFragment);
                androidx.appcompat.app.b_2.a_2 a_2Var = new androidx.appcompat.app.b_2.a_2(addStudentFragment.V());
                DialogItemListener itemListener = new DialogItemListener(1, addStudentFragment);
                AlertController.b_2 b_2Var = a_2Var.a;
                // The item listener receives the index of the chosen entry, so reordering these
                // entries changes their meaning.
                b_2Var.m = (CharSequence[]) new String[]{"Browse from Gallery", "Capture a new photo"};
                b_2Var.o = itemListener;
                NoOpDialogListener listener = new NoOpDialogListener();
                b_2Var.i = "Cancel";
                b_2Var.j = listener;
                androidx.appcompat.app.b_2 bVarA = a_2Var.a();
                bVarA.show();
                return;
            default:
                int i5 = AddStudentFragment.REQUEST_CODE;
                i_2.f("this$0", addStudentFragment);
                AbstractStudentFormBinding abstractStudentFormBinding = addStudentFragment.binding;
                // Each read of binding is checked, so a null binding throws instead of submitting.
                i_2.c(abstractStudentFormBinding);
                abstractStudentFormBinding.submitBtn.k(true);
                AbstractStudentFormBinding abstractStudentFormBinding2 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding2);
                Uri fileUri = abstractStudentFormBinding2.photoField.getFileUri();
                String path = fileUri != null ? fileUri.getPath() : null;
                AbstractStudentFormBinding abstractStudentFormBinding3 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding3);
                String strValueOf = String.valueOf(abstractStudentFormBinding3.fullNameField.getText());
                ViewDataBinding viewDataBinding = addStudentFragment.binding;
                i_2.c(viewDataBinding);
                AbstractStudentFormBinding abstractStudentFormBinding4 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding4);
                // With no chip checked, getCheckedChipId gives View.NO_ID, findViewById returns
                // null and getText throws.
                String strValueOf2 = ((Chip) viewDataBinding.K.findViewById(abstractStudentFormBinding4.genderGroup.getCheckedChipId())).getText().toString();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowering independent of the device locale; e.g. "Male"
                // becomes "male" on every device.
                String lowerCase = strValueOf2.toLowerCase(locale);
                i_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase);
                AbstractStudentFormBinding abstractStudentFormBinding5 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding5);
                String strValueOf3 = String.valueOf(abstractStudentFormBinding5.contactNumberField.getText());
                ClassModel classModel = addStudentFragment.classModel;
                String str;
                // No selected class, or a class without an id, becomes the empty string.
                if (classModel == null || (str = classModel.getId()) == null) {
                    str = "";
                }
                AbstractStudentFormBinding abstractStudentFormBinding6 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding6);
                String string = abstractStudentFormBinding6.sectionField.getText().toString();
                AbstractStudentFormBinding abstractStudentFormBinding7 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding7);
                String strValueOf4 = String.valueOf(abstractStudentFormBinding7.rollNumberField.getText());
                AbstractStudentFormBinding abstractStudentFormBinding8 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding8);
                String strValueOf5 = String.valueOf(abstractStudentFormBinding8.studentCodeField.getText());
                String str2 = addStudentFragment.dateOfBirth;
                ViewDataBinding viewDataBinding2 = addStudentFragment.binding;
                i_2.c(viewDataBinding2);
                AbstractStudentFormBinding abstractStudentFormBinding9 = addStudentFragment.binding;
                i_2.c(abstractStudentFormBinding9);
                String lowerCase2 = ((Chip) viewDataBinding2.K.findViewById(abstractStudentFormBinding9.statusGroup.getCheckedChipId())).getText().toString().toLowerCase(locale);
                i_2.e("this as java.lang.String).toLowerCase(Locale.ROOT)", lowerCase2);
                AddStudentState.AddStudent addStudent = new AddStudentState.AddStudent(path, strValueOf, lowerCase, strValueOf3, str, string, strValueOf4, strValueOf5, str2, lowerCase2);
                o_2 o_2Var = new o_2();
                String str3 = addStudent.photo;
                boolean zIsEmpty = true;
                // Each failed check adds a message under its field key and sets i3; every check
                // runs, so all errors show at once.
                if (str3 == null ? true : str3.length() == 0) {
                    p9.j_2 j_2Var = new p9.j_2();
                    j_2Var.j("Select or capture student photo.");
                    o_2Var.j("photo", j_2Var);
                    i3 = 1;
                }
                String str4 = addStudent.name;
                if (str4 == null ? true : str4.length() == 0) {
                    p9.j_2 j_2Var2 = new p9.j_2();
                    j_2Var2.j("Student name is empty.");
                    o_2Var.j("name", j_2Var2);
                    i3 = 1;
                }
                String str5 = addStudent.phone;
                // Phone is optional and only a non-empty value is checked: it must be exactly 10
                // digits, and the character taken from it by ve.o_2.f1 must be 6, 7, 8 or 9; e.g.
                // "98765" fails on length alone.
                if (str5 != null && str5.length() != 0) {
                    i_2.f("<this>", str5);
                    boolean z = str5.length() == 10 && TextUtils.isDigitsOnly(str5);
                    if (z) {
                        String[] strArr = {"6", "7", "8", "9"};
                        z = bc.i_2.U0(String.valueOf(ve.o_2.f1(str5)), strArr);
                    }
                    if (!z) {
                        p9.j_2 j_2Var3 = new p9.j_2();
                        j_2Var3.j("Phone number is empty.");
                        o_2Var.j("phone", j_2Var3);
                        i3 = 1;
                    }
                }
                String str6 = addStudent.grade;
                if (str6 == null ? true : str6.length() == 0) {
                    p9.j_2 j_2Var4 = new p9.j_2();
                    j_2Var4.j("Select a grade.");
                    o_2Var.j("grade", j_2Var4);
                    i3 = 1;
                }
                String str7 = addStudent.section;
                if (str7 == null ? true : str7.length() == 0) {
                    p9.j_2 j_2Var5 = new p9.j_2();
                    j_2Var5.j("Select a section.");
                    o_2Var.j("section", j_2Var5);
                    i3 = 1;
                }
                String str8 = addStudent.rollNumber;
                if (str8 == null ? true : str8.length() == 0) {
                    p9.j_2 j_2Var6 = new p9.j_2();
                    j_2Var6.j("Student Roll no. is empty.");
                    o_2Var.j("roll_number", j_2Var6);
                    i3 = 1;
                }
                String str9 = addStudent.studentCode;
                if (str9 == null ? true : str9.length() == 0) {
                    p9.j_2 j_2Var7 = new p9.j_2();
                    j_2Var7.j("Student Code/Registration number is empty.");
                    o_2Var.j("student_code", j_2Var7);
                    i3 = 1;
                }
                String str10 = addStudent.dob;
                // zIsEmpty is reused here; a null or empty date of birth leaves it true and is
                // reported.
                if (str10 != null && str10.length() != 0) {
                    zIsEmpty = false;
                }
                if (zIsEmpty) {
                    p9.j_2 j_2Var8 = new p9.j_2();
                    j_2Var8.j("Student date of birth is empty.");
                    o_2Var.j("dob", j_2Var8);
                    i3 = 1;
                }
                // Runs whether or not a check failed, and always before the submit decision.
                addStudentFragment.showInlineErrors(o_2Var);
                // On any error submitBtn.k gets false, matching the true passed before validation,
                // and no event reaches the view model.
                if (i3 != 0) {
                    AbstractStudentFormBinding abstractStudentFormBinding10 = addStudentFragment.binding;
                    i_2.c(abstractStudentFormBinding10);
                    abstractStudentFormBinding10.submitBtn.k(false);
                    return;
                } else {
                    ((AddStudentFragmentViewModel) addStudentFragment.viewModel.getValue()).onEvent(addStudent);
                    return;
                }
        }
    }

    public AddStudentClickListener(AddStudentFragment addStudentFragment, int i) {
        this.action = i;
        this.fragment = addStudentFragment;
    }
}
