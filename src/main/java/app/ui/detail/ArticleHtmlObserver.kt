/*
 * Turns each APINews into a complete HTML page and loads it into the fragment's web view. Theme
 * colours are read from resources, converted to CSS rgb() strings and declared as custom
 * properties in the head. The bundled stylesheet is linked next, and any reader styles from
 * RemoteConfigManager are appended after it. The body has a header built from the news and from
 * the provider held by the fragment's view model, followed by the article content. Changes must
 * arrive while the fragment has a context and a binding, because requireContext and binding!!
 * throw otherwise.
 */
package app.ui.detail

import android.graphics.Color
import androidx.lifecycle.Observer
import app.news.util.RemoteConfigManager
import app.news.util.TimeAgo
import fr.priveria.bikenews.data.network.entity.APINews
import fr.priveria.chainapp.R
import org.koin.android.ext.android.get

class ArticleHtmlObserver(
    private val fragment: ArticleFragment
) : Observer<APINews> {

    override fun onChanged(news: APINews) {
        val accent = fragment.requireContext().getColor(R.color.colorAccent)
        val primaryTextColor = fragment.requireContext().getColor(R.color.textColorPrimary)
        val secondaryTextColor = fragment.requireContext().getColor(R.color.textColorSecondary)
        val separatorColor = fragment.requireContext().getColor(R.color.colorSeparators)
        val backgroundColor = fragment.requireContext().getColor(R.color.background)

        // Alpha is dropped and only red, green and blue are kept; for example, colour 0xFF336699
        // becomes "rgb(51, 102, 153)".
        val accentHighLight = "rgb(${Color.red(accent)}, ${Color.green(accent)}, ${Color.blue(accent)})"
        val primaryTextColorHex =
            "rgb(${Color.red(primaryTextColor)}, ${Color.green(primaryTextColor)}, ${Color.blue(
                primaryTextColor
            )})"
        val secondaryTextColorHex =
            "rgb(${Color.red(secondaryTextColor)}, ${Color.green(secondaryTextColor)}, ${Color.blue(
                secondaryTextColor
            )})"
        val separatorColorHex =
            "rgb(${Color.red(separatorColor)}, ${Color.green(separatorColor)}, ${Color.blue(separatorColor)})"
        val backgroundHex =
            "rgb(${Color.red(backgroundColor)}, ${Color.green(backgroundColor)}, ${Color.blue(backgroundColor)})"
        // The res_time string is used as a file name under android_asset/svg for the date icon.
        val time = fragment.getString(R.string.res_time)

        // The head is left open so that remote styles can be appended after the bundled stylesheet
        // link. Coming later in the cascade, they win ties of equal specificity.
        var style = "<!DOCTYPE html>" +
                "<html>" +
                "  <head>" +
                "    <meta http-equiv='Content-Type' content='text/html; charset=utf-8' />" +
                "    <style type='text/css' >" +
                "        :root {" +
                "            --main-highlight-color: $accentHighLight" + ";" +
                "            --main-bg-color: $backgroundHex" + ";" +
                "            --main-text-color: $primaryTextColorHex" + ";" +
                "            --main-text-size: 14px" + ";" +
                "            --secondary-text-color: $secondaryTextColorHex" + ";" +
                "            --separators-color: $separatorColorHex" + ";" +
                "        }" +
                "    </style>" +
                "    <link rel='stylesheet' href='file:///android_asset/css/styles.css' >"

        // Remote styles are added only when they are non-null and non-blank, and they are inserted
        // verbatim, with no escaping, before the closing head tag.
        if (fragment.get<RemoteConfigManager>().getReaderStyles().isNullOrBlank().not()) {
            style += fragment.get<RemoteConfigManager>().getReaderStyles()
        }

        style += "  </head>"
        // A missing detail yields an empty body section, so the page still renders the header
        // alone.
        val content = news.detail?.content ?: ""
        // The provider becomes the body's class, letting styles target each provider separately.
        val provId = news.provider

        // Title, provider image, provider name and author are interpolated without escaping. A
        // null provider value prints the literal text "null" in both the img src and the label.
        val styledContent = style +
                "  <body class='$provId' >" +
                "   <header>" +
                "    <p class='title'>${news.title}</p>" +
                "    <div class='info' >" +
                "        <p class='source' >" +
                "            <img src='${fragment.viewModel.provider.value?.defaultImage}'/>" +
                "            <span class='label'>${fragment.viewModel.provider.value?.name}</span>" +
                "        </p>" +
                "        <p class='date' >" +
                "            <img src='file:///android_asset/svg/$time'/>" +
                "            <span class='label'>" + TimeAgo.getRelativeTime(news.pubdate) + " </span>" +
                "            <span class='author' >" +
                "${if (!news.detail?.author.isNullOrBlank()) "&nbsp;- by ${news.detail?.author}" else ""}" +
                "</span>" +
                "        </p>" +
                "    </div>" +
                "   </header>" +
                content +
                "    <main>" +
                "    </main>" +
                "    <footer>" +
                "    </footer>" +
                "  </body>" +
                "</html>"

        // The null arguments are the base URL and the history URL. The binding!! call throws if
        // the view was destroyed before the news arrived.
        fragment.binding!!.detailWebviewWv.loadDataWithBaseURL(
            null,
            styledContent,
            "text/html",
            "utf-8",
            null
        )
    }

}
