/*
 * Immutable gradient fill settings (a gradient type, fill rule, start and end points, color and
 * opacity values) that toContent turns into a new x1.h_2 content object for a given drawable and
 * layer.
 */
package app.animation.content;

import android.graphics.Path;

import v1.t_2;

public final class GradientFillModel implements ContentModel {
  public final Path.FillType fillType;
  public final b2.a_2 startPoint;
  public final b2.a_2 endPoint;
  public final b2.a_2 gradientColor;
  public final b2.a_2 gradientOpacity;
  public final String name;
  public final int type;
  public final boolean hidden;

  /**
   * Constructor arguments arrive in a different order from the field declarations, with name and
   * type first, so callers must follow this signature.
   */
  public GradientFillModel(String name, int type, Path.FillType fillType, b2.a_2 startPoint,
                           b2.a_2 endPoint, b2.a_2 gradientColor, b2.a_2 gradientOpacity, boolean hidden) {
    this.type = type;
    this.fillType = fillType;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.gradientColor = gradientColor;
    this.gradientOpacity = gradientOpacity;
    this.name = name;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.h_2(drawable, layer, this);
  }
}
