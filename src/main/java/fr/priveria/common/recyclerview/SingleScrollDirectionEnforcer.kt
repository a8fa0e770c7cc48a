/*
 * The same instance must be added to one RecyclerView both as scroll listener and as item touch
 * listener, since touch interception records the gesture and scroll-state changes act on it.
 * onInterceptTouchEvent never takes events from the RecyclerView. It only keeps the start point of
 * the latest pointer to go down and, until a drag starts, that pointer's offset from it. When the
 * state moves from idle to dragging, the recorded offset decides whether stopScroll cancels the
 * drag.
 */
package fr.priveria.common.recyclerview

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a RecyclerView scrolling in one direction at a time. The touch that starts a drag is remembered;
 * when the drag begins along the axis the RecyclerView does not scroll (more vertical than
 * horizontal for a horizontal pager), the scroll is stopped.
 */
class SingleScrollDirectionEnforcer : RecyclerView.OnScrollListener(), RecyclerView.OnItemTouchListener {

    private var scrollState = RecyclerView.SCROLL_STATE_IDLE
    private var scrollPointerId = MotionEvent.INVALID_POINTER_ID
    private var initialTouchX = 0
    private var initialTouchY = 0
    private var dx = 0
    private var dy = 0

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scrollPointerId = e.getPointerId(0)
                // Adding 0.5 rounds the non-negative view coordinates to the nearest pixel, the
                // same way the offsets are computed later.
                initialTouchX = (e.x + 0.5f).toInt()
                initialTouchY = (e.y + 0.5f).toInt()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                val actionIndex = e.actionIndex
                scrollPointerId = e.getPointerId(actionIndex)
                initialTouchX = (e.getX(actionIndex) + 0.5f).toInt()
                initialTouchY = (e.getY(actionIndex) + 0.5f).toInt()
            }
            MotionEvent.ACTION_MOVE -> {
                val index = e.findPointerIndex(scrollPointerId)
                // Offsets stop updating once dragging starts, so they describe the movement that
                // started the drag. A pointer that has gone up gives index -1 and is ignored.
                if (index >= 0 && scrollState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    dx = (e.getX(index) + 0.5f).toInt() - initialTouchX
                    dy = (e.getY(index) + 0.5f).toInt() - initialTouchY
                }
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val oldState = scrollState
        scrollState = newState
        if (oldState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val layoutManager = recyclerView.layoutManager ?: return
            val horizontal = layoutManager.canScrollHorizontally()
            val vertical = layoutManager.canScrollVertically()
            // Only layouts that scroll along exactly one axis are checked. e.g. a horizontal list
            // with dx -80 and dy -300 stops, since |dy| exceeds |dx|.
            if (horizontal != vertical) {
                if ((horizontal && abs(dy) > abs(dx)) || (vertical && abs(dx) > abs(dy))) {
                    recyclerView.stopScroll()
                }
            }
        }
    }
}
