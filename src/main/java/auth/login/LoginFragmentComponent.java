/*
 * Declares the injection entry point that fills a LoginFragment's dependencies.
 */
package auth.login;

import tech.jalviro.vsk2.presentation.auth.fragment.login.LoginFragment;

public interface LoginFragmentComponent {
	void inject(LoginFragment fragment);
}
