/*
 * Builds the ViewModel graph. Each ViewModel and each shared repository gets a SwitchingProvider
 * keyed by an integer id, and its get() switches on that id to construct the object. Repository
 * providers are wrapped in DoubleCheck, so each repository is built once per factory and shared,
 * while ViewModel providers create a new instance on every call. initialize wires all fields at
 * construction, and getViewModelProviders exposes the ViewModel providers in a map keyed by fully
 * qualified class name. Application-wide dependencies such as the API helper, Gson,
 * SharedPreferences, the location service and the application context come from the AppComponent.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import actions.ActionConstants;
import adapter.RepositoryAdapter;
import home.HomePageService;
import home3.HomeRepositoryImpl;
import location.ContextHolder;
import location.LocationClient;
import tg.QuizRemoteSource;
import app.network.api.SchoolApiService;
import app.school.SchoolRepositoryImpl;
import app.school.remote.SchoolRepositoryRouter;
import data.StudentClassRepository;
import student.StudentRepositoryImpl;
import app.subject.SubjectFetcher;
import app.repository.subject.SubjectRepositoryImpl;
import attendance.api.TeacherAttendanceApi;
import teacher.TeacherRepositoryImpl;
import upload.UploadRepository;
import upload.UploadRepositoryImpl;
import data.repository.UserRepository;
import app.data.user.UserRepositoryImpl;
import app.usecase.UserQueryHandler;
import app.userview2.UserViewRepository;
import app.userview2.UserViewRepositoryImpl;
import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm.MidaNiaFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm.QuizAttemptsFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.vm.QuizListFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.details.vm.SchoolDetailsFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel;
import tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel;
import tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel;
import tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel;
import tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel;

public final class ViewModelFactory extends ViewModelFactoryBase {

    /**
     * Application-level component; every case in SwitchingProvider.get() reads its API helper,
     * Gson, SharedPreferences, location service or context module from here.
     */
    public final AppComponent appComponent;

    /**
     * Cached provider for id 1, a SchoolRepositoryImpl. Every school-related ViewModel wraps this
     * one instance in its own SchoolRepositoryRouter.
     */
    public Provider<SchoolApiService> dataRepositoryProvider;

    /**
     * Cached provider for id 2, an UploadRepositoryImpl. Only the add-student ViewModel (id 0)
     * uses it, through a RepositoryAdapter.
     */
    public Provider<UploadRepository> localRepositoryProvider;

    /**
     * Cached provider for id 13, a HomeRepositoryImpl. Only the home ViewModel (id 11) uses it.
     */
    public Provider<HomePageService> userRemoteProvider;

    /**
     * Cached provider for id 18, a SubjectRepositoryImpl. The three quiz ViewModels (ids 17, 19,
     * 20) use it through SubjectFetcher instances.
     */
    public Provider<QuizRemoteSource> quizRemoteProvider;

    /**
     * Cached provider for id 29, a TeacherRepositoryImpl. Only the teacher attendance ViewModel
     * (id 28) uses it.
     */
    public Provider<TeacherAttendanceApi> teacherRemoteProvider;

    /**
     * Cached provider for id 31, a UserViewRepositoryImpl. Only the user-view ViewModel (id 30)
     * uses it.
     */
    public Provider<UserViewRepository> userRemoteDataProvider;

    /**
     * Cached provider for id 12, a UserRepositoryImpl. It is shared by the home, login, logout and
     * profile ViewModels and by the user-view repository, each through a UserQueryHandler.
     */
    public Provider<UserRepository> attendanceRemoteProvider;

    /**
     * Cached provider for id 27, a StudentRepositoryImpl. Only the ViewModel at id 26 uses it.
     */
    public Provider<StudentClassRepository> studentClassRemoteProvider;

    /**
     * The ViewModel providers start here and are not wrapped in DoubleCheck, so each get() builds
     * a new ViewModel; this one uses id 0.
     */
    public SwitchingProvider addStudentViewModelProvider;

    public SwitchingProvider attendanceViewViewModelProvider;

    public SwitchingProvider cydeLixViewModelProvider;

    public SwitchingProvider midaNiaViewModelProvider;

    public SwitchingProvider classStudentsViewModelProvider;

    public SwitchingProvider classSubjectMilestonesViewModelProvider;

    public SwitchingProvider classSubjectTextBooksViewModelProvider;

    public SwitchingProvider classSubjectVideosViewModelProvider;

    public SwitchingProvider classSubjectsViewModelProvider;

    /**
     * Id 11; its ViewModel depends on two cached repositories, ids 12 and 13.
     */
    public SwitchingProvider homeViewModelProvider;

    public SwitchingProvider loginViewModelProvider;

    public SwitchingProvider logoutViewModelProvider;

    public SwitchingProvider profileViewModelProvider;

    public SwitchingProvider quizAttemptsViewModelProvider;

    public SwitchingProvider quizListViewModelProvider;

    public SwitchingProvider quizQuestionViewModelProvider;

    public SwitchingProvider schoolClassViewModelProvider;

    public SwitchingProvider schoolDetailsViewModelProvider;

    public SwitchingProvider schoolLocationUpdateViewModelProvider;

    public SwitchingProvider schoolTeachersViewModelProvider;

    /**
     * Id 25; its ViewModel takes three routers over the shared school repository, plus
     * SharedPreferences.
     */
    public SwitchingProvider studentAttendanceViewModelProvider;

    public SwitchingProvider zendeTraViewModelProvider;

    /**
     * Id 28; the only ViewModel that needs the application context and the location service at
     * once.
     */
    public SwitchingProvider teacherAttendanceViewModelProvider;

    public SwitchingProvider userViewViewModelProvider;

    public ViewModelFactory(AppComponent appComponent,
        ModuleProvider moduleProvider) {
        this.appComponent = appComponent;
        // Must run before the factory is used, because SwitchingProvider.get() reads the provider
        // fields through the factory reference, and a field not yet set would be null there.
        initialize(moduleProvider);

    }

    /**
     * Assigns every provider field. The order of assignments does not matter: SwitchingProvider
     * only reads the factory's fields inside get(), which cannot run until the constructor has
     * returned.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModuleProvider moduleProvider) {
        // Ids 1 and 2 are repositories, so DoubleCheck keeps the first instance built and returns
        // it on every later get().
        this.dataRepositoryProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 1));
        this.localRepositoryProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 2));
        this.addStudentViewModelProvider = new SwitchingProvider<>(appComponent, this, 0);
        this.attendanceViewViewModelProvider = new SwitchingProvider<>(appComponent, this, 3);
        this.cydeLixViewModelProvider = new SwitchingProvider<>(appComponent, this, 4);
        this.midaNiaViewModelProvider = new SwitchingProvider<>(appComponent, this, 5);
        this.classStudentsViewModelProvider = new SwitchingProvider<>(appComponent, this, 6);
        this.classSubjectMilestonesViewModelProvider = new SwitchingProvider<>(appComponent, this, 7);
        this.classSubjectTextBooksViewModelProvider = new SwitchingProvider<>(appComponent, this, 8);
        this.classSubjectVideosViewModelProvider = new SwitchingProvider<>(appComponent, this, 9);
        this.classSubjectsViewModelProvider = new SwitchingProvider<>(appComponent, this, 10);
        // Id 13 is cached before the home ViewModel (id 11) is wired, and id 12 right after it;
        // both repositories feed that ViewModel.
        this.userRemoteProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 13));
        this.homeViewModelProvider = new SwitchingProvider<>(appComponent, this, 11);
        this.attendanceRemoteProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 12));
        this.loginViewModelProvider = new SwitchingProvider<>(appComponent, this, 14);
        this.logoutViewModelProvider = new SwitchingProvider<>(appComponent, this, 15);
        this.profileViewModelProvider = new SwitchingProvider<>(appComponent, this, 16);
        // Id 18 is cached for the three quiz ViewModels assigned next.
        this.quizRemoteProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 18));
        this.quizAttemptsViewModelProvider = new SwitchingProvider<>(appComponent, this, 17);
        this.quizListViewModelProvider = new SwitchingProvider<>(appComponent, this, 19);
        this.quizQuestionViewModelProvider = new SwitchingProvider<>(appComponent, this, 20);
        this.schoolClassViewModelProvider = new SwitchingProvider<>(appComponent, this, 21);
        this.schoolDetailsViewModelProvider = new SwitchingProvider<>(appComponent, this, 22);
        this.schoolLocationUpdateViewModelProvider = new SwitchingProvider<>(appComponent, this, 23);
        this.schoolTeachersViewModelProvider = new SwitchingProvider<>(appComponent, this, 24);
        this.studentAttendanceViewModelProvider = new SwitchingProvider<>(appComponent, this, 25);
        // Ids 27, 29 and 31 are cached the same way and back the ViewModels at ids 26, 28 and 30.
        this.studentClassRemoteProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 27));
        this.zendeTraViewModelProvider = new SwitchingProvider<>(appComponent, this, 26);
        this.teacherRemoteProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 29));
        this.teacherAttendanceViewModelProvider = new SwitchingProvider<>(appComponent, this, 28);
        this.userRemoteDataProvider =DoubleCheck.provider(new SwitchingProvider<>(appComponent, this, 31));
        this.userViewViewModelProvider = new SwitchingProvider<>(appComponent, this, 30);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getViewModelProviders() {
        // The expected size of 24 matches the 24 entries put below. Repository providers are left
        // out, so they can only be reached through the fields.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(24);
        // Keys are fully qualified ViewModel class names, so a lookup must use exactly that
        // string; a renamed or moved class whose key is not updated here will not be found.
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel", addStudentViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel", attendanceViewViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel", cydeLixViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm.MidaNiaFragmentViewModel", midaNiaViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel", classStudentsViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel", classSubjectMilestonesViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel", classSubjectTextBooksViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel", classSubjectVideosViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel", classSubjectsViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel", homeViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel", loginViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel", logoutViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel", profileViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm.QuizAttemptsFragmentViewModel", quizAttemptsViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.vm.QuizListFragmentViewModel", quizListViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel", quizQuestionViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel", schoolClassViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.details.vm.SchoolDetailsFragmentViewModel", schoolDetailsViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel", schoolLocationUpdateViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel", schoolTeachersViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel", studentAttendanceViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel", zendeTraViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel", teacherAttendanceViewModelProvider);
        builder.put("tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel", userViewViewModelProvider);
        // A new map is built on every call, but the provider objects inside it are the same fields
        // each time.
        return builder.build();
    }

    /**
     * One Provider class serves every binding. The id chosen in initialize picks the case in
     * get(), and the unchecked cast to T relies on each field being given the id whose case builds
     * the type that field declares.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {

        /**
         * Same object as factory.appComponent, because initialize passes the factory's own
         * component; the cases use the two interchangeably.
         */
        public final AppComponent appComponent;

        public final ViewModelFactory factory;

        /**
         * Valid ids are 0 to 31; any other id reaches the default branch of get().
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent, ViewModelFactory factory, int id) {
            this.appComponent = appComponent;
            this.factory = factory;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final T get() {
            // Each case constructs its object directly. Repositories are pulled through the
            // factory's cached providers, so many ViewModels built from different cases share one
            // repository instance.
            switch (id) {
                case 0: // tech.jalviro.vsk2.presentation.app.fragment.school.class_student.add_student.vm.AddStudentFragmentViewModel

                    // Takes two routers over the one cached SchoolRepositoryImpl, created with 7
                    // and 4, along with SharedPreferences and the cached upload repository wrapped
                    // in a RepositoryAdapter.
                    return (T) new AddStudentFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),7), 
                    appComponent.sharedPreferencesProvider.get(), 
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),4), 
                    new RepositoryAdapter(factory.localRepositoryProvider.get()));

                case 1:

                    // Runs only once per factory, because dataRepositoryProvider wraps this id in
                    // DoubleCheck.
                    return (T) new SchoolRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get(), 
                    factory.appComponent.sharedPreferencesProvider.get());

                case 2:

                    // Needs only the API helper and Gson, not SharedPreferences.
                    return (T) new UploadRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get());

                case 3: // tech.jalviro.vsk2.presentation.app.fragment.attendance.view.vm.AttendanceViewFragmentViewModel

                    // A single router, created with 1, over the shared school repository.
                    return (T) new AttendanceViewFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),1));

                case 4: // tech.jalviro.vsk2.presentation.app.fragment.school.school_class.class_milestone.vm.CydeLixFragmentViewModel

                    // Two routers over the same repository instance, created with 2 and 3.
                    return (T) new CydeLixFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),2), 
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),3));

                case 5: // tech.jalviro.vsk2.presentation.app.fragment.school.class_sections.vm.MidaNiaFragmentViewModel

                    // No dependencies, so nothing is fetched from the component.
                    return (T) new MidaNiaFragmentViewModel();

                case 6: // tech.jalviro.vsk2.presentation.app.fragment.school.class_student.class_students.vm.ClassStudentsFragmentViewModel

                    // One router created with 5, the same integer used as the first router of the
                    // student attendance ViewModel (id 25).
                    return (T) new ClassStudentsFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),5));

                case 7: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.milestones.vm.ClassSubjectMilestonesFragmentViewModel

                    // One router created with 10.
                    return (T) new ClassSubjectMilestonesFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),10));

                case 8: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.textbooks.vm.ClassSubjectTextBookFragmentViewModel

                    // One router created with 11.
                    return (T) new ClassSubjectTextBookFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),11));

                case 9: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.videos.vm.ClassSubjectVideosFragmentViewModel

                    // One router created with 12.
                    return (T) new ClassSubjectVideosFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),12));

                case 10: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.class_subjects.vm.ClassSubjectsFragmentViewModel

                    // One router created with 13.
                    return (T) new ClassSubjectsFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),13));

                case 11: // tech.jalviro.vsk2.presentation.app.fragment.home.vm.HomeFragmentViewModel

                    // A UserQueryHandler created with 1 over the shared UserRepositoryImpl, plus
                    // the cached HomeRepositoryImpl wrapped in a RepositoryAdapter.
                    return (T) new HomeFragmentViewModel(
                    new UserQueryHandler(factory.attendanceRemoteProvider.get(),1), 
                    new RepositoryAdapter(factory.userRemoteProvider.get()));

                case 12:

                    // Reached through attendanceRemoteProvider, so the four user-facing ViewModels
                    // and the user-view repository all share this one instance.
                    return (T) new UserRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get(), 
                    factory.appComponent.sharedPreferencesProvider.get());

                case 13:

                    // Built only from SharedPreferences, unlike the API-backed repositories.
                    return (T) new HomeRepositoryImpl(factory.appComponent.sharedPreferencesProvider.get());

                case 14: // tech.jalviro.vsk2.presentation.auth.fragment.login.vm.LoginFragmentViewModel

                    // A UserQueryHandler created with 2.
                    return (T) new LoginFragmentViewModel(
                    new UserQueryHandler(factory.attendanceRemoteProvider.get(),2));

                case 15: // tech.jalviro.vsk2.presentation.auth.fragment.logout.vm.LogoutDialogViewModel

                    // A UserQueryHandler created with 3.
                    return (T) new LogoutDialogViewModel(
                    new UserQueryHandler(factory.attendanceRemoteProvider.get(),3));

                case 16: // tech.jalviro.vsk2.presentation.user.profile.vm.ProfileFragmentViewModel

                    // A UserQueryHandler created with 1, the same integer the home ViewModel uses.
                    return (T) new ProfileFragmentViewModel(
                    new UserQueryHandler(factory.attendanceRemoteProvider.get(),1));

                case 17: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_attempts.vm.QuizAttemptsFragmentViewModel

                    // A SubjectFetcher created with 1 over the cached SubjectRepositoryImpl.
                    return (T) new QuizAttemptsFragmentViewModel(
                    new SubjectFetcher(factory.quizRemoteProvider.get(),1));

                case 18:

                    // Needs only the API helper and Gson; DoubleCheck on quizRemoteProvider keeps
                    // it to one instance.
                    return (T) new SubjectRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get());

                case 19: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_list.vm.QuizListFragmentViewModel

                    // A SubjectFetcher created with 2.
                    return (T) new QuizListFragmentViewModel(
                    new SubjectFetcher(factory.quizRemoteProvider.get(),2));

                case 20: // tech.jalviro.vsk2.presentation.app.fragment.school.class_subject.quiz.quiz_question.vm.QuizQuestionFragmentViewModel

                    // Two fetchers over the same repository, created with 0 and 3.
                    return (T) new QuizQuestionFragmentViewModel(
                    new SubjectFetcher(factory.quizRemoteProvider.get(),0), 
                    new SubjectFetcher(factory.quizRemoteProvider.get(),3));

                case 21: // tech.jalviro.vsk2.presentation.app.fragment.school.classes.vm.SchoolClassFragmentViewModel

                    // A router created with 7, the same integer as the add-student ViewModel's
                    // first router, plus SharedPreferences.
                    return (T) new SchoolClassFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),7), 
                    appComponent.sharedPreferencesProvider.get());

                case 22: // tech.jalviro.vsk2.presentation.app.fragment.school.details.vm.SchoolDetailsFragmentViewModel

                    // A router created with 8.
                    return (T) new SchoolDetailsFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),8));

                case 23: // tech.jalviro.vsk2.presentation.app.fragment.school.update_location.vm.SchoolLocationUpdateFragmentViewModel
                {
                    // The application context comes from Hilt's context module.
                    // checkNotNullFromProvides throws NullPointerException if the context is null,
                    // so the ViewModel never receives a null context.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factory.appComponent.appModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new SchoolLocationUpdateFragmentViewModel(
                    new ContextHolder(context), 
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),9));
                }

                case 24: // tech.jalviro.vsk2.presentation.app.fragment.school.teacher.teachers.vm.SchoolTeachersFragmentViewModel

                    // A router created with 14.
                    return (T) new SchoolTeachersFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),14));

                case 25: // tech.jalviro.vsk2.presentation.app.fragment.attendance.student.submit.vm.StudentAttendanceFragmentViewModel

                    // Three routers over the same repository instance, created with 5, 6 and 0,
                    // followed by SharedPreferences.
                    return (T) new StudentAttendanceFragmentViewModel(
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),5), 
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),6), 
                    new SchoolRepositoryRouter(factory.dataRepositoryProvider.get(),0), 
                    appComponent.sharedPreferencesProvider.get());

                case 26: // tech.jalviro.vsk2.presentation.app.fragment.student.class_view.vm.ZendeTraFragmentViewModel

                    // Wraps the cached StudentRepositoryImpl in a RepositoryAdapter.
                    return (T) new ZendeTraFragmentViewModel(
                    new RepositoryAdapter(factory.studentClassRemoteProvider.get()));

                case 27:

                    // Needs the API helper, Gson and SharedPreferences, and is cached through
                    // studentClassRemoteProvider.
                    return (T) new StudentRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get(), 
                    factory.appComponent.sharedPreferencesProvider.get());

                case 28: // tech.jalviro.vsk2.presentation.app.fragment.attendance.teacher.vm.TeacherAttendanceFragmentViewModel
                {
                    // The teacher repository is fetched first and the context second. The location
                    // service provider is then read twice: one result is wrapped in
                    // LocationClient, and the other is passed to the ViewModel as is.
                    RepositoryAdapter teacherAdapter = new RepositoryAdapter(factory.teacherRemoteProvider.get());
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(factory.appComponent.appModule);
                    // Same null check as in case 23, done before any ViewModel is built.
                    Preconditions.checkNotNullFromProvides(context);
                    return (T) new TeacherAttendanceFragmentViewModel(
                    teacherAdapter, 
                    new ContextHolder(context), 
                    new LocationClient(factory.appComponent.locationServiceProvider.get()), 
                    appComponent.locationServiceProvider.get());
                }

                case 29:

                    // Cached through teacherRemoteProvider, so each teacher attendance ViewModel
                    // sees the same repository.
                    return (T) new TeacherRepositoryImpl(
                    factory.appComponent.apiHelperProvider.get(), 
                    factory.appComponent.gsonProvider.get(), 
                    factory.appComponent.sharedPreferencesProvider.get());

                case 30: // tech.jalviro.vsk2.presentation.app.fragment.user.view.vm.UserViewFragmentViewModel

                    // Wraps the cached UserViewRepositoryImpl in a RepositoryAdapter.
                    return (T) new UserViewFragmentViewModel(
                    new RepositoryAdapter(factory.userRemoteDataProvider.get()));

                case 31:
                {
                    // The user-view repository combines SharedPreferences, the static
                    // ActionConstants.ACTIONS list, and a UserQueryHandler created with 0 over the
                    // shared UserRepositoryImpl.
                    SharedPreferences preferences = factory.appComponent.sharedPreferencesProvider.get();
                    List<ActionModel> actions = ActionConstants.ACTIONS;
                    // Throws NullPointerException before the repository is built if the static
                    // list is null.
                    Preconditions.checkNotNullFromProvides(actions);
                    return (T) new UserViewRepositoryImpl(
                    preferences, 
                    actions, 
                    new UserQueryHandler(factory.attendanceRemoteProvider.get(),0));
                }

                // An id outside 0 to 31 means a provider was wired wrongly; the AssertionError
                // carries that id.
                default: throw new AssertionError(id);
            }
        }
    }
}
