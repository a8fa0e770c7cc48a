/*
 * Opens DetailActivity for the News stored in the clicked row's tag. Its fields are passed as
 * string-keyed extras, and the screen animates from the row through a shared-element transition
 * named "transitionDetail". The holder supplies the shared view, and the adapter supplies
 * bookmarkMode.
 */
package app.ui.source

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import app.news.model.News
import fr.priveria.bikenews.ui.detail.DetailActivity

class OpenDetailListener(private val adapter: NewsAdapter, private val holder: NewsAdapter.NewsViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        val news = v.tag
        // A tag that is not a News, including null, makes the click do nothing.
        if (news is News) {
            val intent = Intent(v.context, DetailActivity::class.java)
            if (adapter.bookmarkMode) {
                intent.putExtra("source", "bookmark")
            }
            intent.putExtra("id", news.id)
            intent.putExtra("url", news.url)
            intent.putExtra("urlImage", news.image)
            intent.putExtra("provider", news.provider)
            intent.putExtra("titleArticle", news.title)
            intent.putExtra("bookmarked", news.bookmarked)
            intent.putExtra("readerable", news.readerable)
            // This needs the row's context to be an Activity, or the cast throws.
            val activity = v.context as Activity
            val options= ActivityOptions.makeSceneTransitionAnimation(
                activity,
                holder.itemView,
                "transitionDetail"
            )
            v.context.startActivity(intent, options.toBundle())
        }

    }
}
