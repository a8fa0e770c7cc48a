/*
 * Common base for activities bound through a ViewBinding. onCreate inflates the subclass's binding
 * and installs the layout's toolbar as action bar. The up button appears only for activities with
 * a declared parent. It then sets a letter-spaced, upper-case title. Lifecycle overrides forward
 * start, stop, new intent and destroy to the Batch SDK. The title is only applied when the layout
 * has a Toolbar with id toolbar.
 */
package app.ui.home

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.style.RelativeSizeSpan
import android.text.style.ScaleXSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NavUtils
import androidx.viewbinding.ViewBinding
import com.batch.android.Batch
import fr.priveria.chainapp.R

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {

    /** view binder for activity */
    lateinit var binding: T

    abstract fun inflateBinding(): T

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Below Android 8.1 the navigation bar is forced to black.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O_MR1) {
            window.navigationBarColor = Color.BLACK
        }

        // obtaining the view binder for given activity and calling root view
        binding = inflateBinding()
        setContentView(binding.root)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // An activity with no parent activity intent counts as root and gets no up arrow.
        val isRoot = NavUtils.getParentActivityIntent(this) == null

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(!isRoot)
        }

        val title = getTitleText()
        if (title != null && title.isNotEmpty()) {
            val titleAllCaps = title.toUpperCase()
            val spannable = android.text.SpannableStringBuilder(titleAllCaps)
            // Walking backwards keeps lower indices valid, since each insertion only shifts later
            // characters. Example: "Chain" gives i = 4..1, and each step inserts a non-breaking
            // space stretched 1.2 times, so "CHAIN" becomes 9 characters.
            var i = title.length - 1
            while (i > 0) {
                spannable.insert(i, "\u00A0")
                spannable.setSpan(
                    ScaleXSpan(1.2f),
                    i, i + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                i--
            }

            // The first letter is enlarged to 1.1 times and everything after it, spaces included,
            // shrinks to 0.8.
            spannable.setSpan(RelativeSizeSpan(1.1f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                RelativeSizeSpan(0.8f),
                1,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            toolbar?.title = spannable
        }
    }

    override fun onDestroy() {
        // Batch hooks run after super on start, and before super on stop and destroy.
        Batch.onDestroy(this)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        Batch.onNewIntent(this, intent)
        super.onNewIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        Batch.onStart(this)
    }

    override fun onStop() {
        Batch.onStop(this)
        super.onStop()
    }

    /**
     * Default toolbar title; returning null or an empty string leaves the toolbar title untouched.
     */
    open fun getTitleText(): String? {
        return "Chain"
    }
}
