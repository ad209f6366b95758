package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityAnnouncementScreenBinding

class AnnouncementScreen : BaseDrawerActivity() {
    lateinit var binding: ActivityAnnouncementScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityAnnouncementScreenBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
