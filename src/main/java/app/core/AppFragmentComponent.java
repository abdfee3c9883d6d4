/*
 * Declares one abstract, typed inject method per fragment class and implements the injector
 * interfaces' methods by forwarding to them. A fragment base that calls inject or injectFragment
 * on its interface therefore reaches the matching typed method in a subclass. Overloads are picked
 * by the argument's static type, so a fragment must pass itself typed as its own class.
 * AttendanceViewFragment, the no-argument inject, and the ZendeTra, bottom message and logout
 * injectors have empty bodies, so nothing is injected for them. getHiltInternalFactoryFactory
 * forwards to a().
 */
package app.core;

import app.permission.NotificationPermissionFragment;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.StudentAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.TeacherAttendanceFragment;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.view.AttendanceViewFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.MidaNiaFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.AddStudentFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.ClassSubjectsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.ClassSubjectMilestonesFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.ClassSubjectVideosFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.classes.SchoolClassFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.details.SchoolDetailsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.CydeLixFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.SchoolTeachersFragment;
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.SchoolLocationUpdateFragment;
import tech.jalviro.vsk2.presentation.app.fragment.settings.SettingsFragment;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;
import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;

/**
 * The fragment component. Every Hilt fragment base casts the component to its own injector
 * interface; this class joins those interfaces to the inject methods FragmentInjector implements.
 */
