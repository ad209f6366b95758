package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityExploreBinding

class ExploreActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityExploreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityExploreBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
