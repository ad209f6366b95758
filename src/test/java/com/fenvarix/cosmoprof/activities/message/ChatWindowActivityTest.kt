/*
 * Runs two users through the chat. One finds the other in user search, opens a chat window and
 * sends a message. The other signs in, sees the conversation in the inbox, opens it and replies.
 * Each send posts a push to the server's FCM route, checked by the receiver's token. Every
 * launched activity is kept in opened and destroyed in reverse order at the end, so the first
 * window is still listening when the reply arrives. A second test binds a user row by hand to
 * check that a missing picture replaces a recycled image.
 */
package com.fenvarix.cosmoprof.activities.message

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.FcmRoutes
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.icon
import com.fenvarix.cosmoprof.activities.message.Chat.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A new message to another user, who sees it in the inbox, reads it and answers; each send pushes. */
@RunWith(RobolectricTestRunner::class)
class ChatWindowActivityTest {
    /**
     * All launched screens are collected so they stay alive while the other user writes, then are
     * torn down together.
     */
    private val opened = ArrayList<ActivityController<out Activity>>()

    private fun <T : Activity> open(intent: Intent): T =
        Backend.launch<T>(intent).also { opened.add(it) }.get()

    /** The bubbles' texts, each with "me" or "them" by the side it is on. */
    private fun bubbles(chat: ChatWindowActivity): List<String> {
        val list = chat.binding.rvChat
        // The side is read from the holder's view type, where MSG_TYPE_RIGHT marks the user's own
        // messages.
        return rows(list, R.id.tvShowMsg).mapIndexed { i, text ->
            val mine = list.getChildViewHolder(list.getChildAt(i)).itemViewType == chat.adapterChatWindow.MSG_TYPE_RIGHT
            (if (mine) "me: " else "them: ") + text
        }
    }

    private fun send(chat: ChatWindowActivity, text: String) {
        // The send button gets its listener only once the chat is ready, and a click before that
        // would do nothing.
        Backend.waitUntil { chat.binding.btnSend.hasOnClickListeners() }
        chat.binding.etMessage.setText(text)
        chat.binding.btnSend.performClick()
    }

    /** Brings row [position] on screen and taps it; returns the row. */
    private fun tap(list: RecyclerView, position: Int): View {
        // Scrolls first because RecyclerView only has holders for rows near the screen, so an
        // off-screen position would give null.
        list.scrollToPosition(position)
        Backend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.also { it.performClick() }
    }

    @Test
    fun oneWritesTheOtherSeesReadsAndAnswers() {
        val lena = Chat.register("Lena")
        val mats = Chat.register("Mats")
        // Chat.register signs each new user in, so Lena is signed in again to make her the current
        // session.
        Chat.signIn(lena)
        val inbox = open<MessageActivity>(Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java))
        inbox.binding.topLayoutCommon.ivImage.performClick()
        val users = open<SearchUsersActivity>(Backend.nextStarted())
        Backend.waitUntil { users.usersAdapter.usersList.any { it.companyName == "Mats" } }
        // The search leaves out the signed-in user herself.
        assertFalse(users.usersAdapter.usersList.any { it.companyName == "Lena" })
        val row = tap(users.binding.rvUsers, users.usersAdapter.usersList.indexOfFirst { it.companyName == "Mats" })
        assertEquals("Mats", row.findViewById<TextView>(R.id.tvName).text.toString())
        val toMats = Backend.nextStarted()
        // The chat window is opened for the other user's Firebase uid.
        assertEquals(mats.uid, toMats.getStringExtra("uid"))
        val chat = open<ChatWindowActivity>(toMats)
        assertEquals("Mats", chat.binding.topLayoutCommon.tvTitle.text.toString())
        send(chat, "Hi Mats, see you at the class?")
        Backend.waitUntil { bubbles(chat) == listOf("me: Hi Mats, see you at the class?") }
        // The push is addressed to Mats's token, which signIn stored as his fcmToken.
        Backend.waitUntil { FcmRoutes.sent(Backend.server.store(), mats.token).size == 1 }
        val push = FcmRoutes.sent(Backend.server.store(), mats.token)[0]
        assertEquals("Message", push["data"].asJsonObject["type"].asString)
        assertEquals("Hi Mats, see you at the class?", push["data"].asJsonObject["message"].asString)
        // The notification title is the sender's first and last name.
        assertEquals("Lena Tester", push["notification"].asJsonObject["title"].asString)

        // This switches the session, while Lena's window stays open and listening.
        Chat.signIn(mats)
        val matsInbox = open<MessageActivity>(Intent(RuntimeEnvironment.getApplication(), MessageActivity::class.java))
        // heading1 shows the other party's name and heading2 the last message.
        Backend.waitUntil { rows(matsInbox.binding.rvListData, R.id.heading1) == listOf("Lena") }
        assertEquals(listOf("Hi Mats, see you at the class?"), rows(matsInbox.binding.rvListData, R.id.heading2))
        tap(matsInbox.binding.rvListData, 0)
        val reply = open<ChatWindowActivity>(Backend.nextStarted())
        Backend.waitUntil { bubbles(reply) == listOf("them: Hi Mats, see you at the class?") }
        send(reply, "Yes, at ten.")
        Backend.waitUntil { bubbles(reply) == listOf("them: Hi Mats, see you at the class?", "me: Yes, at ten.") }
        Backend.waitUntil { FcmRoutes.sent(Backend.server.store(), lena.token).size == 1 }
        // Both windows share one conversation id, so the reply joins the existing thread.
        assertEquals(reply.conversationId, chat.conversationId)
        // Lena's window receives the reply live, without being reopened.
        Backend.waitUntil { bubbles(chat) == listOf("me: Hi Mats, see you at the class?", "them: Yes, at ten.") }
        // Destroyed newest first, the reverse of the order they were opened in.
        opened.reversed().forEach { it.destroy() }
    }

    @Test
    fun aUserWithoutAPictureGetsTheDefaultIconInARecycledRow() {
        Chat.register("Quin")
        Chat.register("Rae")
        val users = open<SearchUsersActivity>(Intent(RuntimeEnvironment.getApplication(), SearchUsersActivity::class.java))
        val adapter = users.usersAdapter
        Backend.waitUntil { adapter.usersList.any { it.companyName == "Quin" } }
        // The holder is made outside the list's own recycling so the test controls what it showed
        // before.
        val holder = adapter.createViewHolder(users.binding.rvUsers, 0)
        // the row still shows the picture of the user it was bound to before
        holder.itemView.findViewById<ImageView>(R.id.img).setImageResource(R.drawable.appname_icon)
        // Quin has no picture, so binding must replace the leftover image.
        adapter.bindViewHolder(holder, adapter.usersList.indexOfFirst { it.companyName == "Quin" })
        assertEquals(R.drawable.default_icon, holder.itemView.icon(R.id.img))
    }
}
