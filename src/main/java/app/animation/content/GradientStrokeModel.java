/*
 * Immutable gradient stroke settings: line cap, join and miter limit, gradient endpoints, color
 * and opacity, width, and a dash pattern with offset. toContent binds the model to a drawable and
 * layer through a new x1.i_2 content object.
 */
package app.animation.content;

import java.util.ArrayList;
import java.util.List;

import v1.t_2;

public final class GradientStrokeModel implements ContentModel {
  public final String name;
  public final int lineCap;
  public final int lineJoin;
  public final float miterLimit;
  public final b2.a_2 startPoint;
  public final b2.a_2 endPoint;
  public final int gradientType;
  public final b2.a_2 gradientColor;
  public final b2.a_2 gradientOpacity;
  public final b2.b_2 width;
  public final List<b2.b_2> dashPattern;
  public final b2.b_2 dashOffset;
  public final boolean hidden;

  /**
   * Parameter order differs from field order, with width before lineJoin, gradientType and
   * miterLimit, and several ints and b2.a_2 values sit side by side, so swapped arguments still
   * compile.
   */
  public GradientStrokeModel(String name, int lineCap, b2.a_2 startPoint,
                             b2.a_2 endPoint, b2.a_2 gradientColor,
                             b2.a_2 gradientOpacity, b2.b_2 width, int lineJoin,
                             int gradientType, float miterLimit,
                             ArrayList<b2.b_2> dashPattern, b2.b_2 dashOffset, boolean hidden) {
    this.name = name;
    this.lineCap = lineCap;
    this.startPoint = startPoint;
    this.endPoint = endPoint;
    this.gradientColor = gradientColor;
    this.gradientOpacity = gradientOpacity;
    this.width = width;
    this.lineJoin = lineJoin;
    this.gradientType = gradientType;
    this.miterLimit = miterLimit;
    // The caller's list is stored by reference, so later edits to it are visible through this
    // model.
    this.dashPattern = dashPattern;
    this.dashOffset = dashOffset;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.i_2(drawable, layer, this);
  }
}
