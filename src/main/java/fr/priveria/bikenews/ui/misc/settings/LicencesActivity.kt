/*
 * Shows the app's open-source licence list by placing an aboutlibraries LibsSupportFragment into
 * the licences_frag container. onCreate finds the app's generated string resource class by
 * reflection, gives its field names to a LibsBuilder, applies the exclusion list and auto
 * detection, and hands the builder to the fragment in its arguments. onResume reports a "licences"
 * screen view to Analytics.
 */
package fr.priveria.bikenews.ui.misc.settings

import android.os.Bundle
import androidx.fragment.app.commit
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment
import app.analytics.Analytics
import app.property.screen.ScreenView
import app.ui.binding.AppBarBinding
import app.ui.home.BaseActivity
import fr.priveria.chainapp.R
import java.lang.reflect.Field

class LicencesActivity : BaseActivity<AppBarBinding>() {

    override fun getTitleText(): String {
        return getString(R.string.licences_title)
    }

    override fun inflateBinding(): AppBarBinding {
        return AppBarBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var rawResAboutLibs = getString(R.string.aboutlibs_package)
        // The search starts from the aboutlibs_package string, or from the app's package name when
        // that string is blank.
        rawResAboutLibs = if (rawResAboutLibs.isBlank()) packageName else rawResAboutLibs

        // Walk up the package name until its R$string class can be loaded
        var fields: Array<Field>? = null
        // Each failed lookup drops the last segment. For "a.b.c" it tries a.b.c.R$string, then
        // a.b.R$string, then a.R$string. It stops with fields still null once no dot is left to
        // strip.
        while (true) {
            try {
                fields = Class.forName("$rawResAboutLibs.R\$string").fields
                break
            } catch (e: ClassNotFoundException) {
                rawResAboutLibs = if (rawResAboutLibs.contains(".")) rawResAboutLibs.substring(0, rawResAboutLibs.lastIndexOf('.')) else ""
                if (rawResAboutLibs.isEmpty()) {
                    break
                }
            }
        }

        // The names of the string resource fields become the builder's field list, and an empty
        // array is used when no R class was found.
        val libsBuild = LibsBuilder().withFields(
            fields?.map { field ->
                field.name
            }?.toTypedArray() ?: arrayOf()
        )

        libsBuild.withExcludedLibraries(
            *resources.getStringArray(R.array.about_libs_exclusion_list)
        )

        libsBuild.withAutoDetect(true)

        val libsBundle = Bundle().apply {
            // The configured builder goes to the fragment as a Serializable under the "data" key.
            putSerializable("data", libsBuild)
        }

        val libsFragment = LibsSupportFragment().apply {
            arguments = libsBundle

        }
        supportFragmentManager.commit {
            // replace swaps out whatever fragment is already in licences_frag rather than stacking
            // another one on top.
            replace(R.id.licences_frag, libsFragment)
        }
    }

    override fun onResume() {
        super.onResume()

        val screenView = ScreenView("licences", this)
        Analytics.contextSubject.onNext(screenView)
    }
}
