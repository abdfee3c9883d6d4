package app.usecase;

import data.repository.UserRepository;

import dc.d_2;

import lc.i_2;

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
                    i_2.f("userRepository", userRepository);
                    this.userRepository = userRepository;
                    return;
                }
                i_2.f("userRepository", userRepository);
                this.userRepository = userRepository;
                return;
            }
            i_2.f("userRepository", userRepository);
            this.userRepository = userRepository;
            return;
        }
        i_2.f("userRepository", userRepository);
        this.userRepository = userRepository;
    }

    public final Object execute(d_2 continuation) {
        UserRepository repository = this.userRepository;
        // Only mode 1 fetches the profile; modes 2, 3 and any other value fetch the user.
        switch (this.mode) {
            case 1:
                return repository.fetchUserProfile(continuation);
            default:
                return repository.fetchUser(continuation);
        }
    }
}
