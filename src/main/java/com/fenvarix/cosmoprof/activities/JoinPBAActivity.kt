package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.JoinPbaActivityBinding

class JoinPBAActivity : BaseDrawerActivity() {
    lateinit var binding: JoinPbaActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = JoinPbaActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
