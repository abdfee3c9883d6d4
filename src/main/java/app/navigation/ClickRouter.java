/*
 * Serves many unrelated screens with one View.OnClickListener: onClick switches on kind and casts
 * first to the owning fragment, adapter or holder and second to the tapped item. A case then does
 * one of three things: navigates through the fragment's NavController, passes the item to a
 * nullable Function1 callback on the adapter or holder, or opens a MaterialDatePicker. The picker
 * case builds a second router of kind 13 for the cancel button, so cancel clicks come back into
 * this same onClick through the default branch. No state is kept beyond the three final fields set
 * at construction.
 */
package app.navigation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import app.classes.nav.CydeLixNavAction;
import app.classes.nav.ClassSubjectsNavAction;
import app.classes2.ClassesAdapter;
import app.classsubject2.ClassSubjectVideoAdapter;
import app.core.DateFormats;
import app.core.DatePickerListenerAdapter;
import app.core.DateSelectionHandler;
import app.databinding.AbstractStudentFormBinding;
import app.settings.fragment.PrivacyPolicyDirection;
import app.student.ui.StudentListAdapter;
import app.textbook.TextbookAdapter;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import home2.HomeToSchoolClassAction;
import home2.HomeToSchoolDetailsAction;
import home2.HomeToUserViewAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import teachers.ResourceListHolder;

import sections.ClassSectionHolder;

import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.local.constants.settings_fragment.SettingsItemModel;
import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.data.local.model.web_view.WebViewModel;
import tech.jalviro.vsk2.data.remote.model.school.ClassSectionModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectTextBookModel;
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectVideoModel;
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.presentation.app.fragment.home.HomeFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;
import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

/* Shared click listener: kind selects the handler, first and second are the values it captured. */
public final class ClickRouter implements View.OnClickListener {

    /**
     * Picks the onClick branch. Values 2 to 12 have their own cases, and every other value takes
     * the default branch, including the 13 used for the date picker.
     */
    public final int kind;

    /**
     * The owner object the click acts on, cast per kind in onClick; for kind 13 it is the picker
     * callback.
     */
    public final Object first;

    /**
     * The clicked data item, or for kind 13 the picker that the default branch dismisses.
     */
    public final Object second;

