/*
 * Strokes groups of path contents with animated opacity, width and dash pattern. It can also apply
 * a blur, a color filter and a drop shadow, and it trims a group to part of its length when a trim
 * content applies to it. The constructor fixes the paint style and hands each animation to the
 * layer. b sorts sibling contents into PathGroup entries, d reports their stroked bounds and g
 * draws them. The paint, path, pathCopy and pathMeasure are buffers reused on every call. b must
 * run before g, since pathGroups stays empty until then and g draws nothing.
 */
package animation.content;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import v1.x;

import animation.content.c_2;
import animation.content.e;
import animation.content.k_2;
import animation.content.m_2;
import animation.content.u_2;

public abstract class BaseStrokeContent
        implements y1.a_2.a_3, k_2, e {
    /**
     * Reused by each trimmed draw, first to measure a group's whole path and then each content's
     * path in turn.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    /**
     * Scratch path rebuilt by d and by g for every group; each use resets it first.
     */
    public final Path path = new Path();
    /**
     * Path.set copies the content's path here, so transforming and trimming act on the copy and
     * leave the content's own path as it was.
     */
    public final Path pathCopy = new Path();
    public final RectF bounds = new RectF();
    /**
     * Filled only by b, in the order groups are closed.
     */
    public final ArrayList pathGroups = new ArrayList();
    /**
     * One slot per dash animation, overwritten on every draw; even slots are dash lengths and odd
     * slots are gap lengths, as DashPathEffect reads them.
     */
    public final float[] dashPatternValues;
    public final w1.a_2 paint = new w1.a_2(1);
    public final v1.t_2 drawable;
    public final d2.b_2 layer;
    public final y1.a_2<?, Integer> opacityAnimation;
    public final y1.d_2 widthAnimation;
    public final ArrayList dashAnimations;
    public final y1.d_2 dashOffsetAnimation;
    public y1.o_2 colorFilterAnimation;
    public y1.a_2<Float, Float> blurAnimation;
    public y1.c_2 dropShadowAnimation;
    /**
     * Starts at 0, so the first non-zero radius always sets a mask filter.
     */
    public float lastBlurRadius = 0.0f;

    public BaseStrokeContent(v1.t_2 drawable, d2.b_2 layer, Paint.Cap cap, Paint.Join join, float miterLimit, b2.a_2 opacity, b2.b_2 width, List<b2.b_2> dashes, b2.b_2 offset) {
        this.drawable = drawable;
        this.layer = layer;
        // Style, cap, join and miter limit are set once here; alpha, width, dash effect and
        // filters are set again on each draw.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(cap);
        this.paint.setStrokeJoin(join);
        this.paint.setStrokeMiter(miterLimit);
        this.opacityAnimation = opacity.i();
        this.widthAnimation = (y1.d_2) width.i();
        this.dashOffsetAnimation = offset == null ? null : (y1.d_2) offset.i();
        this.dashAnimations = new ArrayList(dashes.size());
        this.dashPatternValues = new float[dashes.size()];
        // Each dash value gets its own animation, in input order, so the pattern can change from
        // frame to frame.
        for (int i = 0; i < dashes.size(); i++) {
            this.dashAnimations.add(dashes.get(i).i());
        }
        // Every animation, including the optional dash offset, is passed to the layer's e and then
        // has its a called with this object.
        layer.e(this.opacityAnimation);
        layer.e(this.widthAnimation);
        for (int i = 0; i < this.dashAnimations.size(); i++) {
            layer.e((y1.a_2) this.dashAnimations.get(i));
        }
        if (this.dashOffsetAnimation != null) {
            layer.e(this.dashOffsetAnimation);
        }
        this.opacityAnimation.a(this);
        this.widthAnimation.a(this);
        for (int i = 0; i < this.dashAnimations.size(); i++) {
            ((y1.a_2) this.dashAnimations.get(i)).a(this);
        }
        if (this.dashOffsetAnimation != null) {
            this.dashOffsetAnimation.a(this);
        }
        // Blur and drop shadow are built only when the layer supplies them; otherwise both stay
        // null and g skips them, though c can still create a blur later.
        if (layer.m() != null) {
            this.blurAnimation = ((b2.b_2) layer.m().r).i();
            this.blurAnimation.a(this);
            layer.e(this.blurAnimation);
        }
        if (layer.n() != null) {
            this.dropShadowAnimation = new y1.c_2(this, layer, layer.n());
        }
    }

    @Override
    public final void a() {
        // Asks the drawable to redraw, so any change reported here shows on the next frame.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void b(List<c_2> contentsBefore, List<c_2> list) {
        // contentsBefore is walked from the end and every match overwrites the variable, so the
        // trim kept is the matching u_2 with the lowest index.
        int i;
        PathGroup currentPathGroup = null;
        u_2 trimPathContentBefore = null;
        for (i = contentsBefore.size() - 1; i >= 0; i--) {
            c_2 content = contentsBefore.get(i);
            if ((content instanceof u_2) && ((u_2) content).c == 2) {
                trimPathContentBefore = (u_2) content;
            }
        }
        if (trimPathContentBefore != null) {
            trimPathContentBefore.c(this);
        }
        // Walks the list from its end, closing the open group at each trim. Example: for [P1, T,
        // P2] with T a trim, P2 goes into a group under the earlier trim, T then starts a new
        // group and P1 joins it, giving [{P2}, {P1 under T}].
        i = list.size();
        while (true) {
            i--;
            if (i >= 0) {
                c_2 content2 = list.get(i);
                if ((content2 instanceof u_2) && ((u_2) content2).c == 2) {
                    if (currentPathGroup != null) {
                        this.pathGroups.add(currentPathGroup);
                    }
                    currentPathGroup = new PathGroup((u_2) content2);
                    ((u_2) content2).c(this);
                } else if (content2 instanceof m_2) {
                    if (currentPathGroup == null) {
                        // Paths met before any trim in this list fall under the trim from
                        // contentsBefore, or under none when that is null.
                        currentPathGroup = new PathGroup(trimPathContentBefore);
                    }
                    currentPathGroup.paths.add((m_2) content2);
                }
            } else {
                if (currentPathGroup != null) {
                    this.pathGroups.add(currentPathGroup);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void c(e1.t_2 callback, Object obj) {
        // Picks the target by identity of the key. Opacity and width take the callback directly.
        // Blur gets a new animation if none exists. The drop shadow keys do nothing when there is
        // no drop shadow. Any other key is ignored.
        y1.a_2 baseKeyframeAnimation;
        if (obj == x.d) {
            this.opacityAnimation.k(callback);
        } else if (obj == x.s) {
            this.widthAnimation.k(callback);
        } else if (obj != x.K) {
            if (obj == x.j) {
                baseKeyframeAnimation = this.blurAnimation;
                if (baseKeyframeAnimation == null) {
                    this.blurAnimation = new y1.o_2<>(callback, null);
                    this.blurAnimation.a(this);
                    this.layer.e(this.blurAnimation);
                    return;
                }
                baseKeyframeAnimation.k(callback);
            } else if (obj == x.e && this.dropShadowAnimation != null) {
                this.dropShadowAnimation.b.k(callback);
            } else if (obj == x.G && this.dropShadowAnimation != null) {
                this.dropShadowAnimation.c(callback);
            } else if (obj == x.H && this.dropShadowAnimation != null) {
                this.dropShadowAnimation.d.k(callback);
            } else if (obj == x.I && this.dropShadowAnimation != null) {
                this.dropShadowAnimation.e.k(callback);
            } else if (obj == x.J && this.dropShadowAnimation != null) {
                this.dropShadowAnimation.f.k(callback);
            }
        } else {
            // The old color filter animation is taken off the layer first, so a null callback
            // simply removes the filter.
            if (this.colorFilterAnimation != null) {
                this.layer.q(this.colorFilterAnimation);
            }
            if (callback == null) {
                this.colorFilterAnimation = null;
                return;
            }
            this.colorFilterAnimation = new y1.o_2<>(callback, null);
            this.colorFilterAnimation.a(this);
            this.layer.e(this.colorFilterAnimation);
        }
    }

    @Override
    public final void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        this.path.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            PathGroup pathGroup = (PathGroup) this.pathGroups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); j++) {
                this.path.addPath(((m_2) pathGroup.paths.get(j)).h(), parentMatrix);
            }
        }
        this.path.computeBounds(this.bounds, false);
        float width = this.widthAnimation.l();
        this.bounds.set(this.bounds.left - (width / 2.0f), this.bounds.top - (width / 2.0f), this.bounds.right + (width / 2.0f), this.bounds.bottom + (width / 2.0f));
        outBounds.set(this.bounds);
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
        v1.c_2.a();
    }

    @Override
    public void g(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        int i;
        PathGroup pathGroup;
        float start;
        float end;
        float offset;
        float length;
        m_2 content;
        float contentLength;
        float start2;
        float endT;
        float[] pointArray = h2.h_2.d.get();
        pointArray[0] = 0.0f;
        pointArray[1] = 0.0f;
        pointArray[2] = 37394.73f;
        pointArray[3] = 39575.234f;
        parentMatrix.mapPoints(pointArray);
        // Nothing is drawn when the matrix flattens the path onto a line
        if (pointArray[0] == pointArray[2] || pointArray[1] == pointArray[3]) {
            v1.c_2.a();
            return;
        }
        y1.f_2 opacity = (y1.f_2) this.opacityAnimation;
        // Opacity is treated as a percentage scaled by the parent's alpha. Example: parentAlpha
        // 255 and opacity 50 give 127.5, truncated to 127, then clamped to 0..255.
        int alpha = (int) (parentAlpha / 255.0f * opacity.l(opacity.b(), opacity.d()) / 100.0f * 255.0f);
        this.paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        // The animated width is multiplied by the factor h2.h_2.d returns for the matrix; a result
        // of zero or less draws nothing.
        this.paint.setStrokeWidth(this.widthAnimation.l() * h2.h_2.d(parentMatrix));
        if (this.paint.getStrokeWidth() <= 0.0f) {
            v1.c_2.a();
            return;
        }
        // Dashes are kept at least 1 and gaps at least 0.1 before scaling. Example: [0.5, 0, 4, 2]
        // with scale 2 becomes [1, 0.1, 4, 2] and then [2, 0.2, 8, 4].
        if (!this.dashAnimations.isEmpty()) {
            float scale = h2.h_2.d(parentMatrix);
            i = 0;
            while (i < this.dashAnimations.size()) {
                this.dashPatternValues[i] = ((Float) ((y1.a_2) this.dashAnimations.get(i)).f()).floatValue();
                if (i % 2 == 0) {
                    if (this.dashPatternValues[i] < 1.0f) {
                        this.dashPatternValues[i] = 1.0f;
                    }
                } else if (this.dashPatternValues[i] < 0.1f) {
                    this.dashPatternValues[i] = 0.1f;
                }
                float[] patternValues = this.dashPatternValues;
                patternValues[i] = patternValues[i] * scale;
                i++;
            }
            // The dash offset is scaled by the same factor, and is 0 when there is no offset
            // animation.
            this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, this.dashOffsetAnimation == null ? 0.0f : ((Float) this.dashOffsetAnimation.f()).floatValue() * scale));
        }
        v1.c_2.a();
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter((ColorFilter) this.colorFilterAnimation.f());
        }
        if (this.blurAnimation != null) {
            // A zero radius removes the mask filter. Any other new radius uses half its value as
            // the blur size, so radius 8 gives a filter of 4.
            float blurRadius = ((Float) this.blurAnimation.f()).floatValue();
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                // The layer caches the last filter together with its radius
                BlurMaskFilter filter;
                if (this.layer.A == blurRadius) {
                    filter = this.layer.B;
                } else {
                    filter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    this.layer.B = filter;
                    this.layer.A = blurRadius;
                }
                this.paint.setMaskFilter(filter);
            }
            // Recorded even when zero, so turning blur back on sets a filter again.
            this.lastBlurRadius = blurRadius;
        }
        if (this.dropShadowAnimation != null) {
            this.dropShadowAnimation.b(this.paint);
        }
        int j = 0;
        while (true) {
            i = j;
            if (i >= this.pathGroups.size()) {
                break;
            }
            pathGroup = (PathGroup) this.pathGroups.get(i);
            if (pathGroup.trimPath != null) {
                this.path.reset();
                // Walks from the last stored path to the first, undoing the reversed order b
                // stored them in, so paths draw in content order.
                for (j = pathGroup.paths.size() - 1; j >= 0; j = (int) (((float) j) - 1.0f)) {
                    this.path.addPath(((m_2) pathGroup.paths.get(j)).h(), parentMatrix);
                }
                // Start and end are percentages and the offset is divided by 360; all three become
                // fractions of the total length.
                start = ((Float) pathGroup.trimPath.d.f()).floatValue() / 100.0f;
                end = ((Float) pathGroup.trimPath.e.f()).floatValue() / 100.0f;
                offset = ((Float) pathGroup.trimPath.f.f()).floatValue() / 360.0f;
                // A range covering almost all of the path is drawn whole, without measuring.
                if (start < 0.01f && end > 0.99f) {
                    canvas.drawPath(this.path, this.paint);
                } else {
                    this.pathMeasure.setPath(this.path, false);
                    // Sums every contour, since getLength only measures the current one.
                    length = this.pathMeasure.getLength();
                    while (this.pathMeasure.nextContour()) {
                        length += this.pathMeasure.getLength();
                    }
                    float offsetLength = offset * length;
                    start = start * length + offsetLength;
                    // Capping end at start + length - 1 keeps the range shorter than one full
                    // length.
                    end = Math.min(end * length + offsetLength, start + length - 1.0f);
                    float currentLength = 0.0f;
                    // Example: total 100, start 0.2, end 0.5, offset 0.75 gives start 95 and end
                    // 125. A first content of length 40 takes the wrap branch and draws 0 to
                    // 25/40. A second of length 60 spans 40 to 100 and draws from (95-40)/60 to 1.
                    for (j = pathGroup.paths.size() - 1; j >= 0; j = (int) (((float) j) - 1.0f)) {
                        content = (m_2) pathGroup.paths.get(j);
                        this.pathCopy.set(content.h());
                        this.pathCopy.transform(parentMatrix);
                        this.pathMeasure.setPath(this.pathCopy, false);
                        contentLength = this.pathMeasure.getLength();
                        if (end > length && end - length < currentLength + contentLength && currentLength < end - length) {
                            // The trimmed range wraps past the end of the whole path
                            start2 = start > length ? (start - length) / contentLength : 0.0f;
                            h2.h_2.a(this.pathCopy, start2, Math.min((end - length) / contentLength, 1.0f), 0.0f);
                            canvas.drawPath(this.pathCopy, this.paint);
                        } else if (!(currentLength + contentLength < start) && !(currentLength > end)) {
                            // A content lying wholly inside the range draws untrimmed; otherwise
                            // its start and end become fractions of its own length.
                            if (!(currentLength + contentLength <= end) || !(start < currentLength)) {
                                start2 = start < currentLength ? 0.0f : (start - currentLength) / contentLength;
                                endT = end > currentLength + contentLength ? 1.0f : (end - currentLength) / contentLength;
                                h2.h_2.a(this.pathCopy, start2, endT, 0.0f);
                            }
                            canvas.drawPath(this.pathCopy, this.paint);
                        }
                        // Advances by this content's length whether or not it was drawn, so later
                        // contents sit at the right place along the total.
                        currentLength += contentLength;
                    }
                }
                v1.c_2.a();
            } else {
                // Without a trim, the group's paths are combined and drawn in one call.
                this.path.reset();
                for (j = pathGroup.paths.size() - 1; j >= 0; j = (int) (((float) j) - 1.0f)) {
                    this.path.addPath(((m_2) pathGroup.paths.get(j)).h(), parentMatrix);
                }
                v1.c_2.a();
                canvas.drawPath(this.path, this.paint);
                v1.c_2.a();
            }
            j = i + 1;
        }
        v1.c_2.a();
    }

    @Override
    public final void f(a2.e keyPath, int depth, ArrayList accumulator, a2.e currentPartialKeyPath) {
        h2.g_2.d(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * One trim, possibly null, with the path contents it covers, stored in reverse of their order
     * in the content list.
     */
    public static final class PathGroup {
        public final ArrayList paths = new ArrayList<>();
        public final u_2 trimPath;

        public PathGroup(u_2 trimPath) {
            this.trimPath = trimPath;
        }
    }
}
