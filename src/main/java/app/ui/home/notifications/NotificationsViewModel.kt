/*
 * Holds a fixed text for the notifications screen, set on construction and exposed read-only as
 * LiveData.
 */
package app.ui.home.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NotificationsViewModel : ViewModel()
{

    private val mutableText = MutableLiveData<String>()
    val text: LiveData<String> = mutableText

    init
    {
        mutableText.value = "This is notifications Fragment"
    }
}
