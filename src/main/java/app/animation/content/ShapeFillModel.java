/*
 * Fill settings fixed at construction, which toContent binds to a drawable and layer through a new
 * x1.g_2 content object.
 */
package app.animation.content;

import android.graphics.Path;

import v1.t_2;

/**
 * Model for a shape fill.
 */
public final class ShapeFillModel implements ContentModel {
  public final boolean fillEnabled;
  public final b2.a_2 color;
  /**
   * Android's Path.FillType chooses how overlapping or self-intersecting regions count as inside,
   * by winding or even-odd rule, each optionally inverted.
   */
  public final Path.FillType fillType;
  public final String name;
  public final b2.a_2 opacity;
  public final boolean hidden;

  public ShapeFillModel(String name, boolean fillEnabled, Path.FillType fillType,
                        b2.a_2 color, b2.a_2 opacity, boolean hidden) {
    this.name = name;
    this.fillEnabled = fillEnabled;
    this.fillType = fillType;
    this.color = color;
    this.opacity = opacity;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    return new x1.g_2(drawable, layer, this);
  }

  @Override public String toString() {
    return "ShapeFill{" + "color=, fillEnabled=" + fillEnabled +
        '}';
  }
}
