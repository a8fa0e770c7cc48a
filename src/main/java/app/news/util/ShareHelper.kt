package app.news.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import app.analytics.Analytics
import app.property.screen.Screen
import fr.priveria.chainapp.R

object ShareHelper {
    /**
     * Create and launch Intent to Share to various channel
     *
     * @param trackedContext who call this method to get context reference
     * @param url  of the newsItem
     */
    fun shareArticle(trackedContext: Screen, url: String?) {
        // Throws NullPointerException without a context reference; a cleared reference fails
        // later, at the first getString call.
        val context = trackedContext.contextRef!!.get()
        // Tracked before any string lookup, so the hit is recorded even if sharing then fails.
        Analytics.trackHit(trackedContext, "UX", "touch", "share", url)

        // Get values from configurations
        val emailBody = context!!.getString(R.string.share_article_text)
        // A null url is appended as the text "null".
        val emailUrl =  context.getString(R.string.share_article_url) + url
        val shareSubject = context.getString(R.string.share_subject)
        val dialogTitle = context.getString(R.string.share_dialog_title)

        // Create intent and launch that!
        launchShareIntent(trackedContext, emailBody, emailUrl, "", shareSubject, dialogTitle)
    }

    /**
     * emailVoice is appended only when non-empty; an empty string adds nothing.
     */
    fun launchShareIntent(
        view: Screen,
        emailBody: String,
        emailUrl: String,
        emailVoice: String,
        shareSubject: String,
        dialogTitle: String
    ) {

        val context = view.contextRef!!.get()
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            // Body, url and optional voice text are joined with no separator.
            putExtra(
                Intent.EXTRA_TEXT,
                StringBuilder().append(emailBody).append(emailUrl)
                        .append(if (TextUtils.isEmpty(emailVoice)) "" else emailVoice.trimIndent())
                        .toString().trimIndent()
            )
            putExtra(Intent.EXTRA_SUBJECT, shareSubject)
            type = "text/plain"
            // NEW_TASK opens the chosen app in a task of its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // if launch fail we have no more plan than crash with an Exception
        if (view is Activity) {
            // An Activity screen launches the chooser itself; any other screen uses its referenced
            // context.
            view.startActivity(Intent.createChooser(shareIntent, dialogTitle))
        } else {
            // Throws NullPointerException if the context reference has been cleared.
            context!!.startActivity(Intent.createChooser(shareIntent, dialogTitle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    fun sendFeedbackEmail(trackedContext: Screen) {
        // Throws NullPointerException when the reference or its context is missing.
        val context = trackedContext.contextRef!!.get()!!

        // Get the version name and Code of the mApplication
        var versionName = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // If the lookup fails, versionName stays empty and the subject ends with a trailing
            // space.
            versionName = " v" + pInfo.versionName
        } catch (ex: PackageManager.NameNotFoundException) {
            ex.printStackTrace()
        }

        //Get the sendToMail and the subject
        val email = context.getString(R.string.suggest_email)
        // With versionName "1.2", the subject is the string resource, two spaces, then "v1.2".
        val subject = context.getString(R.string.suggest_subject) + " " + versionName

        //Build the uri for Intent
        val uri = StringBuilder("mailto:")
            .append(Uri.encode(email))
            .append("?subject=")
            .append(Uri.encode(subject))
            .toString()

        // Create the Intent and set the data
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(uri))
        emailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        // Send it off to the Activity-Chooser
        // With no app that handles mailto nothing opens, and the touch is still tracked below.
        try {
            context.startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

        //set track
        Analytics.trackHit(trackedContext, "UX", "touch", "feedback-us", "")

    }

}
