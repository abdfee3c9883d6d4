package home;

import dc.d_2;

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
    Object fetchHomePage(d_2<? super HomePageModel> continuation);
}
