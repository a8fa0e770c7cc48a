/*
 * Shows the about screen inside the detail layout: an HTML text whose links can be clicked and a
 * subtitle with the version. A screen view goes to analytics each time the activity resumes.
 */
package fr.priveria.bikenews.ui.misc

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import app.ui.binding.DetailBinding
import app.ui.home.BaseActivity
import app.analytics.Analytics
import app.property.screen.ScreenView
import fr.priveria.chainapp.R

class AboutActivity : BaseActivity<DetailBinding>() {

    override fun inflateBinding() =
        DetailBinding.inflate(layoutInflater)

    override fun getTitleText(): String = getString(R.string.about_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Set HTML in about view with link
        binding.detailTypeface.text = Html.fromHtml(getString(R.string.about_text))
        //Set movement method to click on link
        binding.detailTypeface.movementMethod = LinkMovementMethod.getInstance()

        binding.detailTypefaceSubtitle.text = "v0.13.0"
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume rather than onCreate, so each return to this screen counts as another
        // view.
        Analytics.contextSubject.onNext(ScreenView("about", this))
    }
}
