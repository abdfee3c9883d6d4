package app.animation.content;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of curves with a start point and a closed flag.
 */
public final class ShapeData {

  public final ArrayList<com.airbnb.lottie.model.CubicCurveData> curves;
  public boolean closed;
  public PointF startPoint;

  public ShapeData() {
    curves = new ArrayList<>();
  }

  public ShapeData(PointF startPoint, boolean closed, List<com.airbnb.lottie.model.CubicCurveData> curves) {
    this.startPoint = startPoint;
    this.closed = closed;
    // Copies the list, so later changes to the caller's list do not affect curves.
    this.curves = new ArrayList<>(curves);
  }

  // Sets the start point, creating it on first use.
  public void lineTo(float x, float y) {
    // The existing point is updated in place, so anyone holding startPoint sees the new
    // coordinates.
    if (startPoint == null) {
      startPoint = new PointF();
    }
    startPoint.set(x, y);
  }

  @Override public String toString() {
    return "ShapeData{" + "numCurves=" + curves.size() + "closed=" + closed + '}';
  }
}
