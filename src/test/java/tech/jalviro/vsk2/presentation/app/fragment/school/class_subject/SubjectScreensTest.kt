/*
 * Drives the subject screens through the nav controller of a signed-in home activity, then checks
 * what they show and where their buttons lead. open navigates with a bundle built from name–value
 * pairs and returns the fragment once that destination is shown. args reads the current back-stack
 * entry's arguments, and confirm presses the positive button of the latest dialog. Teacher tests
 * use the rig's default sign-in and student tests use student1. The milestone and quiz tests
 * change the server's data, and their later checks read those changes back, such as the second
 * quiz attempt and the newly green milestone.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import home2.HomeToSchoolClassAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import quiz.QuizQuestionFragment2
import tech.jalviro.vsk2.R
import tech.jalviro.vsk2.data.remote.model.school.class_subject.ClassSubjectModel
import tech.jalviro.vsk2.data.remote.model.school.classes.ClassModel
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel
import tech.jalviro.vsk2.presentation.user.UserRig
import tech.jalviro.vsk2.presentation.user.text
import tech.jalviro.vsk2.utils.BaseApplication

/**
 * The subject screens driven from the signed-in app against the backend stand-in: class subjects, text books,
 * videos, subject milestones, quizzes (list, answering, attempts) and a student's own class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SubjectScreensTest {
    /**
     * Every helper below goes through this rig: navigation, waiting, list lookups and the server's
     * address.
     */
    @get:Rule
    val rig = UserRig()
    private val classFive = ClassModel("class-5", "class five", 5)
    /**
     * The subjects test compares a button's navigation argument with this value, so its four
     * fields must match the listed maths subject.
     */
    private val maths = ClassSubjectModel("sub-5-math", "Mathematics", "MATH-5", "Mathematics (MATH-5)")
    private val english = ClassSubjectModel("sub-5-eng", "English", "ENG-5", "English (ENG-5)")

    /**
     * No credentials are given, so the rig's default account is used, the teacher these tests rely
     * on.
     */
    private fun teacherHome() = rig.signedInHome()

    private fun studentHome() = rig.signedInHome("student1", "student123")

    /**
     * The vararg pairs are spread into bundleOf, and shownWhen returns the fragment only once the
     * destination is up.
     */
    private fun open(home: FragmentActivity, destination: Int, vararg args: Pair<String, Any?>): Fragment {
        rig.navController(home).navigate(destination, bundleOf(*args))
        return rig.shownWhen(home, destination)
    }

    /**
     * Fails with a NullPointerException if there is no back-stack entry or it carries no
     * arguments.
     */
    private fun args(home: FragmentActivity) = rig.navController(home).currentBackStackEntry!!.arguments!!

    private fun confirm() {
        // Idling first lets the dialog opened by the previous click be shown, so getLatestDialog
        // finds it and not an older one.
        rig.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun theClassViewOpensTheClassSubjectsWhoseButtonsOpenTheirScreens() {
        val home = teacherHome()
        rig.navController(home).navigate(HomeToSchoolClassAction("class"))
        // Two classes are expected; the first one is opened.
        val classes = rig.list(rig.shownWhen(home, R.id.schoolClassFragment), R.id.itemHolder, 2)
        rig.item(classes, 0).performClick()
        // The class view's first action opens its subjects.
        rig.item(rig.shownWhen(home, R.id.classViewFragment).requireView().findViewById(R.id.actionHolder), 0).performClick()

        // Two subjects: English at index 0 and maths at index 1, which the loop below uses.
        val subjects = rig.list(rig.shownWhen(home, R.id.classSubjectsFragment), R.id.itemHolder, 2)
        assertEquals("English (ENG-5)", text(rig.item(subjects, 0), R.id.headingView))
        assertNotNull(rig.item(subjects, 0).findViewById<ImageView>(R.id.iconView).drawable)
        for ((button, destination) in listOf(
            R.id.textbookBtn to R.id.classSubjectTextBookFragment,
            R.id.videoBtn to R.id.classSubjectVideosFragment,
            R.id.milestoneBtn to R.id.classSubjectMilestonesFragment,
        )) {
            rig.item(subjects, 1).findViewById<View>(button).performClick()
            rig.waitUntil("the subject's screen opens") { rig.navController(home).currentDestination?.id == destination }
            // The milestones screen takes the subject under subjectModel, while text books and
            // videos take it under classSubjectModel.
            assertEquals(maths, args(home).getParcelable<ClassSubjectModel>(
                if (destination == R.id.classSubjectMilestonesFragment) "subjectModel" else "classSubjectModel"))
            // Popping and idling brings the subjects list back before the next button is clicked
            // on the same row.
            rig.navController(home).popBackStack()
            rig.idle()
        }
    }

    @Test
    fun aTextBookOpensItsLinkOutsideTheApp() {
        val home = teacherHome()
        val screen = open(home, R.id.classSubjectTextBookFragment, "classModel" to classFive, "classSubjectModel" to maths)
        val row = rig.item(rig.list(screen, R.id.itemHolder, 1), 0)
        assertEquals("Math Magic 5", text(row, R.id.titleView))
        assertEquals("Numbers, shapes and patterns for class five.", text(row, R.id.descriptionView))
        // The download button hands the file link to another app instead of opening a screen in
        // this one.
        row.findViewById<View>(R.id.downloadBtn).performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        // The link is built from the server's base URL, so it follows whichever port the server
        // took.
        assertEquals(rig.server.baseUrl() + "uploads/textbook.pdf", viewer.data.toString())
    }

    @Test
    fun videosAreListedATapOpensItsLinkAndASubjectWithoutVideosSaysSo() {
        val home = teacherHome()
        val screen = open(home, R.id.classSubjectVideosFragment, "classModel" to classFive, "classSubjectModel" to maths)
        val row = rig.item(rig.list(screen, R.id.itemHolder, 1), 0)
        assertEquals("Understanding fractions", text(row, R.id.titleView))
        row.performClick()
        val viewer = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals(rig.server.baseUrl() + "uploads/lesson-fractions.html", viewer.data.toString())
        // Leaves the maths videos before the English ones are opened on top.
        rig.navController(home).popBackStack()

        val empty = open(home, R.id.classSubjectVideosFragment, "classModel" to classFive, "classSubjectModel" to english)
        // English has no videos, so the screen shows its error holder and not a list.
        rig.waitUntil("the empty message shows") {
            empty.requireView().findViewById<View>(R.id.errorViewHolder).visibility == View.VISIBLE
        }
        assertEquals("No video found !", text(empty.requireView(), R.id.textView))
    }

    @Test
    fun aTeacherMarksTheActiveSubjectMilestoneComplete() {
        val home = teacherHome()
        val screen = open(home, R.id.classSubjectMilestonesFragment, "subjectModel" to maths)
        // A var because it is looked up again after the sheet closes; colour and chip read it each
        // time they run.
        var milestones = rig.list(screen, R.id.milestoneHolder, 3)
        fun colour(position: Int) =
            (rig.item(milestones, position).findViewById<View>(R.id.indicatorView).background as ColorDrawable).color
        fun chip(position: Int) = rig.item(milestones, position).findViewById<View>(R.id.markAsCompleteBtn)
        assertEquals("Chapter 2: Shapes and Angles", text(rig.item(milestones, 1), R.id.titleView))
        assertEquals("31 May 2024", text(rig.item(milestones, 1), R.id.dateView))
        // Milestone 0 is complete (green), 1 is active (amber) and 2 is pending (slate).
        assertEquals(ContextCompat.getColor(home, R.color.green_400), colour(0))
        assertEquals(ContextCompat.getColor(home, R.color.amber_400), colour(1))
        assertEquals(ContextCompat.getColor(home, R.color.slate_400), colour(2))
        // Only the active milestone shows the complete button.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE, View.INVISIBLE), (0..2).map { chip(it).visibility })

        chip(1).performClick()
        // Marking a milestone complete asks for confirmation first.
        confirm()
        val sheet = rig.messageSheet(screen)
        assertEquals("Class milestone updated !", text(sheet.requireView(), R.id.successMessageView))
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()
        // Reassigning the var makes colour and chip read the list currently on screen.
        milestones = screen.requireView().findViewById(R.id.milestoneHolder)
        // Once milestone 1 is complete, milestone 2 becomes the active one and gets the button.
        rig.waitUntil("the last milestone becomes active") {
            milestones.findViewHolderForAdapterPosition(2)?.itemView
                ?.findViewById<View>(R.id.markAsCompleteBtn)?.visibility == View.VISIBLE
        }
        assertEquals(ContextCompat.getColor(home, R.color.green_400), colour(1))
    }

    @Test
    fun withNothingCompletedTheFirstMilestoneIsActiveAndAStudentGetsNoCompleteButton() {
        val home = studentHome()
        // English has a single milestone and none is completed.
        val milestones = rig.list(open(home, R.id.classSubjectMilestonesFragment, "subjectModel" to english), R.id.milestoneHolder, 1)
        val row = rig.item(milestones, 0)
        assertEquals(ContextCompat.getColor(home, R.color.amber_400), (row.findViewById<View>(R.id.indicatorView).background as ColorDrawable).color)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.markAsCompleteBtn).visibility)
        // The row's tail view is hidden as well.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tailView).visibility)
    }

    @Test
    fun aStudentAnswersAQuizAndFindsTheScoredAttempt() {
        val home = studentHome()
        // Maths has one quiz.
        val quizzes = rig.list(open(home, R.id.quizListFragment, "subjectModel" to maths), R.id.itemHolder, 1)
        val card = rig.item(quizzes, 0)
        assertEquals("Fractions basics", text(card, R.id.titleView))
        // The card's texts match the values QuizModel carries in the attempts test below: 4
        // questions, the end date and 15 minutes.
        assertEquals("4 MCQs", text(card, R.id.questionCountView))
        assertEquals("Ends on 31 Dec 2030", text(card, R.id.dateView))
        assertEquals("15 mins", text(card, R.id.durationView))
        card.findViewById<View>(R.id.takeQuizBtn).performClick()

        val quiz = rig.shownWhen(home, R.id.quizQuestionFragment)
        rig.waitUntil("the questions are shown") { text(quiz.requireView(), R.id.questionCountView) == "Total Questions 4" }
        // Right answers to the first three questions, the last one left out: 3 of 4 right, 2 marks each.
        for ((position, option) in listOf(0 to 1, 1 to 2, 2 to 2)) {
            val page = page(quiz, position)
            // The options list sits inside the page's answers view.
            val answers = page.binding.answersHolder.binding.itemsHolder
            if (position == 0) {
                assertEquals("What is half of 10?", text(page.requireView(), R.id.questionTitleView))
                // A changed answer moves the highlight.
                rig.item(answers, 0).performClick()
                rig.idle()
            }
            rig.item(answers, option).performClick()
            rig.idle()
            if (position == 0) {
                // The picked card turns green_200 and the one picked before loses that colour.
                assertEquals(ContextCompat.getColor(home, R.color.green_200), (rig.item(answers, 1) as MaterialCardView).cardBackgroundColor.defaultColor)
                assertNotEquals(ContextCompat.getColor(home, R.color.green_200), (rig.item(answers, 0) as MaterialCardView).cardBackgroundColor.defaultColor)
            }
            // After three nexts the pager is on the last question, which stays unanswered.
            quiz.requireView().findViewById<View>(R.id.nextBtn).performClick()
            rig.idle()
        }
        // Submit shows once the last page is reached, whether or not it has an answer.
        assertEquals(View.VISIBLE, quiz.requireView().findViewById<View>(R.id.submitBtn).visibility)
        quiz.requireView().findViewById<View>(R.id.submitBtn).performClick()
        confirm()
        val sheet = rig.messageSheet(quiz)
        assertEquals("Quiz has been saved successfully !", text(sheet.requireView(), R.id.successMessageView))
        sheet.requireView().findViewById<View>(R.id.doneBtn).performClick()

        // Back on the quiz list, the same card's attempts button opens the scored attempts.
        rig.item(rig.list(rig.shownWhen(home, R.id.quizListFragment), R.id.itemHolder, 1), 0)
            .findViewById<View>(R.id.attemptsBtn).performClick()
        // Two attempts: the new one first, then the one the server started with.
        val attempts = rig.list(rig.shownWhen(home, R.id.quizAttemptsFragment), R.id.itemHolder, 2)
        val latest = rig.item(attempts, 0)
        assertEquals("Correct Answers 3", text(latest, R.id.correctAnswersView))
        assertEquals("/4", text(latest, R.id.totalQuestionsView))
        // 3 right answers at 2 marks each.
        assertEquals("Your score 6", text(latest, R.id.scoreView))
        // The older attempt keeps its score of 4 (2 right answers).
        assertEquals("Your score 4", text(rig.item(attempts, 1), R.id.scoreView))
    }

    /** The quiz page at [position], once the pager has shown it. */
    private fun page(quiz: Fragment, position: Int): QuizQuestionFragment2 {
        // The wait's predicate stores its match here, so the page that last passed the check is
        // returned.
        var page: QuizQuestionFragment2? = null
        rig.waitUntil("question ${position + 1} is shown") {
            // The page must have a view and be resumed, not merely created off screen by the
            // pager.
            page = quiz.childFragmentManager.fragments.filterIsInstance<QuizQuestionFragment2>()
                .firstOrNull { it.position == position && it.view != null && it.isResumed }
            page != null
        }
        return page!!
    }

    @Test
    fun attemptsShowTheirDateAnswersAndScore() {
        val home = studentHome()
        // Built in the test and passed as a nav argument; the attempts screen needs only this
        // model to load the list.
        val quiz = QuizModel("quiz-1", "Fractions basics", 4, "31 Dec 2030", "15 mins")
        val attempt = rig.item(rig.list(open(home, R.id.quizAttemptsFragment, "quizModel" to quiz), R.id.itemHolder, 1), 0)
        assertEquals("Correct Answers 2", text(attempt, R.id.correctAnswersView))
        assertEquals("/4", text(attempt, R.id.totalQuestionsView))
        assertEquals("Your score 4", text(attempt, R.id.scoreView))
        // Only checks that a date is shown, not its format.
        assertNotEquals("", text(attempt, R.id.dateView))
    }

    @Test
    fun aStudentsOwnClassListsItsSubjectsWhoseButtonsOpenTheirScreens() {
        val home = studentHome()
        // The student's own class is reached from home by this action and takes no arguments.
        rig.navController(home).navigate(ActionOnlyNavDirections(R.id.action_homeFragment_to_zendeTraFragment2))
        val screen = rig.shownWhen(home, R.id.zendeTraFragment2).requireView()
        // The class name arrives from the server, so the test waits for it before reading the
        // rest.
        rig.waitUntil("the class is shown") { text(screen, R.id.classNameView) == "Class Five" }
        assertEquals("2 Subjects", text(screen, R.id.totalSubjectView))
        val subjects = screen.findViewById<RecyclerView>(R.id.subjectsHolder)
        // Maths sits at index 1 here, as in the teacher's class subjects.
        assertEquals("Mathematics (MATH-5)", text(rig.item(subjects, 1), R.id.headingView))
        // A student's subject row has a quiz button as well as the three the teacher's row is
        // tested with.
        for ((button, destination) in listOf(
            R.id.textbookBtn to R.id.classSubjectTextBookFragment,
            R.id.videoBtn to R.id.classSubjectVideosFragment,
            R.id.milestoneBtn to R.id.classSubjectMilestonesFragment,
            R.id.quizBtn to R.id.quizListFragment,
        )) {
            rig.item(subjects, 1).findViewById<View>(button).performClick()
            rig.waitUntil("the subject's screen opens") { rig.navController(home).currentDestination?.id == destination }
            // Popping and idling returns to the class screen before the next button is clicked.
            rig.navController(home).popBackStack()
            rig.idle()
        }
        rig.item(subjects, 1).findViewById<View>(R.id.textbookBtn).performClick()
        rig.waitUntil("the text books open") { rig.navController(home).currentDestination?.id == R.id.classSubjectTextBookFragment }
        // The text book screen receives the student's class as classModel, checked by its id.
        assertEquals("class-5", args(home).getParcelable<ClassModel>("classModel")!!.id)
    }
}
