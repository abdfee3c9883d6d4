/*
 * Contract the fragment component implements so that HiltBaseFragment can inject
 * UserViewFragment's fields.
 */
package app.userview;

import tech.jalviro.vsk2.presentation.app.fragment.user.view.UserViewFragment;

public interface UserViewFragmentInjector {
    void inject(UserViewFragment userViewFragment);
}
