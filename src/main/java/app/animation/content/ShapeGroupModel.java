/*
 * Named, ordered list of child content models with a hidden flag; toContent builds a single x1.d_2
 * content object from the whole group.
 */
package app.animation.content;

import java.util.Arrays;
import java.util.List;

import v1.t_2;

/**
 * A named group of content models.
 */
public final class ShapeGroupModel implements ContentModel {
  public final String name;
  public final List<ContentModel> items;

  public final boolean hidden;

  public ShapeGroupModel(String name, List<ContentModel> items, boolean hidden) {
    this.name = name;
    this.items = items;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.d_2(drawable, layer, this);
  }

  @Override public String toString() {
    // Arrays.toString calls each item's toString, so nested groups print recursively inside their
    // parent.
    return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(items.toArray()) + '}';
  }
}
