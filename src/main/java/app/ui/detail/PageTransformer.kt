/*
 * Gives the detail pager a shrink-and-fade transition. Pages more than one width away only have
 * alpha set to 0, keeping their last scale and translation. Pages within one width are scaled,
 * shifted and faded from their position and size.
 */
package app.ui.detail

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Transformer for the pages of the detail pager. Updates the alpha and scale of focused
 * and unfocused page.
 */
object PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        val minScale = 0.98f
        val minAlpha = 0.75f
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.alpha = 0f
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to
            // shrink the page as well
            var scaleFactor = Math.max(minScale, 1 - Math.abs(position))
            // scaleFactor is 1 − |position| clamped at 0.98, so it only varies within 0.02 of
            // centre. Example: at position 0.5 on a 1080×1920 page, scale is 0.98. That gives
            // vertMargin = 19.2 and horzMargin = 10.8, so translationX is 20.4 on the right side
            // or 1.2 on the left. Alpha is 0.75 + 0 × 0.25 = 0.75, while at position 0 alpha and
            // scale are both 1.
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            if (position < 0) {
                view.translationX = horzMargin - vertMargin / 2
            } else {
                view.translationX = horzMargin + vertMargin / 2
            }

            // Scale the page down (between minScale and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor

            // Fade the page relative to its size.
            view.alpha = minAlpha +
                    (scaleFactor - minScale) /
                    (1 - minScale) * (1 - minAlpha)
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.alpha = 0f
        }
    }
}
