/*
 * Holds a news item's full article content; every field is nullable, so users must handle absent
 * values.
 */
package fr.priveria.bikenews.data.network.entity

data class APINewsDetail(
    val title: String?,
    val author: String?,
    val date: String?,
    val top_image: String?,
    val text: String?,
    val text_with_html: String?,
    val content: String?,
    val images: List<String>?,
    val tags: List<String>?
)
