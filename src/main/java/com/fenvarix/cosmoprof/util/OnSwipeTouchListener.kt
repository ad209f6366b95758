/*
 * Turns raw touches on a view into swipe callbacks by passing every event to a GestureDetector
 * built around an inner listener. The listener claims each down event so that later flings reach
 * it. It sorts a fling by its dominant axis and fires one of four open swipe hooks that subclasses
 * override. Tap, double-tap and long-press go to private hooks that are empty.
 */
package com.fenvarix.cosmoprof.util

import android.content.Context
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

open class OnSwipeTouchListener(c: Context) : View.OnTouchListener {
    private var gestureDetector: GestureDetector? = null

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // The detector is created in init, so it is set before any touch arrives; the returned
        // flag tells the view whether the event was consumed.
        return gestureDetector!!.onTouchEvent(motionEvent)
    }

    private inner class GestureListener : SimpleOnGestureListener() {
        /**
         * The distance threshold is in touch-coordinate pixels and the velocity threshold is in
         * pixels per second, and a swipe must exceed both.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onClick()
            return super.onSingleTapUp(e)
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            onDoubleClick()
            return super.onDoubleTap(e)
        }

        override fun onLongPress(e: MotionEvent) {
            onLongClick()
            super.onLongPress(e)
        }

        /**
         * Returning true on down keeps the detector tracking the gesture; without it no fling
         * would be reported.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                // If e1 is null the !! throws, the catch below absorbs it, and no swipe hook
                // fires.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Example: diffX = -150, diffY = 40 and velocityX = -800 make this horizontal,
                // past both thresholds and negative, so onSwipeLeft runs. Screen Y grows downward,
                // so a negative diffY below means up.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(
                            velocityX
                        ) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    }
                } else {
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(
                            velocityY
                        ) > SWIPE_VELOCITY_THRESHOLD
                    ) {
                        if (diffY < 0) {
                            onSwipeUp()
                        } else {
                            onSwipeDown()
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return result
        }
    }

    private fun onLongClick() {}
    private fun onClick() {}
    private fun onDoubleClick() {}
    open fun onSwipeDown() {}
    open fun onSwipeLeft() {}
    open fun onSwipeRight() {}
    open fun onSwipeUp() {}

    init {
        gestureDetector = GestureDetector(c, GestureListener())
    }
}
