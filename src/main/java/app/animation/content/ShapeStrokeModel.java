/*
 * Solid stroke settings (width, dash list and offset, color, opacity, cap, join, miter limit)
 * fixed at construction; toContent binds them to a drawable and layer through a new x1.t_2 content
 * object.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import v1.t_2;

public final class ShapeStrokeModel implements ContentModel {
  public final String name;
  public final b2.b_2 width;
  public final List<b2.b_2> dashes;
  public final b2.a_2 color;
  public final b2.a_2 opacity;
  public final b2.b_2 dashOffset;
  public final int lineCap;
  public final int lineJoin;
  public final float miterLimit;

  public final boolean hidden;

  public ShapeStrokeModel(String name, b2.b_2 width, ArrayList<b2.b_2> dashes, b2.a_2 color,
                          b2.a_2 opacity, b2.b_2 dashOffset, int lineCap, int lineJoin, float miterLimit,
                          boolean hidden) {
    this.name = name;
    this.width = width;
    // The caller's dash list is stored by reference, not copied, so later edits show through.
    this.dashes = dashes;
    this.color = color;
    this.opacity = opacity;
    this.dashOffset = dashOffset;
    this.lineCap = lineCap;
    this.lineJoin = lineJoin;
    this.miterLimit = miterLimit;
    this.hidden = hidden;
  }

  @Override public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.t_2(drawable, layer, this);
  }
}
