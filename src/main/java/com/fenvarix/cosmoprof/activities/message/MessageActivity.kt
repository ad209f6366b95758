/*
 * Shows the signed-in user's recent chats as a searchable, swipe-to-delete list and reloads it
 * from Firebase Realtime Database on a timer. Each reload runs as a chain. loadChat asks the chat
 * manager for the user's conversations, and getUserCredentials reads every user node to build one
 * row per matching conversation into recentchatAuto. getUserLastMessage then reads the
 * conversation nodes to fill each row's last message and time, and copies the sorted rows into
 * recentchatAll and, filtered by searchQuery, into recentchat. The adapter shows recentchat, so
 * click and delete positions index into that list. Without a stored access token the chat views
 * are never set up and the sign-in panel shows instead.
 */
package com.fenvarix.cosmoprof.activities.message

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.RecentChatModel
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.UserConversationModel
import com.fenvarix.cosmoprof.activities.message.adapter.RecentChatAdapter
import com.fenvarix.cosmoprof.databinding.ActivityMessageBinding
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.util.SwipeHelper
import com.fenvarix.cosmoprof.util.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

/**
 * Hilt generates the Hilt_MessageActivity parent, which itself extends BaseDrawerActivity, so the
 * drawer, its content container and its helpers sit above this class.
 */
@AndroidEntryPoint(BaseDrawerActivity::class)
class MessageActivity : Hilt_MessageActivity() {
    lateinit var binding: ActivityMessageBinding

    /**
     * Created only in getMessageView, so it stays uninitialized for signed-out users; loadChat
     * checks this before using it.
     */
    lateinit var firebaseChatManager: FirebaseChatManager
    lateinit var recentChatAdapter: RecentChatAdapter
    /**
     * Every row from the last finished reload, sorted; search filters from this list.
     */
    var recentchatAll = ArrayList<RecentChatModel>()
    /**
     * The rows the adapter currently shows; click and swipe positions index into this list.
     */
    var recentchat = ArrayList<RecentChatModel>()
    /**
     * Working buffer that a reload fills while its Firebase reads are pending; it is cleared at
     * the start of each reload and copied into the other two lists at the end.
     */
    var recentchatAuto = ArrayList<RecentChatModel>()
    /** The last query searched for, lower-cased; "" shows every row. */
    var searchQuery = ""
    /**
     * Created on the first load only and dismissed when that load either finishes or is cancelled.
     */
    lateinit var progressDialog: AlertDialog
    val refreshTimer = Timer()


