package home;

import kotlin.coroutines.Continuation;

import tech.jalviro.vsk2.data.remote.model.home.HomePageModel;

/**
 * Fetches the data shown on the home page.
 */
public interface HomePageService {

    /**
     * Fetches the home page data.
     *
     * @param continuation the continuation of the suspending call
     * @return the {@link HomePageModel} result
     */
    Object fetchHomePage(Continuation<? super HomePageModel> continuation);
}
