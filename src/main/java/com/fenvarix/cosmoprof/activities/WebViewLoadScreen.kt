package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.WebViewLoadScreenBinding

class WebViewLoadScreen : BaseDrawerActivity() {
    lateinit var binding: WebViewLoadScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = WebViewLoadScreenBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
