/*
 * Base for fragments that hold a ViewBinding only between onCreateView and onDestroyView, and
 * refresh their content each time they resume. As a KoinComponent, it lets subclasses resolve
 * dependencies through Koin.
 */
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
    private var _binding: T? = null

    /** fragment view binder's public reference  */
    val binding get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T

    /**
     * @see [androidx.fragment.app.Fragment.onCreateView]
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        _binding = createBinding( inflater, container )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed views be collected; binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after creation, so refresh must tolerate
        // repeated calls.
        refresh()
    }

    abstract fun refresh()

}
