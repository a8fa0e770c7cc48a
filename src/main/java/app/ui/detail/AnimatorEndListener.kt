/*
 * When an animation ends, hides the overlay and clears the fragment's revealed flag, undoing
 * AnimatorStartListener. INVISIBLE keeps the overlay's layout space.
 */
package app.ui.detail

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout
import app.common.SimpleAnimatorListener

internal class AnimatorEndListener(
    private val overlay: FrameLayout,
    private val owner: ArticleFragment
) : SimpleAnimatorListener() {

    override fun onAnimationEnd(animation: Animator?) {
        overlay.visibility = View.INVISIBLE
        owner.revealed = false
    }

}
