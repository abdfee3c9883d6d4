package tg;

import kotlin.coroutines.Continuation;

import java.util.List;

import org.json.JSONObject;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizAttemptModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

/**
 * Suspend-style calls: the Continuation comes last, and the Object return is either the Resource
 * or the coroutine suspension marker.
 */
public interface QuizRemoteSource {
    Object getQuizes(
            String id,
            Continuation<? super Resource<ResponseModel<List<QuizModel>>>> continuation
    );

    Object getQuizQuestions(
            String id,
            Continuation<? super Resource<ResponseModel<List<QuizQuestionModel>>>> continuation
    );

    Object getQuizScores(
            String id,
            Continuation<? super Resource<ResponseModel<List<QuizAttemptModel>>>> continuation
    );

    /**
     * Only this call takes a JSON body besides the id.
     */
    Object submitQuizAnswers(
            String id,
            JSONObject body,
            Continuation<? super Resource<ResponseModel<JsonElement>>> continuation
    );
}
