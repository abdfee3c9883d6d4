/*
 * Declares user account operations in Kotlin suspend form: each method takes a Continuation as its
 * last parameter and returns Object, either the result or a suspension marker. login takes a JSON
 * body; the other three take no input.
 */
package data.repository;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import com.google.gson.JsonElement;

import tech.jalviro.vsk2.data.local.model.user.UserModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

public interface UserRepository {

    Object login(JSONObject body, Continuation<? super Resource<ResponseModel<LoginResponseModel>>> $completion);

    Object fetchLocalUser(Continuation<? super UserModel> $completion);

    Object fetchUserResource(Continuation<? super UserResourceModel> $completion);

    Object logout(Continuation<? super Resource<ResponseModel<JsonElement>>> $completion);
}
