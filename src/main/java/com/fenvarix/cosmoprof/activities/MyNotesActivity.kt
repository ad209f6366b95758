package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ActivityMyNotesBinding

class MyNotesActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMyNotesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMyNotesBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
