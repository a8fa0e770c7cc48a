package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import org.koin.core.component.KoinComponent

/**
 * Base class for all fragments views. Provide access to the fragment view binder
 */
abstract class BaseFragment<T : ViewBinding> : Fragment(), KoinComponent {

    /** fragment view binder internal reference */
    private var b: T? = null

    /** fragment view binder's public reference  */
    val binding get() = b!!

    abstract fun createBinding(i: LayoutInflater, c: ViewGroup?): T

    /**
     * @see [androidx.fragment.app.Fragment.onCreateView]
     */
    override fun onCreateView(i: LayoutInflater, c: ViewGroup?, b: Bundle?): View?{
        this.b = createBinding( i, c )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        b = null
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    abstract fun refresh()

}
