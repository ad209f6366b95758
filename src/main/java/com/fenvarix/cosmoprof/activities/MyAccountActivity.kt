package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.MyAccountActivityBinding

class MyAccountActivity : BaseDrawerActivity() {
    lateinit var binding: MyAccountActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = MyAccountActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
