/*
 * Orders providers alphabetically by name; a null name sorts first.
 */
package app.ui.home.sources

import app.news.model.Provider

class SourcesComparator<T> : Comparator<T>
{
    override fun compare(a: T, b: T) = compareValues((a as Provider).name, (b as Provider).name)
}
