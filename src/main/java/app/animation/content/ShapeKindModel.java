/*
 * One model class covering two shape kinds, recorded in kind by whichever constructor ran: 0 for
 * the first, 1 for the second. toContent and toString both switch on that value.
 */
package app.animation.content;

import android.graphics.PointF;

import v1.t_2;

/**
 * Shape model of one of two kinds; kind 0 is a rectangle.
 */
public final class ShapeKindModel implements ContentModel {
  public final String name;
  public final b2.e position;
  public final b2.b_2 roundedness;
  /**
   * Declared as Object because the two constructors store different types here, b2.a_2 or b2.d_2;
   * readers must check kind before casting.
   */
  public final Object size;
  public final boolean hidden;
  public final int kind;

  public ShapeKindModel(String name, b2.e<PointF, PointF> position,
                        b2.a_2 size, b2.b_2 roundedness, boolean hidden) {
    this.kind = 0;
    this.name = name;
    this.position = position;
    this.size = size;
    this.roundedness = roundedness;
    this.hidden = hidden;
  }

  /**
   * Here roundedness comes before position, unlike the first constructor.
   */
  public ShapeKindModel(String name, b2.b_2 roundedness, b2.b_2 position,
                        b2.d_2 size, boolean hidden) {
    this.kind = 1;
    this.name = name;
    this.position = position;
    this.roundedness = roundedness;
    this.size = size;
    this.hidden = hidden;
  }

  @Override
  public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    switch (this.kind)
    {
      case 0:
        return new x1.o_2(drawable, layer, this);
      default:
        break;
    }
    // Any kind other than 0, including 1, ends up in x1.p_2.
    return new x1.p_2(drawable, layer, this);
  }

  @Override
  public String toString()
  {
    switch (this.kind)
    {
      case 0:
        return "RectangleShape{" +
            "position=" + position +
            ", size=" + size +
            '}';
      default:
        break;
    }
    // Kind 1 falls back to Object.toString, the class name and hash code.
    return super.toString();
  }
}
