package app.news.util

import android.annotation.SuppressLint
import android.text.format.DateUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Formats dates as relative time spans
 */
@SuppressLint("ConstantLocale")
object TimeAgo {

    /**
     * Standard format for the date
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Getter for relative time
     *
     * @param date - date in the format of [dateFormat]
     * @return formatted time, or [date] itself if it can't be parsed
     */
    fun getRelativeTime(date: String?): String? {
        return try {
            // A null date becomes an empty string, which throws ParseException, so the function
            // returns null.
            dateFormat.parse(date ?: "").let { timeDate ->
                DateUtils.getRelativeTimeSpanString(
                    timeDate?.time ?: 0,
                    Calendar.getInstance(Locale.getDefault()).timeInMillis,
                    TimeUnit.SECONDS.toMillis(5)
                ).toString()
            }
        } catch (e: ParseException) {
            // Input that does not parse is returned unchanged as the display text.
            e.printStackTrace()
            date
        }

    }
}
