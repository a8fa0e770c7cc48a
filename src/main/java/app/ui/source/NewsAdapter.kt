/*
 * Shows news items in a RecyclerView. Each row gets its title, article image, relative age and,
 * when the provider is known, the provider's icon and name. Provider data comes from a map that
 * updateProviders replaces as a whole, and rows only look it up while binding. Each bound News is
 * stored as the row's tag, and a click passes it to OpenDetailListener. DiffUtil matches rows by
 * title.
 */
package app.ui.source

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.clear
import coil.request.ImageRequest
import fr.priveria.chainapp.R
import app.news.model.News
import app.news.model.Provider
import app.ui.binding.ItemCountersBinding
import app.news.util.TimeAgo

/**
 * bookmarkMode is not used here; OpenDetailListener reads it to mark the detail launch as coming
 * from bookmarks.
 */
class NewsAdapter(val bookmarkMode: Boolean = false) : ListAdapter<News, RecyclerView.ViewHolder>(SourceDiffCallback()) {
    /**
     * Keyed by Provider.id, which is matched against News.provider when binding.
     */
    private val providersById = HashMap<String, Provider>()

    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds NewsViewHolder, since there
        // is a single view type.
        h as NewsViewHolder
        val news: News = getItem(position)
        h.binding.itemNavigationTitle.text = news.title
        // Provider icon and name are set only when the row's provider id is in providersById,
        // which updateProviders fills. Otherwise a recycled row drops those of the news it showed
        // before.
        providersById[news.provider]?.let {provider ->
            val iconProvider = h.binding.itemNavigationIcon2
            Coil.imageLoader(iconProvider.context).enqueue(
                ImageRequest.Builder(iconProvider.context)
                    .data(provider.icon)
                    .target(iconProvider)
                    .crossfade(true)
                    .placeholder(R.drawable.ic_mountain)
                    .build()
            )
            h.binding.itemToolbarDetail.text=provider.name
        } ?: run {
            h.binding.itemNavigationIcon2.clear()
            h.binding.itemToolbarDetail.text = null
        }
        val icon = h.binding.itemNavigationIcon1
        Coil.imageLoader(icon.context).enqueue(
            ImageRequest.Builder(icon.context)
                .data(news.image)
                .target(icon)
                .crossfade(true)
                .placeholder(R.drawable.ic_mountain)
                .build()
        )
        h.binding.itemToolbarDetailTxt.text = TimeAgo.getRelativeTime(news.date)
        // The click listener reads this tag when the click happens, so it gets the item currently
        // bound to the recycled view.
        h.itemView.tag = news
        h.itemView.setOnClickListener(OpenDetailListener(this, h))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val rootView = LayoutInflater.from(viewGroup.context).inflate(R.layout.list_item, viewGroup, false)
        return NewsViewHolder(ItemCountersBinding.bind(rootView))
    }

    /**
     * Clearing first means providers missing from the new list stop matching. Nothing is notified
     * here, so rows already on screen keep the old provider data until they are bound again.
     */
    fun updateProviders(providers: List<Provider>) {
        providersById.clear()
        providers.forEach { provider ->
            providersById[provider.id] = provider
        }
    }

    class SourceDiffCallback : DiffUtil.ItemCallback<News> () {
        /**
         * Two news with equal titles count as the same row. A retitled item is diffed as a removal
         * plus an insertion.
         */
        override fun areItemsTheSame(oldItem: News, newItem: News): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: News, newItem: News): Boolean = oldItem == newItem

    }

    class NewsViewHolder(val binding: ItemCountersBinding) : RecyclerView.ViewHolder(binding.root)
}
