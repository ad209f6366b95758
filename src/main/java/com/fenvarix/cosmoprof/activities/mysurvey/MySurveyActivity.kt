package com.fenvarix.cosmoprof.activities.mysurvey

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivityMySurveyBinding

class MySurveyActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityMySurveyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityMySurveyBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
