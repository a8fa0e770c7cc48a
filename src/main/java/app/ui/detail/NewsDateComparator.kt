/*
 * Sorts news with the newest date first and undated items last. Equal dates, including two missing
 * dates, compare as 0.
 */
package app.ui.detail

import app.news.model.News

class NewsDateComparator : Comparator<News> {
    override fun compare(first: News, second: News): Int {
        if (second.date == first.date) {
            return 0
        }
        if (second.date == null) {
            return -1
        }
        return if (first.date == null) {
            1
        } else second.date.compareTo(first.date)
    }
}
