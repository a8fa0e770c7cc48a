/*
 * Orders news newest first by comparing dates in reverse; other types fail the cast.
 */
package app.ui.home.sort

import app.news.model.News

class NewsComparator<T> : Comparator<T>
{
    override fun compare(a: T, b: T) = compareValues((b as News).date, (a as News).date)
}
