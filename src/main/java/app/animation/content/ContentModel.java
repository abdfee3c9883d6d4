package app.animation.content;

import v1.t_2;

/**
 * Model data that can be turned into renderable content for a drawable and layer.
 */
public interface ContentModel {
    /**
     * Implementations may return null when no content can be built.
     */
    x1.c_2 toContent(t_2 drawable, d2.b_2 layer);
}
