package com.fenvarix.cosmoprof.activities.showsection

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivityShowSectionBinding

class ShowSectionActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityShowSectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityShowSectionBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
