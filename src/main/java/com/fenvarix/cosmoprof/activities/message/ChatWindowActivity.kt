package com.fenvarix.cosmoprof.activities.message

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivityChatWindowBinding

class ChatWindowActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityChatWindowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityChatWindowBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
