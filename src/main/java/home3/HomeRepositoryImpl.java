/*
 * Builds the home page's list of action cards from the user's role as saved in shared preferences.
 * fetchHomePage switches to the IO dispatcher and runs a one-shot suspend lambda there. The lambda
 * reads the role, lower-cases it, and picks a fixed list of ActionModel cards for a teacher,
 * principal or student, or an empty list for any other role. The list is wrapped in a
 * HomePageModel. Any exception while building it is printed and replaced by a default model, so
 * callers get a model rather than an error from this step.
 */
package home3;

import android.content.SharedPreferences;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import home.HomePageService;

import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.BuildersKt;

import tech.jalviro.vsk2.data.local.model.action.ActionModel;
import tech.jalviro.vsk2.data.remote.model.home.HomePageModel;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

import ui.card.CardStyle;

public final class HomeRepositoryImpl implements HomePageService {
    /**
     * Source of the saved role. It is set once in the constructor and read on the IO thread each
     * time the home page is fetched.
     */
    public final SharedPreferences preferences;

    @Override
    public final Object fetchHomePage(Continuation<? super HomePageModel> continuation) {
        // Suspend lambda of arity two (scope and completion) that withContext runs. Its body makes
        // no suspending calls, so it finishes in one pass.
        @DebugMetadata(c = "tech.jalviro.vsk2.data.remote.repository.home.HomeRepositoryImpl$getHomeContents$2", f = "HomeRepositoryImpl.kt", l = {}, m = "invokeSuspend")
        final class HomeContentsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invoke(Object scope, Object completion) {
                // Kotlin's entry point for a coroutine lambda: create builds a fresh instance
                // bound to the completion, then the body starts with Unit as its incoming result.
                return ((HomeContentsLoader) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure before the body runs.
                ResultKt.throwOnFailure(result);
                String storedRole = HomeRepositoryImpl.this.preferences.getString("role", "");
                // Guards against a stored null so the lower-casing below cannot fail. A role that
                // was never saved reads as blank and later matches none of the known names.
                String role = storedRole != null ? storedRole : "";
                HomePageModel model;
                try {
                    // Locale.ROOT keeps the conversion independent of the device language, so
                    // 'Teacher' and 'TEACHER' both become 'teacher'.
                    String normalizedRole = role.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(normalizedRole, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    // The role is matched by hash first, then by value; unknown roles get no actions
                    int hashCode = normalizedRole.hashCode();
                    List list;
                    // Each hash check is followed by an equals test on the same string, so a hash
                    // match alone never selects a list. A role that fails either test falls
                    // through to an empty list.
                    if (hashCode != -1879145925) {
                        if (hashCode != -1812041682) {
                            if (hashCode == -1439577118 && normalizedRole.equals("teacher")) {
                                // Teacher role: six cards. Each card has a title, a zero count, an
                                // icon, a route key and the rectangular card style.
                                list = CollectionsKt.listOf(new ActionModel[]{new ActionModel("My School", 0,
                                        tech.jalviro.vsk2.R.drawable.school, "school", CardStyle.RECT_CARD),
                                        new ActionModel("Teachers", 0, tech.jalviro.vsk2.R.drawable.teachers, "teachers",
                                        CardStyle.RECT_CARD),
                                        new ActionModel("Class", 0, tech.jalviro.vsk2.R.drawable.teacher_class, "class",
                                        CardStyle.RECT_CARD),
                                        new ActionModel("Students", 0, tech.jalviro.vsk2.R.drawable.student, "students",
                                        CardStyle.RECT_CARD),
                                        new ActionModel("My Attendance", 0, tech.jalviro.vsk2.R.drawable.attendance,
                                        "teacher_attendance", CardStyle.RECT_CARD),
                                        new ActionModel("Student Attendance", 0, tech.jalviro.vsk2.R.drawable.students,
                                        "student_attendance", CardStyle.RECT_CARD)});
                            } else {
                                list = CollectionsKt.emptyList();
                            }
                        } else if (normalizedRole.equals("principal")) {
                            // Principal role: the teacher's cards plus 'Update School Location',
                            // seven in all. The two attendance entries are in the reverse order
                            // from the teacher's list.
                            list = CollectionsKt.listOf(new ActionModel[]{new ActionModel("My School", 0,
                                    tech.jalviro.vsk2.R.drawable.school, "school", CardStyle.RECT_CARD),
                                    new ActionModel("Update School Location", 0, tech.jalviro.vsk2.R.drawable.school,
                                    "school_location", CardStyle.RECT_CARD),
                                    new ActionModel("Teachers", 0, tech.jalviro.vsk2.R.drawable.teachers, "teachers",
                                    CardStyle.RECT_CARD),
                                    new ActionModel("Class", 0, tech.jalviro.vsk2.R.drawable.teacher_class, "class",
                                    CardStyle.RECT_CARD),
                                    new ActionModel("Students", 0, tech.jalviro.vsk2.R.drawable.student, "students",
                                    CardStyle.RECT_CARD),
                                    new ActionModel("Student Attendance", 0, tech.jalviro.vsk2.R.drawable.students,
                                    "student_attendance", CardStyle.RECT_CARD),
                                    new ActionModel("My Attendance", 0, tech.jalviro.vsk2.R.drawable.attendance,
                                    "teacher_attendance", CardStyle.RECT_CARD)});
                        } else {
                            list = CollectionsKt.emptyList();
                        }
                    } else if (normalizedRole.equals("student")) {
                        // Student role: four cards. Unlike the staff roles, it has a profile card
                        // and uses the 'my_class' route instead of 'class'.
                        list = CollectionsKt.listOf(new ActionModel[]{new ActionModel("My School", 0,
                                tech.jalviro.vsk2.R.drawable.school, "school", CardStyle.RECT_CARD),
                                new ActionModel("My Profile", 0, tech.jalviro.vsk2.R.drawable.student, "student_profile",
                                CardStyle.RECT_CARD),
                                new ActionModel("Teachers", 0, tech.jalviro.vsk2.R.drawable.teachers, "teachers",
                                CardStyle.RECT_CARD),
                                new ActionModel("My Class", 0, tech.jalviro.vsk2.R.drawable.teacher_class, "my_class",
                                CardStyle.RECT_CARD)});
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    model = new HomePageModel(list);
                } catch (Exception exception) {
                    // Failures are printed and swallowed, and the no-argument HomePageModel is
                    // returned instead.
                    exception.printStackTrace();
                    model = new HomePageModel();
                }
                return model;
            }

            // The instance built in fetchHomePage gets a null completion. Each run uses a fresh
            // instance from create, bound to the real completion.
            public HomeContentsLoader(Continuation<? super HomeContentsLoader> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // A new loader for each run, so no state is shared between fetches.
                return (Continuation<Unit>) (Continuation) new HomeContentsLoader((Continuation) completion);
            }
        }
        // Moves the preference read and list building off the calling thread. The caller suspends
        // until the model is returned.
        return BuildersKt.withContext(Dispatchers.getIO(), new HomeContentsLoader(null), continuation);
    }

    public HomeRepositoryImpl(SharedPreferences appSharedPreferences) {
        // Rejects a null preferences object at construction rather than at the first fetch.
        Intrinsics.checkNotNullParameter(appSharedPreferences, "appSharedPreferences");
        this.preferences = appSharedPreferences;
    }
}
