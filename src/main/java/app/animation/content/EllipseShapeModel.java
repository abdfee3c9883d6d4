/*
 * Immutable ellipse model whose position, size, name and hidden and reversed flags are fixed at
 * construction; toContent wraps it, together with the given drawable and layer, in a new x1.f_2
 * content object.
 */
package app.animation.content;

import android.graphics.PointF;

import v1.t_2;

public final class EllipseShapeModel implements ContentModel {
  public final boolean hidden;
  public final String name;
  public final b2.e<PointF, PointF> position;
  public final b2.a_2 size;
  public final boolean reversed;

  public EllipseShapeModel(String name, b2.e<PointF, PointF> position,
                           b2.a_2 size, boolean hidden, boolean reversed) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.f_2(drawable, layer, this);
  }
}
