package app.news.model

/**
 * Only baseUrl is nullable; every other field is always set.
 */
data class Provider(
    val id: String,
    val name: String,
    val defaultImage: String,
    val icon: String,
    val locale: String,
    val selected: Boolean,
    val baseUrl: String?
)
