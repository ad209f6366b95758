/*
 * Runs one chat screen. On start it reads the signed-in user's conversation index once, looks for
 * the entry whose userid matches the `uid` extra, starts a live listener on that conversation's
 * messages, and only then wires the send button. Each send writes one message, rewrites both
 * users' index entries for the conversation, and fetches the recipient's Firestore token to post a
 * notification. conversationId and conversationListener are shared state: listen sets both,
 * sendMessage and index read conversationId, and onDestroy uses both to detach the listener.
 */
package com.fenvarix.cosmoprof.activities.message

import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.ConversationModel
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.UserConversationModel
import com.fenvarix.cosmoprof.adapter.AdapterChatWindow
import com.fenvarix.cosmoprof.databinding.ActivityChatWindowBinding
import com.fenvarix.cosmoprof.util.Conversation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One-to-one chat with the user in extras `uid` (Firebase uid) and `userName`. Sending writes the
 * message, indexes the conversation for both users (see [FirebaseChatManager]) and pushes a
 * notification to the recipient's stored token.
 */
class ChatWindowActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityChatWindowBinding
    lateinit var firebaseChatManager: FirebaseChatManager
    lateinit var adapterChatWindow: AdapterChatWindow
    var uid: String? = null
    /**
     * Null until listen runs, either for an existing conversation found in the index or for a new
     * key made on the first send; index and onDestroy rely on it being set by then.
     */
    var conversationId: String? = null
    /**
     * Kept so onDestroy can detach this same listener; stays null when no conversation was ever
     * opened.
     */
    var conversationListener: ValueEventListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityChatWindowBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        uid = intent.getStringExtra("uid")

        toolbarSetUp(intent.getStringExtra("userName"))
        firebaseChatManager = FirebaseChatManager()
        adapterChatWindow = AdapterChatWindow()
        binding.rvChat.adapter = adapterChatWindow
        // The conversation with this user is the entry of the signed-in user's index whose userid
        // is theirs. Sending waits for that lookup, so that it never starts a second conversation.
        firebaseChatManager.loadAllChats(object :
            FirebaseChatManager.OnResponse<ArrayList<UserConversationModel>> {
            // t is also empty when nobody is signed in or the read was cancelled, so the button is
            // still wired and the first send starts a new conversation.
            override fun onResponse(t: ArrayList<UserConversationModel>) {
                t.firstOrNull { it.userid == uid }?.let { listen(it.conversation_id) }
                binding.btnSend.setOnClickListener { sendMessage() }
            }
        })
    }

    private fun toolbarSetUp(userName: String?) {
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.tvTitle.text = userName
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
    }

    /** Shows the conversation's messages in key (sending) order, and again on every change. */
    private fun listen(id: String) {
        conversationId = id
        conversationListener = firebaseChatManager.conversations().child(id)
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // The list is rebuilt from the whole snapshot on each change, so the adapter
                    // always receives every message rather than a delta; with 5 messages the view
                    // scrolls to index 4, the newest.
                    val messages = ArrayList<ConversationModel>()
                    for (message in snapshot.children) {
                        messages.add(message.getValue(ConversationModel::class.java)!!)
                    }
                    adapterChatWindow.setData(messages)
                    if (messages.isNotEmpty()) {
                        binding.rvChat.scrollToPosition(messages.size - 1)
                    }
                }

                override fun onCancelled(error: DatabaseError) {}
            })
    }

    private fun sendMessage() {
        // Whitespace-only input trims to empty and is dropped without writing anything.
        val text = binding.etMessage.text.toString().trim()
        if (text.isEmpty()) {
            return
        }
        val myUid = FirebaseAuth.getInstance().currentUser!!.uid
        // No index entry was found for this user: push().key only makes a new id on the client,
        // and listen runs before the write so conversationId is set for the lines below and the
        // listener shows the first message too.
        if (conversationId == null) {
            listen(firebaseChatManager.conversations().push().key!!)
        }
        val message = ConversationModel()
        message.fromID = myUid
        message.type = "text"
        // The stored content is encoded, while the notification below carries the plain trimmed
        // text.
        message.content = Conversation.encode(text)
        message.timestamp = System.currentTimeMillis()
        firebaseChatManager.conversations().child(conversationId!!).push().setValue(message)
        // Both entries are overwritten with the same values on every send, so repeated sends leave
        // one entry per side.
        index(myUid, uid!!)
        index(uid!!, myUid)
        binding.etMessage.setText("")
        // Started after the writes; whether it succeeds has no effect on them.
        sendNotification(text)
    }

    /** Writes `users/{owner}/conversations/location/{conversationId}` = {userid: other, conversation_id}. */
    private fun index(owner: String, other: String) {
        val entry = UserConversationModel()
        entry.userid = other
        entry.conversation_id = conversationId!!
        firebaseChatManager.user(owner).child(FirebaseChatManager.Path.CONVERSATIONS)
            .child(FirebaseChatManager.Path.LOCATION).child(conversationId!!).setValue(entry)
    }

    /** Pushes the message to the recipient's `fcmToken` (Firestore), when they have one. */
    private fun sendNotification(text: String) {
        FirebaseFirestore.getInstance().collection(FirebaseChatManager.Path.fireStoreCollection)
            .document(uid!!).get().addOnSuccessListener { document ->
                val token = document.getString("fcmToken")
                // A missing document, a missing field or an empty token ends here without any
                // request.
                if (!token.isNullOrEmpty()) {
                    val body = HashMap<String, Any>()
                    body["to"] = token
                    // The title is the sender's first and last name from preferences, trimmed, so
                    // "Ana" with an empty last name gives "Ana".
                    body["notification"] = hashMapOf(
                        "title" to (preferenceHelper.getPreferences("firstName") + " " +
                                preferenceHelper.getPreferences("lastName")).trim(),
                        "body" to text
                    )
                    body["data"] = hashMapOf("type" to "Message", "message" to text)
                    // The second argument joins token_type and access_token with a space, e.g.
                    // type "Bearer" and token "abc" give "Bearer abc".
                    apiService.sendNotification(
                        "application/json",
                        preferenceHelper.getPreferences("token_type") + " " +
                                preferenceHelper.getPreferences("access_token"),
                        body
                    ).enqueue(object : Callback<JsonObject> {
                        override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                            // Any reply without status true, including one with no body, is only
                            // logged; the message is already written either way.
                            if (response.body()?.get("status")?.asBoolean != true) {
                                Log.d("fcm/send", "not sent: " + response.body())
                            }
                        }

                        override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                            Log.d("fcm/send", "not sent: $t")
                        }
                    })
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Set only when listen ran, and listen sets conversationId first, so the id used here is
        // the listened conversation's.
        conversationListener?.let {
            firebaseChatManager.conversations().child(conversationId!!).removeEventListener(it)
        }
    }
}