    /**
     * Arguments arrive as first, kind, second, not in field order; swapping first and second makes
     * the casts in onClick throw ClassCastException.
     */
    public ClickRouter(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        // Fields are read into locals once; obj holds the item or picker and obj2 the owner or
        // callback for the chosen branch.
        int i = this.kind;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 2:
                // Kind 2: first is the HomeFragment and second the tapped ActionModel; its action
                // id chooses the destination.
                HomeFragment homeFragment = (HomeFragment) obj2;
                ActionModel actionModel = (ActionModel) obj;
                // checkNotNullParameter throws NullPointerException here if the router was built
                // with a null fragment or item, before any navigation runs.
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(actionModel, "$item");
                int i2 = HomeFragment.defaultIndex;
                // A string switch compares with equals; an action id matching no case falls to
                // default and the click does nothing.
                switch (actionModel.getActionId()) {
                    case "teachers":
                        // Teachers, my_class, school_location and teacher_attendance use fixed
                        // argument-less actions identified only by resource id.
                        NavHostFragment.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_schoolTeachersFragment));
                        return;
                    case "school":
                        NavController findNavController = NavHostFragment.findNavController(homeFragment);
                        String heading = actionModel.getHeading();
                        Intrinsics.checkNotNullParameter(heading, "title");
                        // The ActionModel heading becomes the destination's title argument;
                        // checkNotNullParameter throws first if the heading is null.
                        findNavController.navigate(new HomeToSchoolDetailsAction(heading));
                        return;
                    case "student_attendance":
                        // Attendance, class and students all open the same school class
                        // destination, told apart only by the mode string passed in.
                        NavHostFragment.findNavController(homeFragment).navigate(new HomeToSchoolClassAction("student_attendance"));
                        return;
                    case "my_class":
                        NavHostFragment.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_zendeTraFragment2));
                        return;
                    case "class":
                        NavHostFragment.findNavController(homeFragment).navigate(new HomeToSchoolClassAction("class"));
                        return;
                    case "school_location":
                        NavHostFragment.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_schoolLocationUpdateFragment));
                        return;
                    case "teacher_attendance":
                        NavHostFragment.findNavController(homeFragment).navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_teacherAttendanceFragment));
                        return;
                    case "student_profile":
                        // The student profile entry opens the user view with no arguments.
                        NavHostFragment.findNavController(homeFragment).navigate(new HomeToUserViewAction());
                        return;
                    case "students":
                        NavHostFragment.findNavController(homeFragment).navigate(new HomeToSchoolClassAction("students"));
                        return;
                    default:
                        return;
                }
            case 3:
                // Kind 3: the holder's onItemClick receives the section model; when no callback is
                // set the click is silently dropped.
                ClassSectionHolder classSectionHolder = (ClassSectionHolder) obj2;
                ClassSectionModel classSectionModel = (ClassSectionModel) obj;
                int i3 = ClassSectionHolder.ClassSectionItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(classSectionHolder, "this$0");
                Intrinsics.checkNotNullParameter(classSectionModel, "$data");
                Function1 function1 = classSectionHolder.onItemClick;
                if (function1 != null) {
                    function1.invoke(classSectionModel);
                    return;
                }
                return;
            case 4:
                // Kind 4: opens a date-of-birth picker from the add-student form; first is the
                // fragment and second the form binding handed to DateOfBirthPickerCallback.
                AddStudentFragment addStudentFragment = (AddStudentFragment) obj2;
                AbstractStudentFormBinding abstractStudentFormBinding = (AbstractStudentFormBinding) obj;
                int i4 = AddStudentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(addStudentFragment, "this$0");
                Intrinsics.checkNotNullParameter(abstractStudentFormBinding, "$this_with");
                int i5 = DateFormats.PLACEHOLDER;
                // The picker is shown through the child fragment manager, so the dialog belongs to
                // this fragment rather than to the activity.
                FragmentManager childFragmentManager = addStudentFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // One callback built from the fragment and form binding is shared by both the
                // confirm and the cancel path.
                tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.DateOfBirthPickerCallback datePickerListener = new tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.DateOfBirthPickerCallback(addStudentFragment, abstractStudentFormBinding);
                // The picker opens on today's date, with the builder's default constraints.
                MaterialDatePicker materialDatePicker = MaterialDatePicker.Builder.datePicker()
                        .setTitleText("Select Date of Birth")
                        .setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                        .build();
                // The handler is built from the same callback and picker the kind 13 router
                // receives, so confirm and cancel both report to one callback.
                DateSelectionHandler dateSelectionHandler = new DateSelectionHandler(datePickerListener, materialDatePicker);
                DatePickerListenerAdapter datePickerListenerAdapter = new DatePickerListenerAdapter(dateSelectionHandler);
                // The selection handler listens to the positive button and a kind 13 router to the
                // negative one. Clicks routed through the router therefore reach the default branch
                // with this callback and this picker.
                materialDatePicker.addOnPositiveButtonClickListener(datePickerListenerAdapter);
                // Order matters here: the default branch casts first to Function2 and second to
                // MaterialDatePicker, so the callback must come first.
                ClickRouter clickRouter = new ClickRouter(datePickerListener, 13, materialDatePicker);
                materialDatePicker.addOnNegativeButtonClickListener(clickRouter);
                // The tag names the dialog inside the child fragment manager, where it can be
                // looked up again with findFragmentByTag.
                materialDatePicker.show(childFragmentManager, "MATERIAL_DATE_PICKER");
                return;
            case 5:
                // Kinds 5, 6, 7, 8 and 10 follow the kind 3 pattern: cast, null-check the captured
                // owner and item, then pass the item to an optional Function1.
                StudentListAdapter studentListAdapter = (StudentListAdapter) obj2;
                UserResourceModel userResourceModel = (UserResourceModel) obj;
                Intrinsics.checkNotNullParameter(studentListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(userResourceModel, "$data");
                Function1 function12 = studentListAdapter.onStudentClick;
                if (function12 != null) {
                    function12.invoke(userResourceModel);
                    return;
                }
                return;
            case 6:
                TextbookAdapter textbookAdapter = (TextbookAdapter) obj2;
                ClassSubjectTextBookModel classSubjectTextBookModel = (ClassSubjectTextBookModel) obj;
                int i7 = TextbookAdapter.TextbookViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(textbookAdapter, "this$0");
                Intrinsics.checkNotNullParameter(classSubjectTextBookModel, "$data");
                kotlin.jvm.functions.Function1 function13 = textbookAdapter.onItemClick;
                if (function13 != null) {
                    function13.invoke(classSubjectTextBookModel);
                    return;
                }
                return;
            case 7:
                ClassSubjectVideoAdapter classSubjectVideoAdapter = (ClassSubjectVideoAdapter) obj2;
                ClassSubjectVideoModel classSubjectVideoModel = (ClassSubjectVideoModel) obj;
                int i8 = ClassSubjectVideoAdapter.BindingViewHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(classSubjectVideoAdapter, "this$0");
                Intrinsics.checkNotNullParameter(classSubjectVideoModel, "$data");
                kotlin.jvm.functions.Function1 function14 = classSubjectVideoAdapter.onItemClick;
                if (function14 != null) {
                    function14.invoke(classSubjectVideoModel);
                    return;
                }
                return;
            case 8:
                ClassesAdapter classesAdapter = (ClassesAdapter) obj2;
                ClassModel classModel = (ClassModel) obj;
                int i9 = ClassesAdapter.ClassViewHolder.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(classesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(classModel, "$data");
                // Class rows report to onClassClick; a null callback drops the click without any
                // other effect.
                Function1 function15 = classesAdapter.onClassClick;
                if (function15 != null) {
                    function15.invoke(classModel);
                    return;
                }
                return;
            case 9:
                // Kind 9: routes a class view action to the subjects or milestone screen, both
                // given the fragment's current classModel.
                ClassViewFragment classViewFragment = (ClassViewFragment) obj2;
                ActionModel actionModel2 = (ActionModel) obj;
                Intrinsics.checkNotNullParameter(classViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(actionModel2, "$actionItem");
                int i10 = ClassViewFragment.DEFAULT_VALUE;
                String actionId2 = actionModel2.getActionId();
                // The hash is only a pre-check; equals then confirms the exact id, so a different
                // string with a matching hash still does nothing.
                int hashCode = actionId2.hashCode();
                if (hashCode != -2069868345) {
                    if (hashCode != -1065084560) {
                        if (hashCode != 1876018584) {
                        }
                    } else if (actionId2.equals("milestone")) {
                        NavController findNavController2 = NavHostFragment.findNavController(classViewFragment);
                        ClassModel classModel2 = classViewFragment.classModel;
                        // With no classModel, throwUninitializedPropertyAccessException is called and the following throw null raises
                        // NullPointerException, so the click never navigates.
                        if (classModel2 != null) {
                            findNavController2.navigate(new CydeLixNavAction(classModel2));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("classModel");
                            throw null;
                        }
                    }
                } else if (actionId2.equals("subjects")) {
                    NavController findNavController3 = NavHostFragment.findNavController(classViewFragment);
                    ClassModel classModel3 = classViewFragment.classModel;
                    if (classModel3 != null) {
                        findNavController3.navigate(new ClassSubjectsNavAction(classModel3));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("classModel");
                        throw null;
                    }
                }
                // Ids other than subjects and milestone reach this return without navigating.
                return;
            case 10:
                ResourceListHolder resourceListHolder = (ResourceListHolder) obj2;
                UserResourceModel userResourceModel2 = (UserResourceModel) obj;
                int i11 = ResourceListHolder.ResourceListItemHolder.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(resourceListHolder, "this$0");
                Intrinsics.checkNotNullParameter(userResourceModel2, "$data");
                // Resource rows report to onPhoneClick rather than to a general item callback.
                Function1 function16 = resourceListHolder.onPhoneClick;
                if (function16 != null) {
                    function16.invoke(userResourceModel2);
                    return;
                }
                return;
            case 11:
                // Kind 11: settings rows map logout and profile to fixed destinations and
                // privacy_policy to a web view destination.
                SettingsFragment settingsFragment = (SettingsFragment) obj2;
                SettingsItemModel settingsItemModel = (SettingsItemModel) obj;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(settingsItemModel, "$actionModel");
                int i12 = SettingsFragment.DEFAULT_POSITION;
                String actionId3 = settingsItemModel.getActionId();
                int hashCode2 = actionId3.hashCode();
                // Each hash branch re-checks with equals; an id whose hash matches but whose text
                // differs returns without navigating.
                if (hashCode2 == -1097329270) {
                    if (actionId3.equals("logout")) {
                        NavHostFragment.findNavController(settingsFragment).navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_logoutDialog));
                        return;
                    }
                    return;
                } else if (hashCode2 == -309425751) {
                    if (actionId3.equals("profile")) {
                        NavHostFragment.findNavController(settingsFragment).navigate(new ActionOnlyNavDirections(R.id.action_settingsFragment_to_profileFragment));
                        return;
                    }
                    return;
                } else if (hashCode2 == 926873033 && actionId3.equals("privacy_policy")) {
                    NavController findNavController4 = NavHostFragment.findNavController(settingsFragment);
                    // The localized privacy policy title from string resources becomes the
                    // destination's first argument.
                    String q = settingsFragment.getString(R.string.settingsFragmentPrivacyPolicy);
                    Intrinsics.checkNotNullExpressionValue(q, "getString(R.string.settingsFragmentPrivacyPolicy)");
                    String str = settingsFragment.baseUrl;
                    if (str != null) {
                        // concat adds no separator: the WebViewModel URL is baseUrl followed
                        // immediately by privacy-policy, and an unset baseUrl throws below instead
                        // of navigating.
                        findNavController4.navigate(new PrivacyPolicyDirection(q, new WebViewModel(str.concat("privacy-policy"))));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
                        throw null;
                    }
                } else {
                    return;
                }
            case 12:
                // Kind 12: only the attendance_view action navigates, and it needs userResource
                // set, since checkNotNull throws NullPointerException when it is null.
                UserViewFragment userViewFragment = (UserViewFragment) obj2;
                ActionModel actionModel3 = (ActionModel) obj;
                Intrinsics.checkNotNullParameter(userViewFragment, "this$0");
                Intrinsics.checkNotNullParameter(actionModel3, "$actionModel");
                int i13 = UserViewFragment.DEFAULT_INDEX;
                if (Intrinsics.areEqual(actionModel3.getActionId(), "attendance_view")) {
                    NavController findNavController5 = NavHostFragment.findNavController(userViewFragment);
                    UserResourceModel userResourceModel3 = userViewFragment.userResource;
                    Intrinsics.checkNotNull(userResourceModel3);
                    String userId = userResourceModel3.getUserId();
                    Intrinsics.checkNotNullParameter(userId, "userId");
                    // Arguments go in a plain Bundle, userId from the resource and type fixed to
                    // student, then navigation uses the action id with no NavOptions.
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putString("type", "student");
                    findNavController5.navigate(R.id.action_userViewFragment_to_attendanceViewFragment, bundle, null);
                    return;
                }
                return;
            default:
                Function2 datePickerListener2 = (Function2) obj2;
                // Typing the picker as DialogFragment is enough here because only dismiss is
                // needed, which MaterialDatePicker inherits.
                DialogFragment datePicker = (MaterialDatePicker) obj;
                int i14 = DateFormats.PLACEHOLDER;
                Intrinsics.checkNotNullParameter(datePickerListener2, "$listener");
                Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
                // The listener is called with null and TRUE before the picker is dismissed.
                datePickerListener2.invoke(null, Boolean.TRUE);
                // Dismissing after the callback closes the picker only once the cancel has been
                // reported.
                datePicker.dismiss();
                return;
        }
    }
}
