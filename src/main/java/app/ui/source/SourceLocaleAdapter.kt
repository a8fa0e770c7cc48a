/*
 * Lists locale header rows mixed with provider rows that have a switch. Each SourceDataObject
 * fills either locale or provider, and the view type follows whether locale is set. Binding
 * attaches fresh listeners that capture the row's provider. Both the switch and a row click go
 * through toggleProvider. It writes the selected flag through providerDao on the IO dispatcher and
 * records a Firebase user property. It does not change the adapter's list itself.
 */
package app.ui.source

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.google.firebase.analytics.FirebaseAnalytics
import fr.priveria.bikenews.data.db.AppDatabase
import fr.priveria.chainapp.R
import app.news.model.Provider
import app.ui.binding.ItemTextBinding
import app.ui.binding.SwitchItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Locale

class SourceLocaleAdapter : ListAdapter<SourceLocaleAdapter.SourceDataObject, RecyclerView.ViewHolder> (object : DiffUtil.ItemCallback<SourceDataObject>() {
    override fun areItemsTheSame(oldItem: SourceDataObject, newItem: SourceDataObject): Boolean {
        // Header rows have a null provider, so null == null makes any two headers the same item.
        // For example, swapping "fr" for "de" at one spot is diffed as a content change, not a
        // move.
        return oldItem.provider?.name == newItem.provider?.name
    }

    override fun areContentsTheSame(oldItem: SourceDataObject, newItem: SourceDataObject): Boolean {
        return oldItem == newItem
    }

}) {
    // Rows carrying a locale are headers (type 1), the others are providers (type 0)
    override fun getItemViewType(position: Int): Int {
        // An object that has both a locale and a provider is shown as a header.
        return when (getItem(position).locale != null) {
            true -> 1
            else -> 0
        }
    }

    data class SourceDataObject(val provider: Provider? = null, val locale: String? = null)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProviderViewHolder) {
            // A type 0 row whose provider is null gets nothing bound and keeps what it showed
            // before.
            getItem(position).provider?.let { provider ->
                holder.binding.drawerLabelCounters.text = provider.name
                val img = holder.binding.drawerIcon

                Coil.imageLoader(img.context).enqueue(
                    ImageRequest.Builder(img.context)
                        .data(provider.icon)
                        .target(img)
                        .build()
                )
                // The previous bind's listener may still be attached when this runs. Its isPressed
                // guard stops this programmatic change from being written back.
                holder.binding.drawerSwitchCounters.isChecked = provider.selected
                holder.binding.drawerSwitchCounters.setOnCheckedChangeListener(ProviderCheckedListener(provider, this))
                holder.binding.root.setOnClickListener(ProviderClickListener(provider, this, holder))
            }
        } else if (holder is LocaleViewHolder) {
            getItem(position).locale?.let { locale ->
                holder.binding.itemText.text = Locale.forLanguageTag(locale).displayName

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        // Any type other than 0 gets the locale header layout.
        if (type == 0) {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.provider_list_item, parent, false)
            return ProviderViewHolder(SwitchItemBinding.bind(rootView))
        }
        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.provider_locale_item, parent, false)
        return LocaleViewHolder(ItemTextBinding.bind(rootView))
    }

    class ProviderViewHolder(val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root)
    class LocaleViewHolder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)


    private class ProviderCheckedListener(private val provider: Provider, private val adapter: SourceLocaleAdapter) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // Only touch-driven changes pass this check. Calls to isChecked during binding are
            // ignored.
            if (buttonView.isPressed.not()) return
            adapter.toggleProvider(buttonView.context, provider.id,provider.name, isChecked)
        }
    }
    private class ProviderClickListener(private val provider: Provider, private val adapter: SourceLocaleAdapter, private val holder: ProviderViewHolder) : View.OnClickListener {
        override fun onClick(view: View) {
            // Sends the inverse of the switch's current state. The switch itself is not flipped
            // here, so it only changes once the row is bound again.
            adapter.toggleProvider(view.context, provider.id,provider.name, holder.binding.drawerSwitchCounters.isChecked.not())
        }
    }

    private fun toggleProvider(context: Context, providerId: String, providerName: String, isChecked: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // The application object must implement KoinComponent, or this cast throws.
            val db: AppDatabase = (context.applicationContext as KoinComponent).get()
            db.providerDao().updateSelected(isChecked, providerId)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context.applicationContext)
            // For example, the id "ab-cd" becomes the property name "p_ab_cd".
            val providerStr = "p_" + providerId.replace("-", "_")
            mFirebaseAnalytics.setUserProperty(providerStr, if (isChecked) "enabled" else "disabled")
        }
    }

}
