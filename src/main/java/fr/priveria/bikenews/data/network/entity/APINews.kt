/*
 * Holds one news item; extract, hidden, readerable and detail take their defaults only when
 * omitted, and an explicit null stays null.
 */
package fr.priveria.bikenews.data.network.entity

data class APINews(
    val id: String,
    val title: String,
    val image: String,
    val url: String,
    val provider: String,
    val extract: String? = "",
    val pubdate: String,
    val hidden: Boolean? = false,
    val readerable: Boolean? = true,
    val detail: APINewsDetail? = null
)
