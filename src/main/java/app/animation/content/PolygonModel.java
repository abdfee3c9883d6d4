/*
 * Model holding one position value; toContent hands the drawable, layer and this model to a new
 * x1.q_2 content object.
 */
package app.animation.content;

import v1.t_2;

public final class PolygonModel implements ContentModel {
  public final b2.e<Float, Float> position;

  public PolygonModel(String name, b2.b_2 position) {
    this.position = position;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.q_2(drawable, layer, this);
  }
}
