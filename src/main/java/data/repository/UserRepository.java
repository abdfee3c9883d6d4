package data.repository;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import p9.l_2;

import tech.jalviro.vsk2.data.local.model.user.UserModel;
import tech.jalviro.vsk2.data.remote.model.misc.ResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.LoginResponseModel;
import tech.jalviro.vsk2.data.remote.model.user.UserResourceModel;
import tech.jalviro.vsk2.data.remote.model.utils.Resource;

/**
 * Coroutine-style API: each call takes a Continuation and returns either its result or the
 * suspension marker.
 */
public interface UserRepository {

    Object loginUser(JSONObject body, Continuation<? super Resource<ResponseModel<LoginResponseModel>>> $completion);

    Object getUser(Continuation<? super UserModel> $completion);

    Object getUserResource(Continuation<? super UserResourceModel> $completion);

    Object fetchResponse(Continuation<? super Resource<ResponseModel<l_2>>> $completion);
}
