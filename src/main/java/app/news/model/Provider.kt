/*
 * News source record; selected marks whether it is chosen, and baseUrl is the only nullable field.
 */
package app.news.model

data class Provider(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val defaultImage: String,
    @JvmField val icon: String,
    @JvmField val locale: String,
    @JvmField val selected: Boolean,
    @JvmField val baseUrl: String?
)
