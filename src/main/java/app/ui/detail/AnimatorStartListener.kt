/*
 * Marks the fragment as revealed the moment an animation starts; AnimatorEndListener clears the
 * flag again.
 */
package app.ui.detail

import android.animation.Animator
import app.common.SimpleAnimatorListener

internal class AnimatorStartListener(
    private val owner: ArticleFragment
) : SimpleAnimatorListener() {

    override fun onAnimationStart(animation: Animator?) {
        owner.revealed = true
    }

}
