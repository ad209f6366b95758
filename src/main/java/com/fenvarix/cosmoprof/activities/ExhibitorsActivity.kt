package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityExhibitorsBinding

class ExhibitorsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityExhibitorsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityExhibitorsBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