public abstract class AppFragmentComponent implements GeneratedComponent, FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        app.attendance.teacher.FragmentInjector,
        app.bottommessage.BottomMessageDialogInjector,
        app.classes.nav.ClassViewFragmentInjector,
        app.classsubject.VideosFragmentInjector,
        app.classsubject.milestones.MilestonesFragmentInjector,
        app.classsubjects.ClassSubjectsFragmentInjector,
        app.fragment.base.FragmentEntryPoint,
        app.navigation.args.MidaNiaFragmentInjector,
        app.permission.Injector,
        app.quiz.nav.QuizListFragmentInjector,
        app.school.addstudent.AddStudentInjector,
        app.school.classes.SchoolClassFragmentInjector,
        app.settings.fragment.SettingsFragmentInjector,
        app.student.navigation.ZendeTraInjector,
        app.teacher.fragment.SchoolTeachersFragmentInjector,
        app.text.capitalize.FragmentInjector,
        app.textbook3.ClassSubjectTextBookFragmentInjector,
        app.userview.UserViewFragmentInjector,
        attendance2.StudentAttendanceFragmentInjector,
        attendanceview.AttendanceViewFragmentInjector,
        auth.login.LoginFragmentComponent,
        auth.logout.LogoutDialogInjector,
        cydelix.CydeLixFragmentInjector,
        home2.HomeFragmentInjector,
        presentation.classstudents.navigation.ClassStudentsFragmentInjector,
        quiz.QuizInjector,
        quiz.attempts.QuizAttemptsFragmentInjector,
        school.location.FragmentInjector,
        ti.QuizQuestionInjector {

    public abstract DefaultViewModelFactories.InternalFactoryFactory a();

    // Each typed method is called from its forwarding override further down, so renaming one means
    // changing that forwarder as well.
    public abstract void injectTeacherAttendanceFragment(TeacherAttendanceFragment fragment);

    public abstract void injectSchoolClassFragment(SchoolClassFragment fragment);

    public abstract void injectLoginFragment(LoginFragment fragment);

    public abstract void injectStudentAttendanceFragment(StudentAttendanceFragment fragment);

    public abstract void injectMidaNiaFragment(MidaNiaFragment fragment);

    public abstract void injectSchoolLocationUpdateFragment(SchoolLocationUpdateFragment fragment);

    public abstract void injectClassSubjectMilestonesFragment(ClassSubjectMilestonesFragment fragment);

    public abstract void injectSchoolDetailsFragment(SchoolDetailsFragment fragment);

    public abstract void injectClassSubjectsFragment(ClassSubjectsFragment fragment);

    public abstract void injectUserViewFragment(UserViewFragment fragment);

    public abstract void injectAddStudentFragment(AddStudentFragment fragment);

    public abstract void injectSettingsFragment(SettingsFragment fragment);

    public abstract void injectCydeLixFragment(CydeLixFragment fragment);

    public abstract void injectSchoolTeachersFragment(SchoolTeachersFragment fragment);

    public abstract void injectClassSubjectVideosFragment(ClassSubjectVideosFragment fragment);

    public abstract void injectDialog(NotificationPermissionFragment fragment);

    public abstract void injectHomeFragment();

    public abstract void injectSplashFragment();

    public abstract void injectProfileFragment();

    public abstract void injectQuizFragment();

    public abstract void injectQuizResultFragment();

    public abstract void injectVideoPlayerFragment();

    public abstract void injectPdfViewerFragment();

    public abstract void injectStudentDetailsFragment();

    public abstract void injectTeacherDetailsFragment();

    public abstract void injectMilestoneDetailsFragment();

    // Returns a()'s result on every call; nothing is cached here.
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return a();
    }

    // TeacherAttendanceFragment and SchoolDetailsFragment reach the component through
    // injectFragment, and the other typed fragments through inject. Both names are overloaded by
    // fragment type.
    @Override
    public final void injectFragment(TeacherAttendanceFragment fragment) {
        injectTeacherAttendanceFragment(fragment);
    }

    @Override
    public final void injectFragment(SchoolDetailsFragment fragment) {
        injectSchoolDetailsFragment(fragment);
    }

    @Override
    public final void inject(ClassSubjectVideosFragment fragment) {
        injectClassSubjectVideosFragment(fragment);
    }

    @Override
    public final void inject(ClassSubjectMilestonesFragment fragment) {
        injectClassSubjectMilestonesFragment(fragment);
    }

    @Override
    public final void inject(ClassSubjectsFragment fragment) {
        injectClassSubjectsFragment(fragment);
    }

    @Override
    public final void inject(MidaNiaFragment fragment) {
        injectMidaNiaFragment(fragment);
    }

    // The notification permission fragment is forwarded to injectDialog, the only typed method
    // here not named after its fragment class.
    @Override
    public final void inject(NotificationPermissionFragment fragment) {
        injectDialog(fragment);
    }

    @Override
    public final void inject(AddStudentFragment fragment) {
        injectAddStudentFragment(fragment);
    }

    @Override
    public final void inject(SchoolClassFragment fragment) {
        injectSchoolClassFragment(fragment);
    }

    @Override
    public final void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    @Override
    public final void inject(SchoolTeachersFragment fragment) {
        injectSchoolTeachersFragment(fragment);
    }

    @Override
    public final void inject(UserViewFragment fragment) {
        injectUserViewFragment(fragment);
    }

    @Override
    public final void inject(StudentAttendanceFragment fragment) {
        injectStudentAttendanceFragment(fragment);
    }

    @Override
    public final void inject(LoginFragment fragment) {
        injectLoginFragment(fragment);
    }

    @Override
    public final void inject(CydeLixFragment fragment) {
        injectCydeLixFragment(fragment);
    }

    @Override
    public final void inject(SchoolLocationUpdateFragment fragment) {
        injectSchoolLocationUpdateFragment(fragment);
    }

    /**
     * AttendanceViewFragment takes no fields from the component.
     */
    @Override
    public final void inject(AttendanceViewFragment fragment) {
    }

    /**
     * The no-argument inject of Profile, Home and the two quiz fragments: none of them takes
     * fields from the component.
     */
    @Override
    public final void inject() {
    }

    // This body and the next two are empty, so those fragments get no fields from this component.
    @Override
    public final void injectZendeTraFragment() {
    }

    @Override
    public final void injectBottomMessageDialogFragment() {
    }

    @Override
    public final void injectLogoutDialog() {
    }
}
