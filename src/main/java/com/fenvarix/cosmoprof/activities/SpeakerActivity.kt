package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.SpeakrsfrgBinding

class SpeakerActivity : BaseDrawerActivity() {
    lateinit var binding: SpeakrsfrgBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = SpeakrsfrgBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
