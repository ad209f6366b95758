package com.fenvarix.cosmoprof.activities.mybookmark

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.MyBookmarkActivityBinding

class MyBookMarkActivity : BaseDrawerActivity() {
    lateinit var binding: MyBookmarkActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = MyBookmarkActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
