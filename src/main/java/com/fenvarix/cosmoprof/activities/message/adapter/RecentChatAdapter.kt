/*
 * Shows recent chat entries, one row per RecentChatModel, with the username, the message passed
 * through Conversation.decode and a 12-hour clock time. setData swaps in a whole new list and
 * redraws every row. onBindViewHolder fills each row's bound views and routes taps on the row's
 * main layout to cellClickListener with the row position, so that listener must be set before any
 * row is tapped.
 */
package com.fenvarix.cosmoprof.activities.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.RecentChatModel
import com.fenvarix.cosmoprof.databinding.ChatListViewBinding
import com.fenvarix.cosmoprof.util.Conversation
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecentChatAdapter : RecyclerView.Adapter<RecentChatAdapter.ChartViewHolder>() {

    var arrayList = ArrayList<RecentChatModel>()
    var cellClickListener: OnClickItemListener? = null

    fun setData(arrayList: ArrayList<RecentChatModel>) {

        // The caller's list object is kept as is, not copied, so later changes to it show only
        // after the next notify call.
        this.arrayList = arrayList
        notifyDataSetChanged()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChartViewHolder {

        val mView = DataBindingUtil.inflate<ChatListViewBinding>(
            LayoutInflater.from(parent.context),
            R.layout.chat_list_view,
            parent,
            false
        )
        return ChartViewHolder(mView)

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: ChartViewHolder, position: Int) {

        val model = arrayList.get(position)
        holder.chatListViewBinding?.heading1?.text = model.username
        // The stored message text goes through Conversation.decode before display.
        holder.chatListViewBinding?.heading2?.text = Conversation.decode(model.message)

        holder.chatListViewBinding?.time?.text = time(model.time)
        holder.chatListViewBinding?.layoutMain?.setOnClickListener {
            // The position is captured when the row is bound; the !! throws if no listener has
            // been set.
            cellClickListener!!.onClicked(position)
        }

    }

    class ChartViewHolder(chatListViewBinding: ChatListViewBinding) : RecyclerView.ViewHolder(chatListViewBinding.root) {

        /**
         * Nullable in type, but init always fills it, so the ?. calls in onBindViewHolder see a
         * value.
         */
        var chatListViewBinding: ChatListViewBinding? = null

        init {

            this.chatListViewBinding = chatListViewBinding
        }

    }

    private fun time(time: Long): String {

        // Epoch milliseconds are formatted in the device's default time zone with English AM/PM
        // markers, so a time of 14:05 shows as "02:05 PM".
        return SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(time))

    }

    interface OnClickItemListener {
        fun onClicked(id: Int)
    }
}
