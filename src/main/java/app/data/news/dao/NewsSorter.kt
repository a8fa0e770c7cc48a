package app.data.news.dao

/**
 * Marker interface with no members for sorting news queries.
 */
interface NewsSorter
