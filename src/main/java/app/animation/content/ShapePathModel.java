/*
 * Path shape model with a name, an index and a shape value; toContent wraps it in a new x1.r_2
 * content object, and toString shows the name and index.
 */
package app.animation.content;

import v1.t_2;

/**
 * Model for a shape defined by a path.
 */
public final class ShapePathModel implements ContentModel {
  public final b2.a_2 shape;
  public final String name;
  public final boolean hidden;
  public final int index;

  public ShapePathModel(String name, int index, b2.a_2 shape, boolean hidden) {
    this.name = name;
    this.index = index;
    this.shape = shape;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.r_2(drawable, layer, this);
  }

  @Override public String toString() {
    return "ShapePath{" +
        "name=" + name +
        ", index=" + index +
        '}';
  }
}
