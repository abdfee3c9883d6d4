/*
 * Animates ViewPager2 pages by offset: pages beyond one page away are hidden, while nearer pages
 * shrink toward 85% and fade toward half opacity.
 */
package ui.pager;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class DepthPageTransformer implements ViewPager2.PageTransformer {
	@Override
	public final void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		int pageHeight = view.getHeight();

		// NaN positions are hidden as well
		if (position < -1f || !(position <= 1f)) {
			view.setAlpha(0f);
		} else {
			// At position 0.1 the scale is 0.9, giving alpha 0.5 + (0.05 / 0.15) * 0.5, about
			// 0.67; from 0.15 outward scale stays 0.85.
			float scaleFactor = Math.max(0.85f, 1 - Math.abs(position));
			float vertMargin = pageHeight * (1 - scaleFactor) / 2;
			float horzMargin = pageWidth * (1 - scaleFactor) / 2;
			// Shifts the shrunk page back toward the center, by the opposite sign on each side.
			view.setTranslationX(position < 0 ?
					horzMargin - vertMargin / 2 :
					-horzMargin + vertMargin / 2);
			view.setScaleX(scaleFactor);
			view.setScaleY(scaleFactor);
			float minAlphaValue = 0.5f;
			float maxAlphaValue = 1f;
			float minScaleThreshold = 0.85f;
			float maxScaleThreshold = 1f;
			view.setAlpha(minAlphaValue +
					(scaleFactor - minScaleThreshold) /
							(maxScaleThreshold - minScaleThreshold) *
							(maxAlphaValue - minAlphaValue));
		}
	}
}
