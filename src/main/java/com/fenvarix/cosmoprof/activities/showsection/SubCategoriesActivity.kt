package com.fenvarix.cosmoprof.activities.showsection

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivitySubCategoriesBinding

class SubCategoriesActivity : BaseDrawerActivity() {
    lateinit var binding: ActivitySubCategoriesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivitySubCategoriesBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
