package app.animation.content;

import v1.t_2;

/**
 * Merge paths content model; it produces no content when the drawable has merge paths disabled.
 */
public final class MergePathsModel implements ContentModel {
  public final int mode;
  public final boolean hidden;

  /**
   * The name is accepted but not stored.
   */
  public MergePathsModel(String name, int mode, boolean hidden) {
    this.mode = mode;
    this.hidden = hidden;
  }

  @Override public x1.c_2 toContent(
      t_2 drawable, d2.b_2 layer) {
    if (drawable.A) {
      return new x1.l_2(this);
    } else {
      // Callers get null here and must skip this model when building content.
      h2.d_2.b("Animation contains merge paths but they are disabled.");
      return null;
    }
  }

  @Override public String toString() {
    return "MergePaths{" +
        "mode=" + androidx.activity.m_2.e(mode) +
        '}';
  }
}
