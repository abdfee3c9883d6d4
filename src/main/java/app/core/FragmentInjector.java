/*
 * Assigns the injected fields of the app's fragments. Each inject method takes one fragment and
 * sets its fields, either from providers held on appComponent (app preferences, permission
 * preferences, the auth value, maps settings and the location service) or with a new adapter or
 * list built during the call. Provider values are read on each call and never cached, so whether
 * two fragments share an object depends on the provider's scope. The parameterless inject methods
 * do nothing, and the view-model factory request is passed on to subcomponent.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.List;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.Preconditions;
import kotlin.collections.CollectionsKt;

import home.actions.ActionCatalog;
import app.attendance.StudentAttendanceAdapter;
import app.classes2.ClassesAdapter;
import app.permission.NotificationPermissionFragment;
import quizattempts.QuizAttemptsAdapter;
import app.quiz.list.QuizAdapter;
import sections.ClassSectionHolder;
import app.student.ui.StudentListAdapter;
import subjects.ClassSubjectAdapter;
import teachers.ResourceListHolder;
import app.textbook.TextbookAdapter;
import app.classsubject2.ClassSubjectVideoAdapter;
import tech.jalviro.vsk2.R;
import tech.jalviro.vsk2.data.local.constants.settings_fragment.SettingsItemModel;
import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.MidaNiaFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.ClassStudentsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.ClassSubjectsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.QuizAttemptsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.QuizListFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.ClassSubjectTextBookFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.ClassSubjectVideosFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.classes.SchoolClassFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.details.SchoolDetailsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_view.ClassViewFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.SchoolTeachersFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;
import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;
import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;

/**
 * Overrides the AppFragmentComponent inject methods, using only the two collaborators set in the
 * constructor and no other state.
 */
public final class FragmentInjector extends AppFragmentComponent {
  /**
   * Every provider read in this class comes from this component. It is never reassigned after
   * construction.
   */
  public final AppComponent appComponent;

  /**
   * Only a() reads this. The inject methods never touch it.
   */
  public final ComponentProvider subcomponent;

  /**
   * Neither argument is checked. A null appComponent surfaces as a NullPointerException in the
   * first method that reads a provider, not here.
   */
  public FragmentInjector(AppComponent appComponent, ComponentProvider subcomponent) {
    this.appComponent = appComponent;
    this.subcomponent = subcomponent;
  }