    /**
     * True until the first reload finishes or fails; only while it is true is the progress dialog
     * shown and dismissed.
     */
    var loaderFirstTime:Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Inflated into the parent's content container with attachToRoot true, so the message
        // layout appears inside the drawer screen.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_message,
            findViewById<LinearLayout>(R.id.content),
            true
        )

        networkCallPageVisit("Message")
        selectMessage()
        toolbarSetUp()
        searchData()
        // The token is checked only here and on sign-in clicks, so signing in later does not build
        // the chat views in this activity instance.
        if (preferenceHelper?.getPreferences("access_token").isNullOrEmpty()) {
            binding.LayoutSign.visibility = View.VISIBLE
            binding.layoutChat.visibility = View.GONE
            binding.mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
        } else {
            getMessageView()
            binding.LayoutSign.visibility = View.GONE
            binding.layoutChat.visibility = View.VISIBLE
            binding.mainLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color._E4E4E4
                )
            )
        }

        binding.LayoutSign.setOnClickListener {
            if (preferenceHelper?.getPreferences("access_token").isNullOrEmpty()) {
                showSignIn(getString(R.string.access_message))
            }
        }
        // The timer starts in both branches; for signed-out users each tick returns early in
        // loadChat.
        autoRefresh()
    }

    private fun searchData() {
        binding.searchData.editText.setHint(getString(R.string.search_hit_message_recent_chat))
        binding.searchData.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Code to execute when search button is clicked
                hideKeyboard(this)
                // Stored before the empty check so that an empty search also resets the filter;
                // getUserLastMessage reapplies this value after each reload.
                searchQuery = binding.searchData.editText.text.toString().lowercase()
                if (binding.searchData.editText.text.toString().length > 0) {
                    recentchat.clear()
                    for(dataValue in 0  until recentchatAll.size){
                        // Filters the last loaded list in memory, not Firebase; for example the
                        // query "An" matches the username "Dana" because both sides are
                        // lower-cased.
                        if(recentchatAll[dataValue].username.lowercase().
                            contains(binding.searchData.editText.text.toString().lowercase())) recentchat.add(recentchatAll[dataValue])
                    }
                    recentChatAdapter.setData(recentchat)
                } else {
                    // An empty search reloads from Firebase instead of copying recentchatAll, and
                    // the full list appears when that reload ends.
                    loadChat()
                }

                true // return true to indicate that we've handled the event
            } else {
                false // return false to indicate that we haven't handled the event
            }
        }
    }

    private fun toolbarSetUp() {
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.ivImage.visibility = View.VISIBLE
        binding.topLayoutCommon.ivImage.setImageResource(R.drawable.edit_note)
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.tvTitle.text = getString(R.string.message_Inbox)
        binding.topLayoutCommon.menuClick.setOnClickListener {
            openDrawer()
        }
        binding.topLayoutCommon.ivImage.setOnClickListener {
            // The edit-note icon opens SearchUsersActivity to start a new chat.
            startActivity(Intent(this,SearchUsersActivity::class.java))
        }
    }

    private fun getMessageView() {
        firebaseChatManager = FirebaseChatManager()
        recentChatAdapter = RecentChatAdapter()
        binding.rvListData.adapter = recentChatAdapter
        // The clicked id is an adapter position, so it is looked up in recentchat, the list the
        // adapter was last given.
        recentChatAdapter.cellClickListener = object :
            RecentChatAdapter.OnClickItemListener {
            override fun onClicked(id: Int) {
                val intent = Intent(this@MessageActivity, ChatWindowActivity::class.java)
                // Positions beyond the list still open ChatWindowActivity, only without the uid
                // and userName extras.
                if (id <= recentchat.size - 1) {
                    intent.putExtra("uid", recentchat[id].credentials.UID)
                    intent.putExtra("userName", recentchat[id].credentials.name)
                }
                startActivity(intent)
            }
        }
        // Each row gets one underlay button built with that row's position, which deleteButton
        // uses to find the row in recentchat.
        val swipeHelper = object : SwipeHelper(binding.rvListData) {
            override fun instantiateUnderlayButton(position: Int): List<UnderlayButton> {
                return listOf(deleteButton(position))
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHelper)
        itemTouchHelper.attachToRecyclerView(binding.rvListData)
    }

    private fun loadChat() {
        // The chat manager only exists once the signed-in view has been set up
        if (!::firebaseChatManager.isInitialized) {
            return
        }
        // Only the first load shows the progress dialog, so the periodic reloads run without one,
        // and ticks while it is still loading add no second dialog.
        if (loaderFirstTime && !::progressDialog.isInitialized) {
            progressDialog = ProgressDialogUtil.setProgressDialog(this, "Requesting...")
            progressDialog.show()
        }
        // The callback clears recentchatAuto before the user and conversation reads refill it, so
        // rows from an earlier reload are not added twice.
        firebaseChatManager.loadAllChats(object :
            FirebaseChatManager.OnResponse<ArrayList<UserConversationModel>> {
            override fun onResponse(t: ArrayList<UserConversationModel>) {
                recentchatAuto.clear()
                getUserCredentials(t)
            }
        })
    }

    fun deleteButton(position: Int): SwipeHelper.UnderlayButton {
        return SwipeHelper.UnderlayButton(this, "Delete", 14.0f, android.R.color.holo_red_light,
            object :
                SwipeHelper.UnderlayButtonClickListener {
                override fun onClick() {
                    Log.d(
                        "adasd",
                        "Deleted item $position"
                    )
                    // Both users' conversation entries and the shared conversation node are
                    // removed by the id held in recentchat.
                    firebaseChatManager.user(recentchat[position].credentials.UID)
                        .child(FirebaseChatManager.Path.CONVERSATIONS).child("location")
                        .child(recentchat[position].userConversationId).removeValue()
                    // The current user's entry for the same conversation, keyed by the same
                    // conversation id.
                    firebaseChatManager.user(FirebaseAuth.getInstance().currentUser?.uid)
                        .child(FirebaseChatManager.Path.CONVERSATIONS).child("location")
                        .child(recentchat[position].userConversationId).removeValue()
                    firebaseChatManager.conversations()
                        .child(recentchat[position].userConversationId).removeValue()
                    // The row is removed only after the Firebase calls, because they read
                    // recentchat at the same position.
                    recentchat.removeAt(position)

                    // The adapter gets the shortened list at once; recentchatAll is replaced on
                    // the next reload.
                    recentChatAdapter.setData(recentchat)
                }
            })
    }

    private fun getUserCredentials(arrayList: ArrayList<UserConversationModel>) {
        // Reads the whole users node once and pairs each user key with every conversation whose
        // userid matches, so a user in two conversations gets two rows.
        firebaseChatManager.users().addListenerForSingleValueEvent(object :
            ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (data in dataSnapshot.children) {
                    for (conversation in arrayList) {
                        if (conversation.userid == data.key && data.child("credentials").value != null) {
                            val objectType =
                                object : TypeToken<Credentials>() {}.type
                            // The credentials child arrives as a generic map; the Gson round trip
                            // through JSON turns it into a Credentials object.
                            val credentials: Credentials = Gson().fromJson(
                                Gson().toJson(data.child("credentials").value),
                                objectType
                            )
                            val recentChatModel = RecentChatModel()
                            // UID is taken from the user node's key rather than from the stored
                            // credentials.
                            credentials.UID = data.key
                            recentChatModel.credentials = credentials
                            recentChatModel.username = credentials.name
                            recentChatModel.userConversationId = conversation.conversation_id
                            recentchatAuto.add(recentChatModel)

                        }
                    }
                }
                // The conversation read starts only after every user is matched, so the rows exist
                // before their last messages are filled in.
                getUserLastMessage(arrayList)
            }

            // On failure the chain stops here and the displayed lists keep the rows of the
            // previous reload.
            override fun onCancelled(error: DatabaseError) {
                if (loaderFirstTime) {
                    loaderFirstTime = false
                    progressDialog.dismiss()
                }
            }
        })


    }

    fun getUserLastMessage(arrayList: ArrayList<UserConversationModel>) {
        // Reads every conversation node once and fills time and message on the rows built by
        // getUserCredentials.
        firebaseChatManager.conversations().addListenerForSingleValueEvent(object :
            ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                for (conversationSnapshot in dataSnapshot.children) {
                    Log.d("ContentValues", ">>>>" + conversationSnapshot.value)
                    for (conversation in arrayList) {
                        if (conversation.conversation_id == conversationSnapshot.key) {
                            // The conversation's last child is used as its latest message.
                            val message = conversationSnapshot.children.last()
                            // Rows are matched by the other user's UID, not by conversation id.
                            for (recentChatModel in recentchatAuto) {
                                if (recentChatModel.credentials.UID != null &&
                                    conversation.userid == recentChatModel.credentials.UID &&
                                    recentChatModel.credentials.UID == conversation.userid
                                ) {

                                    recentChatModel.time = message.
                                    child("timestamp").
                                    getValue(Long::class.java)!!

                                    // A text message shows its content, photos and files show a
                                    // fixed label, and any other type leaves the row's message as
                                    // it was.
                                    if ( message.child("type").getValue(String::class.java)!! == "text"
                                    ) {
                                        recentChatModel.message = message.
                                        child("content").getValue(String::class.java)

                                    } else if (message.child("type").getValue(String::class.java)!! == "photo") {
                                        recentChatModel.message = "Photo"
                                    } else if (message.child("type").getValue(String::class.java)!! == "file") {
                                        recentChatModel.message = "File"
                                    }
                                }
                            }

                        }
                    }
                }

                // All three lists are rebuilt from the sorted buffer: recentchatAll keeps the full
                // list for search to filter, and recentchat, what the adapter shows, keeps the
                // last search applied.
                recentchat.clear()
                recentchatAll.clear()
                // The sort uses RecentChatModel's own ordering, so the displayed order depends on
                // its compareTo.
                recentchatAuto.sort()
                recentchatAll.addAll(recentchatAuto)
                // Reapplies the last search, so a timer reload does not undo a filter the user has
                // typed.
                recentchatAuto.filterTo(recentchat) { it.username.lowercase().contains(searchQuery) }
                recentChatAdapter.setData(recentchat)
                // Only the first successful reload dismisses the dialog; later reloads never
                // created one.
                if (loaderFirstTime) {
                    loaderFirstTime = false
                    progressDialog.dismiss()
                }

            }

            // A cancelled read also ends the first-load dialog, so the screen is not left blocked.
            override fun onCancelled(error: DatabaseError) {
                Log.d("asdasd", "errpr")
                if (loaderFirstTime) {
                    loaderFirstTime = false
                    progressDialog.dismiss()
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops future ticks; the timer's thread would otherwise keep posting loads for a
        // destroyed activity.
        refreshTimer.cancel()
    }

    // Reloads the chat list every 5 seconds on the main thread
    private fun autoRefresh() {
        val handler = Handler(Looper.getMainLooper())
        val r = Runnable {
            loadChat()
        }
        // Timer runs its task on a background thread, so the load is posted to the main looper,
        // where view and adapter updates are allowed. The first run comes after 1 second, and each
        // later one 5 seconds after the previous run, with fixed delay. This is also the first
        // load the screen makes.
        refreshTimer.schedule(object : TimerTask() {
            override fun run() {
                handler.post(r)
            }
        }, 1000, 5000)
    }

}
