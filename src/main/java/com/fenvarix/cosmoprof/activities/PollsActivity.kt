package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.PollsActivityBinding

class PollsActivity : BaseDrawerActivity() {
    lateinit var binding: PollsActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = PollsActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
