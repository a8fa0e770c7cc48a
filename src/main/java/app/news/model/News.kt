/*
 * Immutable article record with read, bookmarked and readerable flags; @JvmField exposes each
 * property to Java as a public field.
 */
package app.news.model

data class News(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val image: String,
    @JvmField val url: String,
    @JvmField val provider: String,
    @JvmField val extract: String,
    @JvmField val date: String,
    @JvmField val read: Boolean,
    @JvmField val bookmarked: Boolean,
    @JvmField val readerable: Boolean
) {
    companion object
}
