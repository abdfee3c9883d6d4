/*
 * Trim settings with a type code and start, end and offset values; toString prints those three
 * values.
 */
package app.animation.content;

import v1.t_2;

public final class TrimPathModel implements ContentModel {
  public final int type;
  public final b2.b_2 start;
  public final b2.b_2 end;
  public final b2.b_2 offset;
  public final boolean hidden;

  public TrimPathModel(String name, int type, b2.b_2 start, b2.b_2 end, b2.b_2 offset, boolean hidden) {
    this.type = type;
    this.start = start;
    this.end = end;
    this.offset = offset;
    this.hidden = hidden;
  }

  @Override public x1.c_2 toContent(t_2 drawable, d2.b_2 layer) {
    // Only the layer and this model reach the x1.u_2 content object; the drawable argument is not
    // passed on.
    return new x1.u_2(layer, this);
  }

  @Override public String toString() {
    return "Trim Path: {start: " + start + ", end: " + end + ", offset: " + offset + "}";
  }
}
