package com.fenvarix.cosmoprof.activities.mysurvey

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.SurveyFeedbackCommentBinding

class WriteCommentSurveyActivity : BaseDrawerActivity() {
    lateinit var binding: SurveyFeedbackCommentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = SurveyFeedbackCommentBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
