package app.data.news.dao

/**
 * Marker interface with no members for filtering news queries.
 */
interface NewsFilter
