/*
 * Immutable model of a point-based shape with a type code, points value, position, rotation, inner
 * and outer radius and roundness, plus hidden and reversed flags; toContent wraps it in a new x1.n
 * content object.
 */
package app.animation.content;

import android.graphics.PointF;

import v1.t_2;

public final class LineModel implements ContentModel {
  public final int type;
  public final String name;
  public final b2.b_2 points;
  public final b2.e<PointF, PointF> position;
  public final b2.b_2 rotation;
  public final b2.b_2 innerRadius;
  public final b2.b_2 outerRadius;
  public final b2.b_2 innerRoundness;
  public final b2.b_2 outerRoundness;
  public final boolean hidden;
  public final boolean reversed;

  /**
   * Six b2.b_2 parameters sit in a row (points, rotation, inner and outer radius, inner and outer
   * roundness), so a swapped pair compiles silently; keep this exact order when calling.
   */
  public LineModel(String name, int type, b2.b_2 points,
                   b2.e<PointF, PointF> position,
                   b2.b_2 rotation,
                   b2.b_2 innerRadius, b2.b_2 outerRadius,
                   b2.b_2 innerRoundness, b2.b_2 outerRoundness,
                   boolean hidden, boolean reversed) {
    this.name = name;
    this.type = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundness = innerRoundness;
    this.outerRoundness = outerRoundness;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.n(drawable, layer, this);
  }
}
