package com.fenvarix.cosmoprof.activities.addcalender

import android.os.Bundle
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.AddnoteActivityBinding

class AddCalenderctivity : BaseDrawerActivity() {
    lateinit var binding: AddnoteActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = AddnoteActivityBinding.inflate(layoutInflater, findViewById(R.id.content), true)
    }
}
