/*
 * Shows a screen whose one text view mirrors the text LiveData of a NotificationsViewModel scoped
 * to this fragment; onCreateView builds the view model, inflates the layout and links the two
 * through a TextViewObserver.
 */
package fr.priveria.bikenews.ui.home.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import fr.priveria.chainapp.R
import app.ui.home.notifications.NotificationsViewModel

class MenuFragment : Fragment() {

    lateinit var notificationsViewModel: NotificationsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        notificationsViewModel = ViewModelProvider(this).get(NotificationsViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_notifications, container, false)
        val textView: TextView = root.findViewById(R.id.text_notifications)
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so no text is
        // written into a dropped view.
        notificationsViewModel.text.observe(viewLifecycleOwner, TextViewObserver(textView))
        return root
    }

}
