package app.news.model

data class News(
    val id: String,
    val title: String,
    val image: String,
    val url: String,
    val provider: String,
    val extract: String,
    val date: String,
    val read: Boolean,
    val bookmarked: Boolean,
    val readerable: Boolean
) {
    /**
     * Empty companion, so extension functions can be declared on News itself.
     */
    companion object
}
