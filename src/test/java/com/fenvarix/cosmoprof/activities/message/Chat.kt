package com.fenvarix.cosmoprof.activities.message

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.util.Conversation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore

/** A registered app user who is also a chat user (Firebase uid, push token). */
class ChatUser(val user: Store.User) {
    lateinit var uid: String
    val name get() = user.first_name
    val token get() = "token-$uid"
}

/** Chat users and conversations for the tests; the Firebase stand-ins keep their data, so every test makes new users. */
object Chat {
    /** A new account in the backend stand-in, signed in once so that its chat user exists. */
    fun register(first: String): ChatUser {
        val email = "${first.lowercase()}.${System.nanoTime()}@example.com"
        return ChatUser(Backend.server.store().register(first, "Tester", "5550100000", email, "Secret#2024"))
            .also { signIn(it) }
    }

    /** Signs in as the app's login does: session, Firebase account, chat credentials, push token in Firestore. */
    fun signIn(chatUser: ChatUser) {
        Backend.signIn(chatUser.user.email)
        val manager = FirebaseChatManager()
        var signedIn = false
        manager.checkSignInORCreate(chatUser.user.email, object : FirebaseChatManager.OnResponse<Boolean> {
            override fun onResponse(t: Boolean) {
                signedIn = t
            }
        })
        Backend.waitUntil { signedIn }
        manager.updateUserCredentials(Credentials().apply {
            email = chatUser.user.email
            name = chatUser.name
            userId = chatUser.user.id
        })
        chatUser.uid = FirebaseAuth.getInstance().currentUser!!.uid
        FirebaseFirestore.getInstance().collection(FirebaseChatManager.Path.fireStoreCollection)
            .document(chatUser.uid).set(mapOf("fcmToken" to chatUser.token))
    }

    /** Writes a text message from [from] to [to] the way the chat window stores it; returns the conversation id. */
    fun say(from: ChatUser, to: ChatUser, text: String, time: Long, id: String? = null): String {
        val manager = FirebaseChatManager()
        val conversation = id ?: manager.conversations().push().key!!
        manager.conversations().child(conversation).push().setValue(
            mapOf("fromID" to from.uid, "type" to "text", "content" to Conversation.encode(text), "timestamp" to time)
        )
        manager.user(from.uid).child("conversations/location/$conversation")
            .setValue(mapOf("userid" to to.uid, "conversation_id" to conversation))
        manager.user(to.uid).child("conversations/location/$conversation")
            .setValue(mapOf("userid" to from.uid, "conversation_id" to conversation))
        return conversation
    }

    /** The text of view [id] in each row the list shows, top to bottom. */
    fun rows(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
}
