package app.usecase;

import data.repository.UserRepository;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Runs a user query on the repository; the mode picks which repository call is used.
 */
public final class UserQueryHandler {

    public final int mode;

    public final UserRepository userRepository;

    public UserQueryHandler(UserRepository userRepository, int mode) {
        this.mode = mode;
        // All mode branches run the same check and assignment, so the mode only matters in
        // execute.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                    this.userRepository = userRepository;
                    return;
                }
                Intrinsics.checkNotNullParameter(userRepository, "userRepository");
                this.userRepository = userRepository;
                return;
            }
            Intrinsics.checkNotNullParameter(userRepository, "userRepository");
            this.userRepository = userRepository;
            return;
        }
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.userRepository = userRepository;
    }

    public final Object execute(Continuation continuation) {
        UserRepository repository = this.userRepository;
        // Mode 1 fetches the profile, mode 3 logs out; mode 0 and any other value fetch the user.
        // Mode 2 (sign-in) takes its body through execute(JSONObject, Continuation).
        switch (this.mode) {
            case 1:
                return repository.fetchLocalUser(continuation);
            case 3:
                return repository.logout(continuation);
            default:
                return repository.fetchUserResource(continuation);
        }
    }

    /**
     * Mode 2: signs in with the login id and password in body.
     */
    public final Object execute(JSONObject body, Continuation continuation) {
        return this.userRepository.login(body, continuation);
    }
}
