/*
 * Pairs one provider with its articles, the element type NewsSorter.getAll returns.
 */
package app.news.model

data class NewsProvider(
    val provider: Provider,
    val news: List<News>
)
