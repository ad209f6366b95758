package com.fenvarix.cosmoprof.activities.message

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivitySearchUsersBinding

class SearchUsersActivity : BaseDrawerActivity() {
    lateinit var binding: ActivitySearchUsersBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivitySearchUsersBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
