/*
 * Describes one provider; only baseUrl is optional, and it defaults to null.
 */
package fr.priveria.bikenews.data.network.entity

data class APIProvider(
    val name: String,
    val code: String,
    val defaultImage: String,
    val icon: String,
    val locale: String,
    val baseUrl: String? = null
)
