/*
 * Copies each emitted string into the given TextView; a null value leaves the view empty.
 */
package fr.priveria.bikenews.ui.home.menu

import android.widget.TextView
import androidx.lifecycle.Observer

class TextViewObserver(private val textView: TextView) : Observer<String> {

    override fun onChanged(t: String?) {
        textView.text = t
    }
}
