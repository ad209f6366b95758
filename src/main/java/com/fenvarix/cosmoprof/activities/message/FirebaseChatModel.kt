package com.fenvarix.cosmoprof.activities.message

/**
 * The chat records kept in the Firebase Realtime Database (see [FirebaseChatManager] for where
 * each one lives), and the inbox row built from them.
 */
object FirebaseChatModel {

    /**
     * A user's chat profile, stored at `users/{uid}/credentials`. [UID] is not stored: readers fill
     * it from the node key.
     */
    class Credentials {
        var email: String? = null
        var name: String = ""
        var userId: Int = 0
        var profilePicLink: String? = null
        var UID: String? = null
    }

    /** One inbox row: the other user, the conversation and its last message. Sorts newest first. */
    class RecentChatModel : Comparable<RecentChatModel> {
        var credentials: Credentials = Credentials()
        var username: String = ""
        var userConversationId: String = ""
        /** Epoch milliseconds of the last message. */
        var time: Long = 0
        var message: String? = null

        override fun compareTo(other: RecentChatModel): Int = other.time.compareTo(time)
    }

    /**
     * One entry of a user's conversation index, stored at
     * `users/{uid}/conversations/location/{conversation_id}`: [userid] is the other user's uid.
     */
    class UserConversationModel {
        var userid: String? = null
        var conversation_id: String = ""
    }

    /**
     * One message, stored at `conversations/{conversationId}/{push id}`. [type] is "text", "photo"
     * or "file"; a text [content] is Base64 (util/Conversation.encode); [timestamp] is epoch
     * milliseconds.
     */
    class ConversationModel {
        var fromID: String? = null
        var type: String? = null
        var content: String = ""
        var timestamp: Long = 0
    }
}
