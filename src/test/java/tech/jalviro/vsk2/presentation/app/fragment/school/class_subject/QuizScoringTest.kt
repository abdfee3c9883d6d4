/*
 * Exercises the subject repository's quiz calls directly against a local backend server, with no
 * screen involved. setUp starts a server, points the app's base URL at it through a system
 * property, builds the app component, signs in as student1 and then builds the repository on the
 * same api helper. tearDown removes the property and stops the server. Each test gets its own
 * server from setUp, so the attempt submitted in one test does not reach the other test's count.
 */
package tech.jalviro.vsk2.presentation.app.fragment.school.class_subject

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.AppComponent
import app.data.user.UserRepositoryImpl
import app.repository.subject.SubjectRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.backend.BackendServer

/**
 * The quiz round trip the quiz screen rests on: questions come with their options built, the picked option ids go
 * back as {question_id, answer} objects (unanswered questions left out), and the attempt is scored and listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuizScoringTest {
    private lateinit var server: BackendServer
    private lateinit var quizzes: SubjectRepositoryImpl

    @Before
    fun setUp() {
        // Port 0 asks for any free port; baseUrl() is read only after start, so it names the port
        // actually taken.
        server = BackendServer.start(0)
        // Set before AppComponent is created, so the api helper built from it below can aim at
        // this server.
        System.setProperty("vsk2.base_url", server.baseUrl())
        val component = AppComponent(ApplicationProvider.getApplicationContext())
        val api = component.apiHelperProvider.get()
        runBlocking {
            // The login result is not checked; a failed sign-in would only show up as failures of
            // the quiz calls.
            UserRepositoryImpl(api, component.gsonProvider.get(), component.sharedPreferencesProvider.get())
                .login(JSONObject().put("username", "student1").put("password", "student123"))
        }
        // Shares the api helper and gson that the login used.
        quizzes = SubjectRepositoryImpl(api, component.gsonProvider.get())
    }

    @After
    fun tearDown() {
        // Cleared so a later test class in the same JVM does not inherit this server's address.
        System.clearProperty("vsk2.base_url")
        server.stop()
    }

    @Test
    fun pickedOptionsAreScoredAndTheAttemptIsListedFirst() = runBlocking {
        // The first data is the call's result and the second is the response body's list; a null
        // at either level fails the test here.
        val questions = quizzes.getQuizQuestions("quiz-1").data!!.data!!
        assertEquals(listOf("option_1", "option_2", "option_3", "option_4"), questions[0].options.map { it.id })
        assertEquals("5", questions[0].options[1].value)
        // -1 means no option has been picked yet.
        assertEquals(-1, questions[0].findSelectedOptionIndex())

        questions[0].selectedOption = "option_2" // right
        questions[1].selectedOption = "option_1" // wrong
        // The question at index 2 stays unanswered, so three answers go out and two of them are
        // right.
        questions[3].selectedOption = "option_1" // right; question 3 stays unanswered
        assertEquals(1, questions[0].findSelectedOptionIndex())
        val answers = JSONArray()
        // Only answered questions are sent, in question order, so entry 0 belongs to q-1-1.
        questions.filter { it.selectedOption != null }.forEach { answers.put(it.toAnswerJson()) }
        assertEquals("{\"question_id\":\"q-1-1\",\"answer\":\"option_2\"}", answers.getJSONObject(0).toString())

        val saved = quizzes.submitQuizAnswers("quiz-1", JSONObject().put("answers", answers))
        assertTrue(saved.isSuccess())
        val scores = quizzes.getQuizScores("quiz-1").data!!.data!!
        // Two attempts: the one the server starts with, plus this submission listed first.
        assertEquals(2, scores.size)
        assertEquals("Correct Answers 2", scores[0].getCorrectAnswers())
        // Two right answers at two marks each give 4. The total of 4 counts every question, not
        // just the three answered.
        assertEquals("Your score 4", scores[0].getScores())
        assertEquals("/4", scores[0].totalQuestions())
    }

    @Test
    fun anAnswerToAnUnknownQuestionIsRejected() = runBlocking {
        val answers = JSONArray().put(JSONObject().put("question_id", "q-9-9").put("answer", "option_1"))
        val rejected = quizzes.submitQuizAnswers("quiz-1", JSONObject().put("answers", answers))
        assertTrue(rejected.isFailed())
        // Still only the starting attempt, so a rejected submission records nothing.
        assertEquals(1, quizzes.getQuizScores("quiz-1").data!!.data!!.size)
    }
}