  @Override
  public final void injectTeacherAttendanceFragment(
      TeacherAttendanceFragment teacherAttendanceFragment) {
    // These are two different providers, so the fragment's two preference fields are filled
    // independently.
    teacherAttendanceFragment.permissionSharedPreference = appComponent.permissionPreferencesProvider.get();
    teacherAttendanceFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectSchoolClassFragment(SchoolClassFragment schoolClassFragment) {
    // A new adapter is built on each call. Every fragment instance gets its own adapter, and
    // injecting the same fragment again replaces it.
    schoolClassFragment.schoolClassAdapter = new ClassesAdapter();
  }

  @Override
  public final void injectClassStudentsFragment(ClassStudentsFragment classStudentsFragment) {
    classStudentsFragment.classStudentsAdapter = new StudentListAdapter();
    // The new adapter and the shared preferences come from different sources. Only the preferences
    // can be shared with other fragments.
    classStudentsFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectLoginFragment(LoginFragment loginFragment) {
    // The field is named baseUrl, but its value comes from authProvider. It is the same provider
    // SettingsFragment reads.
    loginFragment.baseUrl = appComponent.authProvider.get();
  }

  @Override
  public final void injectStudentAttendanceFragment(
      StudentAttendanceFragment studentAttendanceFragment) {
    studentAttendanceFragment.studentAttendanceAdapter = new StudentAttendanceAdapter();
  }

  @Override
  public final void injectMidaNiaFragment(MidaNiaFragment midaNiaFragment) {
    midaNiaFragment.midaNiaAdapter = new ClassSectionHolder();
  }

  @Override
  public final void injectSchoolLocationUpdateFragment(
      SchoolLocationUpdateFragment schoolLocationUpdateFragment) {
    // The four values come from separate providers. Each provider is read on every injection, not
    // cached in this class.
    schoolLocationUpdateFragment.mapsSettings = appComponent.mapsSettingsProvider.get();
    // Only the location service comes from a provider. The LocationClient that wraps it is created
    // here on each call.
    schoolLocationUpdateFragment.fusedLocationProviderClient = new location.LocationClient(appComponent.locationServiceProvider.get());
    schoolLocationUpdateFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
    schoolLocationUpdateFragment.permissionSharedPreferences = appComponent.permissionPreferencesProvider.get();
  }

  @Override
  public final void injectClassSubjectMilestonesFragment(
      ClassSubjectMilestonesFragment classSubjectMilestonesFragment) {
    classSubjectMilestonesFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectClassSubjectTextBookFragment(
      ClassSubjectTextBookFragment classSubjectTextBookFragment) {
    classSubjectTextBookFragment.classSubjectTextBookAdapter = new TextbookAdapter();
  }

  @Override
  public final void injectQuizAttemptsFragment(QuizAttemptsFragment quizAttemptsFragment) {
    quizAttemptsFragment.quizAttemptsAdapter = new QuizAttemptsAdapter();
  }

  @Override
  public final void injectSchoolDetailsFragment(SchoolDetailsFragment schoolDetailsFragment) {
    schoolDetailsFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectClassSubjectsFragment(ClassSubjectsFragment classSubjectsFragment) {
    classSubjectsFragment.classSubjectAdapter = new ClassSubjectAdapter();
  }

  @Override
  public final void injectQuizListFragment(QuizListFragment quizListFragment) {
    quizListFragment.quizListAdapter = new QuizAdapter();
  }

  @Override
  public final void injectUserViewFragment(UserViewFragment userViewFragment) {
    // The preferences are resolved but not stored on the fragment.
    SharedPreferences preferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectAddStudentFragment(AddStudentFragment addStudentFragment) {
    // Only the permission preferences are set here. This fragment receives no app preferences from
    // this method.
    addStudentFragment.permissionSharedPreferences = appComponent.permissionPreferencesProvider.get();
  }

  @Override
  public final void injectSettingsFragment(SettingsFragment settingsFragment) {
    // Six entries are built in a fixed order on each call. The third is the only one with empty
    // strings, -1 for both integer arguments and true as the last argument. The other five pass 0
    // and false. The fourth, fifth and sixth fields are strings that differ per entry, such as
    // "profile" and "logout". Reordering the array changes the list order the fragment receives.
    settingsFragment.settingsItems = CollectionsKt.listOf(new SettingsItemModel[] {
        new SettingsItemModel("Profile", 0, R.drawable.ic_outline_account_circle_24, "profile", "View or manage your profile.", false),
        new SettingsItemModel("Logout", 0, R.drawable.ic_baseline_power_settings_new_24, "logout", "Log out from your account.", false),
        new SettingsItemModel("", -1, -1, "", "", true),
        new SettingsItemModel("Privacy Policy", 0, R.drawable.ic_outline_privacy_tip_24, "privacy_policy", "", false),
        new SettingsItemModel("App Version", 0, R.drawable.ic_outline_info_24, "app_info", "2.7.0", false),
        new SettingsItemModel("Powered by", 0, R.drawable.ic_baseline_android_24, "powered_by", "Northwind Software Co.", false)
    });
    // This comes from the same authProvider that supplies LoginFragment's baseUrl. Whether both
    // fragments get one shared instance depends on that provider's scope.
    settingsFragment.baseUrl = appComponent.authProvider.get();
  }

  @Override
  public final void injectCydeLixFragment(CydeLixFragment cydeLixFragment) {
    cydeLixFragment.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
  }

  @Override
  public final void injectSchoolTeachersFragment(SchoolTeachersFragment schoolTeachersFragment) {
    schoolTeachersFragment.schoolTeachersAdapter = new ResourceListHolder();
  }

  @Override
  public final void injectClassSubjectVideosFragment(
      ClassSubjectVideosFragment classSubjectVideosFragment) {
    classSubjectVideosFragment.classSubjectVideosAdapter = new ClassSubjectVideoAdapter();
  }

  @Override
  public final void injectClassViewFragment(ClassViewFragment classViewFragment) {
    // The same static list object is handed to every ClassViewFragment, so a change made through
    // one fragment's field would be seen by all.
    List<ActionModel> actions = ActionCatalog.ACTIONS;
    // Throws NullPointerException if the catalog list is null. The fragment field is therefore
    // never set to null by this method.
    Preconditions.checkNotNullFromProvides(actions);
    classViewFragment.classViewFragmentActions = actions;
  }

  @Override
  public final void injectDialog(NotificationPermissionFragment notificationPermissionFragment) {
    // Fills the preferences field from the same permission provider used by the attendance,
    // location and add-student injections.
    notificationPermissionFragment.preferences = appComponent.permissionPreferencesProvider.get();
  }

  /**
   * Empty body: this fragment gets no fields from this class, so calling it has no effect.
   */
  @Override
  public final void injectHomeFragment() {
  }

  @Override
  public final void injectSplashFragment() {
  }

  @Override
  public final void injectProfileFragment() {
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory a() {
    // Passes the request straight to subcomponent on every call. Nothing is stored, so repeated
    // calls return whatever subcomponent returns each time.
    return subcomponent.a();
  }

  /**
   * Empty body, like the other parameterless inject methods. There is no fragment argument to
   * fill.
   */
  @Override
  public final void injectQuizFragment() {
  }

  @Override
  public final void injectQuizResultFragment() {
  }

  /**
   * Also a no-op. Nothing is read from appComponent.
   */
  @Override
  public final void injectVideoPlayerFragment() {
  }

  @Override
  public final void injectPdfViewerFragment() {
  }

  /**
   * Also a no-op, with no providers read.
   */
  @Override
  public final void injectStudentDetailsFragment() {
  }

  @Override
  public final void injectTeacherDetailsFragment() {
  }

  /**
   * Also a no-op. It is the last of the parameterless inject overrides.
   */
  @Override
  public final void injectMilestoneDetailsFragment() {
  }
}
