package com.fenvarix.cosmoprof.activities.authentication

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivityForgotChangePasswordBinding

class ForgotChangePasswordActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityForgotChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityForgotChangePasswordBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
