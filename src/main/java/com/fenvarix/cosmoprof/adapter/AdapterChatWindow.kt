/*
 * Shows chat messages in a RecyclerView, placing messages sent by the signed-in Firebase user on
 * the right and all others on the left. getItemViewType compares each message's fromID with the
 * user's uid, and onCreateViewHolder picks the layout from that type. onBindViewHolder hides every
 * content view, then shows only the one matching the message type. Taps on a photo or attachment
 * pass the message content to the optional listener.
 */
package com.fenvarix.cosmoprof.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.ConversationModel
import com.fenvarix.cosmoprof.util.Conversation

import java.util.ArrayList

class AdapterChatWindow :
    RecyclerView.Adapter<AdapterChatWindow.AdapterViewHolder>() {

    /**
     * Receives the content string of a tapped photo or file row; when null, taps do nothing.
     */
    var listener: clickListener? = null
    var arrayList = arrayListOf<ConversationModel>()
    /**
     * Read once in init, so a change of signed-in user after construction is not seen by this
     * adapter.
     */
    private var firebaseUser: FirebaseUser? = null
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates layout_chat_right
     * for 1 and layout_chat_left for any other value.
     */
    var MSG_TYPE_LEFT = 0
        private set
    val MSG_TYPE_RIGHT = 1
    var currentUser: String? = null

    init {
        firebaseUser = FirebaseAuth.getInstance().currentUser
    }

    /**
     * Keeps the caller's list object itself, not a copy, then redraws every row.
     */
    fun setData(arrayList: ArrayList<ConversationModel>) {

        this.arrayList = arrayList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdapterViewHolder {
        return if (viewType == MSG_TYPE_RIGHT) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_chat_right, parent, false)
            AdapterViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_chat_left, parent, false)
            AdapterViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, fromID equal to the uid gives 1 (right layout); any other sender gives 0
        // (left layout).
        return if (arrayList[position].fromID.equals(firebaseUser!!.uid)) {

            MSG_TYPE_RIGHT
        } else {
            MSG_TYPE_LEFT
        }
    }

    override fun getItemCount(): Int = arrayList.size

    override fun onBindViewHolder(holder: AdapterViewHolder, position: Int) {
        val model = arrayList[position]
        // Recycled holders keep their last visibility, so all four views are hidden first;
        // tvUserName is never shown again here.
        holder.tvShowMsg.visibility = View.GONE
        holder.imageViewFirebase.visibility = View.GONE
        holder.tvAttachment.visibility = View.GONE
        holder.tvUserName.visibility = View.GONE


        // A type other than text, photo or file leaves the row with no visible content.
        if (model.type.equals("text")) {
            holder.tvShowMsg.visibility = View.VISIBLE
            holder.tvShowMsg.text = Conversation.decode(model.content)
        } else if (model.type.equals("photo")) {
            holder.imageViewFirebase.visibility = View.VISIBLE
            Picasso.get().load(model.content).into(holder.imageViewFirebase)
        } else if (model.type.equals("file")) {
            holder.tvAttachment.visibility = View.VISIBLE
        }

        // Both handlers read the list at the position captured during this bind and pass that
        // entry's content string.
        holder.tvAttachment.setOnClickListener {
            listener?.photoClick(arrayList[position].content)
        }

        holder.imageViewFirebase.setOnClickListener {
            listener?.photoClick(arrayList[position].content)
        }

    }

    class AdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvShowMsg = itemView.findViewById<TextView>(R.id.tvShowMsg)
        val imageViewFirebase = itemView.findViewById<ImageView>(R.id.imageViewFirebase)
        val tvAttachment = itemView.findViewById<TextView>(R.id.tvAttachment)
        val tvUserName = itemView.findViewById<TextView>(R.id.tvUserName)
    }

    interface clickListener {
        fun photoClick(picPath: String)
    }
}
