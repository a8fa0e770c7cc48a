package fr.priveria.chainapp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Drives activities as Android would (the started intent becomes the next activity) and reads what a user sees. */
object Screens {

    /** Runs the main looper until [done] or about [seconds] of real time, for work on other threads (network, database). */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        repeat(seconds * 20) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }

    /** Lets [millis] of main-looper time pass (postDelayed work). */
    fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Starts the activity that [from] asked for, as the system would. */
    @Suppress("UNCHECKED_CAST")
    fun next(from: Activity): Activity? {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: return null
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The texts on screen, top to bottom as laid out in the view tree. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> = views(root)
        .filter { it is TextView && it.isShown && it.text.isNotBlank() }
        .map { (it as TextView).text.toString() }

    /** Prints the screen's texts and writes target/screens/<name>.png (needs GraphicsMode NATIVE). */
    fun show(activity: Activity, name: String) {
        println("== screen $name (${activity.javaClass.simpleName})")
        texts(activity).forEach { println("   $it") }
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   -> ${file.path}")
    }
}
