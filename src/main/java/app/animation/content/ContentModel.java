package app.animation.content;

import com.airbnb.lottie.LottieDrawable;

/**
 * Model data that can be turned into renderable content for a drawable and layer.
 */
public interface ContentModel {
    /**
     * Implementations may return null when no content can be built.
     */
    com.airbnb.lottie.animation.content.Content toContent(LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
