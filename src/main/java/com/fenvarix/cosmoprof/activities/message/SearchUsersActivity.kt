/*
 * Lists the chat users read once from the database's users node, leaving out the signed-in user
 * and any node without credentials, sorted by name. loadUsers fills users and hands the adapter
 * one row per entry whose id is its position in users; a tap uses that id to look up the entry and
 * opens ChatWindowActivity with its uid and name. The click handler therefore depends on users
 * keeping the order the rows were built from.
 */
package com.fenvarix.cosmoprof.activities.message

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.activities.message.adapter.UsersAdapter
import com.fenvarix.cosmoprof.databinding.ActivitySearchUsersBinding
import com.fenvarix.cosmoprof.model.FeaturedBrandVO
import com.fenvarix.cosmoprof.util.PageNameData

/**
 * "New Message": every chat user but the signed-in one, by name. A tap opens the chat window with
 * that user.
 */
class SearchUsersActivity : BaseDrawerActivity() {
    lateinit var binding: ActivitySearchUsersBinding
    lateinit var usersAdapter: UsersAdapter
    /**
     * Filled by loadUsers; the click handler reads it at tap time.
     */
    var users = ArrayList<Credentials>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivitySearchUsersBinding.inflate(layoutInflater, findViewById(R.id.content), true)

        networkCallPageVisit(PageNameData.newMessageScreen)
        toolbarSetUp()
        // The adapter's rows carry the index into users as their id.
        usersAdapter = UsersAdapter(object : UsersAdapter.UsersItemListener {
            override fun onClickedUser(id: Int) {
                val intent = Intent(this@SearchUsersActivity, ChatWindowActivity::class.java)
                // UID is the database key that loadUsers copied into the entry, not a field read
                // from credentials.
                intent.putExtra("uid", users[id].UID)
                intent.putExtra("userName", users[id].name)
                startActivity(intent)
            }
        })
        binding.rvUsers.adapter = usersAdapter
        loadUsers()
    }

    private fun toolbarSetUp() {
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.tvTitle.text = "New Message"
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
    }

    private fun loadUsers() {
        val myUid = FirebaseAuth.getInstance().currentUser?.uid
        // A single read, not a live listener, so users added later only appear when the screen is
        // opened again.
        FirebaseChatManager().users().addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                users.clear()
                for (data in dataSnapshot.children) {
                    val credentials = data.child(FirebaseChatManager.Path.CREDENTIALS).getValue(Credentials::class.java)
                    // With nobody signed in, myUid is null and no key equals it, so nobody is
                    // excluded for being the current user.
                    if (data.key != myUid && credentials != null) {
                        credentials.UID = data.key
                        users.add(credentials)
                    }
                }
                // Case-insensitive order, e.g. "Zoe" and "amy" become amy then Zoe; numbering
                // happens after sorting, so row id 0 is amy and users[0] is amy.
                users.sortBy { it.name.lowercase() }
                usersAdapter.setItems(ArrayList(users.mapIndexed { index, credentials ->
                    FeaturedBrandVO(id = index, companyName = credentials.name, image = credentials.profilePicLink ?: "")
                }))
            }

            // On cancel, users and the adapter keep whatever they held before.
            override fun onCancelled(error: DatabaseError) {}
        })
    }
}
