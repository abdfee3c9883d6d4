/*
 * Two result variants for quizzes. One carries a question list response and the other a submit
 * response, each with an optional message. Both compare their fields with Intrinsics.areEqual, so
 * null fields compare equal to null. Hashes combine response and message so that equal values
 * always hash alike.
 */
package domain.quiz;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.school.quiz.QuizQuestionModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public abstract class QuizResult {

    public static final class QuestionsResponse extends QuizResult {

        /**
         * Wraps a list of questions; it must not be null because hashCode dereferences it.
         */
        public final Resource<ResponseModel<List<QuizQuestionModel>>> response;

        /**
         * May be null; it counts as 0 in the hash.
         */
        public final String message;

        public QuestionsResponse(
                Resource<ResponseModel<List<QuizQuestionModel>>> response,
                String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public String toString() {
            return "QuestionsResponse(response=" + response + ", message=" + message + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // A QuizSubmitResponse never equals a QuestionsResponse, even with the same fields.
            if (!(o instanceof QuestionsResponse)) return false;

            if (!Intrinsics.areEqual(this.response, ((QuestionsResponse) o).response))
                return false;
            if (!Intrinsics.areEqual(this.message, ((QuestionsResponse) o).message))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Computed as response * 31 + message.
            int result = response.hashCode() * 31;
            return result + (message == null ? 0 : message.hashCode());
        }
    }

    public static final class QuizSubmitResponse extends QuizResult {

        /**
         * Wraps a raw JSON body; it must not be null because hashCode dereferences it.
         */
        public final Resource<ResponseModel<JsonElement>> response;

        public final String message;

        public QuizSubmitResponse(Resource<ResponseModel<JsonElement>> response,
                                  String message) {
            this.response = response;
            this.message = message;
        }

        @Override
        public String toString() {
            return "QuizSubmitResponse(response=" + response + ", message=" + message + ")";
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof QuizSubmitResponse)) return false;

            if (!Intrinsics.areEqual(this.response, ((QuizSubmitResponse) o).response))
                return false;
            if (!Intrinsics.areEqual(this.message, ((QuizSubmitResponse) o).message))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = response.hashCode() * 31;
            return result + (message == null ? 0 : message.hashCode());
        }
    }
}
