/*
 * Wraps a lambda as a Runnable and discards whatever the lambda returns.
 */
package app.ui.home.feed.viewmodel

class InvokeRunnable(f: () ->  Any) : Runnable
{
    val function = f
    override fun run()
    {
        function.invoke()
    }
}
