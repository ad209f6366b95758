package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityMapBinding

class MapsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMapBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
