/*
 * Adapts a Kotlin lambda to Runnable; each run invokes it again.
 */
package app.ui.detail

class BlockRunnable(private val block: () -> Unit) : Runnable {

    override fun run() {
        block.invoke()
    }

}
