package com.fenvarix.cosmoprof.activities.message

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.UserConversationModel
import java.security.MessageDigest
import java.util.Locale

/**
 * Chat over Firebase: the Auth account behind an app user, and the Realtime Database nodes
 * `users/{uid}/credentials`, `users/{uid}/conversations/location/{conversationId}` and
 * `conversations/{conversationId}/{messageId}`.
 */
class FirebaseChatManager {

    interface OnResponse<T> {
        fun onResponse(t: T)
    }

    object Path {
        /** Firestore collection of `{uid}` documents holding the user's `fcmToken`. */
        const val fireStoreCollection = "users"
        const val USERS = "users"
        const val CREDENTIALS = "credentials"
        const val CONVERSATIONS = "conversations"
        /** The node under `users/{uid}/conversations` that holds the user's conversation index. */
        const val LOCATION = "location"
    }

    private val auth = FirebaseAuth.getInstance()
    private val root = FirebaseDatabase.getInstance().reference

    /**
     * Signs in to Firebase Auth with this email, creating the account when sign-in fails. Always
     * calls back: true once a user is signed in, false otherwise. Only the email is known here, so
     * the password is derived from it.
     */
    fun checkSignInORCreate(email: String, onResponse: OnResponse<Boolean>) {
        val password = passwordFor(email)
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener { signIn ->
            if (signIn.isSuccessful) {
                onResponse.onResponse(true)
            } else {
                auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener { created ->
                    onResponse.onResponse(created.isSuccessful)
                }
            }
        }
    }

    /** Writes `users/{signed-in uid}/credentials`; does nothing when nobody is signed in. */
    fun updateUserCredentials(credentials: Credentials) {
        val uid = auth.currentUser?.uid ?: return
        user(uid).child(Path.CREDENTIALS).setValue(credentials)
    }

    /**
     * Calls back once with the signed-in user's conversation index: one (userid = the other user's
     * uid, conversation_id) pair per child of `users/{myUid}/conversations/location`, whose key is
     * the conversation id and whose value is `{userid: otherUid, conversation_id}`. The list is
     * empty when nobody is signed in.
     *
     * Sending a message in conversation `c` between `me` and `other` writes:
     * - `conversations/{c}/{push id}` = a ConversationModel (fromID = me, type, content, timestamp);
     * - `users/{me}/conversations/location/{c}` = `{userid: other, conversation_id: c}`;
     * - `users/{other}/conversations/location/{c}` = `{userid: me, conversation_id: c}`.
     * A new conversation (when my index has no entry whose userid is `other`) takes its id from
     * `conversations().push().key`.
     *
     * Deleting conversation `c` removes `conversations/{c}`, `users/{me}/conversations/location/{c}`
     * and `users/{other}/conversations/location/{c}`.
     */
    fun loadAllChats(onResponse: OnResponse<ArrayList<UserConversationModel>>) {
        val uid = auth.currentUser?.uid
        if (uid == null) {
            onResponse.onResponse(ArrayList())
            return
        }
        user(uid).child(Path.CONVERSATIONS).child(Path.LOCATION)
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    val chats = ArrayList<UserConversationModel>()
                    for (entry in snapshot.children) {
                        val chat = UserConversationModel()
                        chat.userid = entry.child("userid").getValue(String::class.java)
                        chat.conversation_id = entry.key!!
                        chats.add(chat)
                    }
                    onResponse.onResponse(chats)
                }

                override fun onCancelled(error: DatabaseError) {
                    onResponse.onResponse(ArrayList())
                }
            })
    }

    fun users(): DatabaseReference = root.child(Path.USERS)

    fun conversations(): DatabaseReference = root.child(Path.CONVERSATIONS)

    fun user(uid: String?): DatabaseReference = users().child(uid!!)

    private fun passwordFor(email: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(email.trim().lowercase(Locale.ROOT).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
