/*
 * Lists news providers grouped by locale in a RecyclerView, with the view model resolved through
 * Koin and scoped to this fragment. Each time the notices LiveData emits, providers are put into
 * buckets by locale, the locales are sorted, and a flat list is submitted to the adapter: one
 * header row per locale followed by that locale's provider rows.
 */
package fr.priveria.bikenews.ui.home.sources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.news.model.Provider
import app.ui.binding.FragmentFeedBinding
import app.ui.home.BaseFragment
import app.ui.home.sources.SourcesComparator
import app.ui.source.SourceLocaleAdapter
import app.analytics.Analytics
import app.property.screen.ScreenView
import org.koin.core.component.KoinComponent

class SourcesFragment : BaseFragment<FragmentFeedBinding>(), KoinComponent {

    /**
     * Built on first use in onViewCreated; NONE skips locking because that access happens on the
     * main thread.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        SourcesViewModelProvider(this, StoreOwnerProvider(this))()
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.list) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = SourceLocaleAdapter()
        }

        viewModel.notices.observe(viewLifecycleOwner) { map ->
            val res = mutableMapOf<String, MutableList<Provider>>()

            // getOrPut makes a locale's bucket at its first provider and appends later ones to it.
            map.forEach {
                res.getOrPut(it.locale, { mutableListOf() }).add(it)
            }

            val sortedList = mutableListOf<SourceLocaleAdapter.SourceDataObject>()
            // toSortedMap orders locales by string order, so providers with locales "fr", "en",
            // "fr" give rows: en header, its provider, fr header, then the two fr providers
            // ordered by SourcesComparator.
            res.toSortedMap().forEach { entry ->
                sortedList.add(SourceLocaleAdapter.SourceDataObject(locale = entry.key))

                sortedList.addAll(entry.value.sortedWith(SourcesComparator()).map {
                    SourceLocaleAdapter.SourceDataObject(provider = it)
                })
            }

            (binding.list.adapter as? SourceLocaleAdapter)?.submitList(sortedList)
        }
    }

    override fun refresh() = Analytics.contextSubject.onNext(ScreenView("sources", requireContext()))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFeedBinding.inflate(inflater, container, false)
}
