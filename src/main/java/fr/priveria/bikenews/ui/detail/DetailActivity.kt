/*
 * Shows a swipeable pager of news items and plays a container-transform shared element animation
 * on entry. onCreate sets up the window transition before the base class runs, then reads the
 * requested item id and source from the intent. The view model is built from that source, and each
 * news list it emits gets a new pager adapter, page transformer and page-change listener. The
 * pager then jumps to the page whose id matches the requested one.
 */
package fr.priveria.bikenews.ui.detail

import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.get
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import app.ui.binding.PagerBinding
import app.ui.detail.PageChangeListener
import app.ui.detail.PageTransformer
import app.ui.detail.PagerAdapter
import app.ui.detail.DetailPagerViewModel
import app.ui.home.BaseActivity
import fr.priveria.common.recyclerview.SingleScrollDirectionEnforcer
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DetailActivity : BaseActivity<PagerBinding>() {

    companion object {
        const val INITIAL_POSITION = 0
    }

    override fun inflateBinding(): PagerBinding =
        PagerBinding.inflate(layoutInflater)

    override fun getTitleText(): String? = null

    private val viewModel: DetailPagerViewModel by viewModel { parametersOf(source) }

    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this call and the
        // transition setup run ahead of super.onCreate.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        // The enter transform targets android.R.id.content, so the whole content view is the
        // shared element under this transition name.
        findViewById<View>(android.R.id.content).transitionName =
            "transitionDetail"
        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())
        window.sharedElementEnterTransition = MaterialContainerTransform().apply {
            addTarget(android.R.id.content)
            duration = 450L
            pathMotion = MaterialArcMotion()
        }
        super.onCreate(savedInstanceState)
        // Keep the pager's inner RecyclerView scrolling in a single direction at a time
        val recyclerView = binding.filterTabpager[0] as RecyclerView
        val enforcer = SingleScrollDirectionEnforcer()
        recyclerView.addOnItemTouchListener(enforcer)
        recyclerView.addOnScrollListener(enforcer)

        val id = intent.getStringExtra("id")
        // The view model is created lazily on its first access in the observe call below, so
        // parametersOf receives this intent value and not null.
        source = intent.getStringExtra("source")
        viewModel.news.observe(this) { news ->
            binding.filterTabpager.adapter = PagerAdapter(this, news)
            // The adapter is rebuilt on every emission. indexOf gives -1 when id is null or absent
            // from the list.
            binding.filterTabpager.setCurrentItem(news.map { it.id }.indexOf(id), false)
            binding.filterTabpager.setPageTransformer(PageTransformer)
            binding.filterTabpager.registerOnPageChangeCallback(
                PageChangeListener(
                    this,
                    news
                )
            )
        }
        if (!binding.filterFilterContainer.isGone) {
            binding.filterFilterContainer.isGone = true
        }
    }
}
