package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.ShoweventActivityBinding

class ShowEventActivity : BaseDrawerActivity() {
    lateinit var binding: ShoweventActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ShoweventActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
