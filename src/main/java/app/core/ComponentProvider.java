/*
 * Builds, per activity, the objects Hilt needs below the activity: a view model factory and a
 * fragment component. It keeps the app-wide AppComponent and the ModuleProvider that created it,
 * and gives both to each ServiceFactory it creates. Hilt reaches the factory through
 * getHiltInternalFactoryFactory, which returns a(); a() pairs the fixed set of view model class
 * names with a new ServiceFactory. Each fragment component it builds is a FragmentInjector over
 * the same AppComponent and this object. The routing activity's preferences field is set from
 * AppComponent.
 */
package app.core;

import androidx.fragment.app.Fragment;

import java.util.Set;

import app.activity.base.ActivityEntryPoint;
import app.routing.RoutingActivityInjector;
import app.ui.activity.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SetBuilder;
import tech.jalviro.vsk2.presentation.routing.activity.RoutingActivity;

/**
 * The activity component of every Hilt activity (routing, auth, app and crop). It injects the
 * routing activity, gives the activities and their fragments the Hilt view model factory, and
 * builds the fragment components.
 */
public final class ComponentProvider implements GeneratedComponent, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityEntryPoint, ActivityInjector, app.inject.Injector, RoutingActivityInjector {

    /**
     * The app-wide component. It supplies the routing activity's preferences and is handed to
     * every ServiceFactory and FragmentInjector built here.
     */
    public final AppComponent appComponent;

    /**
     * The activity-retained component that built this object through its activityComponentBuilder.
     * It goes into each ServiceFactory alongside appComponent.
     */
    public final ModuleProvider moduleProvider;

    public ComponentProvider(AppComponent appComponent, ModuleProvider moduleProvider) {
        this.appComponent = appComponent;
        this.moduleProvider = moduleProvider;
    }

    /**
     * The class names of the view models that ViewModelFactory builds; the Hilt factory creates only
     * these and leaves every other view model to the default factory.
     */
    public final Set<String> getViewModelKeys() {
        // The capacity of 24 equals the number of names added below. Each call returns a new set.
        // A name must match a view model's fully qualified class name exactly, because
        // ViewModelFactoryBase's provider map uses the same keys. A misspelt name sends that view
        // model to the default factory, even though a provider for it exists.
        return SetBuilder.<String>newSetBuilder(24)
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm.MidaNiaFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel")
                .add("tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm.QuizAttemptsFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.vm.QuizListFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.details.vm.SchoolDetailsFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel")
                .add("tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel")
                .build();
    }

    /**
     * The factory that DefaultViewModelFactories wraps around an activity's or fragment's default
     * view model factory. FragmentInjector.a delegates here.
     */
    public final DefaultViewModelFactories.InternalFactoryFactory a() {
        // Nothing is cached: each call builds a new key set and a new ServiceFactory from the two
        // stored components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), new ServiceFactory(appComponent, moduleProvider));
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt's entry point and a() therefore give the same kind of factory, built fresh on every
        // call.
        return a();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment passed in is not used. The builder returns itself so that Hilt's chained
        // fragment(...).build() call works, and each build() returns a new FragmentInjector that
        // shares this activity component.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentInjector(appComponent, ComponentProvider.this);
            }
        };
    }

    /**
     * Members injection of the app, auth and crop activities: none declares injected fields.
     */
    @Override
    public final void inject() {
    }

    /**
     * This is the only field this component injects. It has to run before the routing activity
     * reads appSharedPreferences.
     */
    @Override
    public final void inject(RoutingActivity routingActivity) {
        // The value is read from AppComponent's provider at the moment of injection, not when this
        // component is constructed.
        routingActivity.appSharedPreferences = appComponent.appSharedPreferencesProvider.get();
    }
}
