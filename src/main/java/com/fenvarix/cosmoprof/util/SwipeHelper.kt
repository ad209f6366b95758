/*
 * Reveals buttons behind RecyclerView rows swiped left. While a left swipe is drawn, it asks the
 * subclass for that position's buttons once, caches them, clamps the drag to their total width and
 * paints them in the gap. onSwiped records the open row. The next touch on the RecyclerView goes
 * to the buttons' hit regions and closes the row by asking the adapter to rebind it.
 */
package com.fenvarix.cosmoprof.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import java.util.LinkedList
import kotlin.math.abs

abstract class SwipeHelper(private val recyclerView: RecyclerView) :
        ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * -1 means no row is currently open.
     */
    private var swipedPosition = -1
    /**
     * Caches buttons by adapter position so instantiateUnderlayButton runs once per position.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>> = mutableMapOf()
    /**
     * add ignores duplicates, so a position is rebound at most once per drain.
     */
    private val recoverQueue = object : LinkedList<Int>() {
        override fun add(element: Int): Boolean {
            if (contains(element)) return false
            return super.add(element)
        }
    }
    /**
     * With no open row it returns false and the RecyclerView handles the touch normally. Otherwise
     * the first event, usually the down, is tested against the buttons, closes the row and is
     * consumed.
     */
    private val touchListener = View.OnTouchListener { _: View, event: MotionEvent ->
        if (swipedPosition < 0) false
        else {
            // Let the revealed buttons react to the touch, then close the swiped item
            buttonsBuffer[swipedPosition]?.forEach { button -> button.handle(event) }
            recoverQueue.add(swipedPosition)
            swipedPosition = -1
            recoverSwipedItem()
            true
        }
    }
    abstract fun instantiateUnderlayButton(position: Int)
            : List<UnderlayButton>

    init {
        recyclerView.setOnTouchListener(touchListener)
    }

    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            val position = recoverQueue.poll() ?: return
            // Rebinding the row through notifyItemChanged snaps it back to closed.
            recyclerView.adapter?.notifyItemChanged(position)
        }
    }

    private fun drawButtons(
            c: Canvas,
            buttons: List<UnderlayButton>,
            itemView: View,
            dX: Float
    ) {
        var right = itemView.right
        buttons.forEach { button ->
            val width = button.intrinsicWidth / buttons.intrinsicWidth() * abs(dX)
            val left = right - width
            button.draw(c, RectF(left, itemView.top.toFloat(), right.toFloat(), itemView.bottom.toFloat()))
            // toInt drops the fraction, so neighbouring buttons can overlap by under a pixel.
            right = left.toInt()
        }
    }

    override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // A different row that was open is queued so it closes as the new one opens.
        if (swipedPosition != position) recoverQueue.add(swipedPosition)
        swipedPosition = position
        recoverSwipedItem()
    }

    override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            swipeDX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
    ) {
        var dX = swipeDX
        val itemView = viewHolder.itemView
        val pos = viewHolder.adapterPosition
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Only leftward drags draw buttons, matching the LEFT-only swipe flag in the
            // constructor.
            if (dX < 0) {
                if (!buttonsBuffer.containsKey(pos)) instantiateUnderlayButton(
                        pos
                ).also {
                    buttonsBuffer[pos] = it
                }
                val buttons = buttonsBuffer[pos] ?: return
                // With no buttons it returns before super, so the row is not moved at all.
                if (buttons.isEmpty()) return
                // Example: dX = -500 with buttons 300 wide becomes -300, so the row stops once all
                // buttons show.
                dX = dX.coerceAtLeast(-buttons.intrinsicWidth())
                drawButtons(c, buttons, itemView, dX)
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    class UnderlayButton(
            private val context: Context,
            private val title: String,
            textSize: Float,
            @ColorRes private val colorRes: Int,
            private val clickListener: UnderlayButtonClickListener
    ) {
        private var clickableRegion: RectF? = null
        /**
         * Scaled by density, so textSize is treated as dp.
         */
        private val textSizeInPixel: Float = textSize * context.resources.displayMetrics.density
        private val horizontalPadding = 50f
        /**
         * Measured again on every access with a new Paint, using the same bold font and size as
         * draw.
         */
        val intrinsicWidth: Float
            get() {
                var paint = Paint()
                var bounds = Rect()
                paint.textSize = textSizeInPixel
                paint.typeface = Typeface.DEFAULT_BOLD
                paint.textAlign = Paint.Align.LEFT
                paint.getTextBounds(title, 0, title.length, bounds)
                return horizontalPadding * 2 + bounds.width()
            }

        fun draw(c: Canvas, rect: RectF) {
            val p = Paint()
            p.color = ContextCompat.getColor(context, colorRes)
            c.drawRect(rect, p)
            p.color = ContextCompat.getColor(context, android.R.color.white)
            p.textSize = textSizeInPixel
            p.typeface = Typeface.DEFAULT_BOLD
            p.textAlign = Paint.Align.LEFT
            val r = Rect()
            p.getTextBounds(this.title, 0, this.title.length, r)
            // Offsets from the top so the text's bounding box sits centred vertically in the rect.
            val y = (rect.height() / 2) + (r.height() / 2) - r.bottom
            c.drawText(this.title, rect.left + horizontalPadding, rect.top + y, p)
            // The hit region is the last rect drawn, so handle does nothing until the button has
            // been painted.
            clickableRegion = rect
        }

        fun handle(event: MotionEvent) {
            clickableRegion?.let {
                if (it.contains(event.x, event.y)) {
                    clickListener.onClick()
                }
            }
        }
    }

    interface UnderlayButtonClickListener {
        fun onClick()
    }
}

/**
 * Sums all button widths. An empty list returns 0 because reduce would throw on it; drawButtons
 * divides by this sum.
 */
private fun List<SwipeHelper.UnderlayButton>.intrinsicWidth(): Float {
    if (isEmpty()) return 0.0f
    return map { it.intrinsicWidth }.reduce { acc, fl -> acc + fl }
}
