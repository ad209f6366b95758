/*
 * Fetches tutorial entries from api/tutorialContent into the list the pager adapter was built
 * over, then shows the first page. Every page change, swiped or from Next, passes through
 * showPage. showPage fills the text views from the same list and relabels the button on the last
 * page.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.ViewPagerAdapter
import com.fenvarix.cosmoprof.databinding.ActivityExploreBinding
import com.fenvarix.cosmoprof.model.TutorialVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PageNameData
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

/**
 * The first-run intro: one page per tutorial entry (its image in the pager, its title and
 * description below). Next turns the page; on the last page it opens home.
 */
class ExploreActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityExploreBinding
    /**
     * Filled in place, never replaced, because the ViewPagerAdapter was handed this object in
     * onCreate.
     */
    private val tutorialList = ArrayList<TutorialVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityExploreBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        goneBottomLayout()
        networkCallPageVisit(PageNameData.tutorialScreen)
        binding.viewPager.adapter = ViewPagerAdapter(this, tutorialList)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showPage(position)
            }
        })
        binding.nextBtn.setOnClickListener {
            // Advances while a later page exists. With 3 entries, items 0 and 1 move on and item 2
            // opens home. With no entries, 0 < -1 fails, so Next goes home at once.
            if (binding.viewPager.currentItem < tutorialList.size - 1) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            } else {
                startActivity(Intent(this, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                // Ends this task's activities, so Back from home does not return to the intro.
                finishAffinity()
            }
        }
        if (Globals.isNetworkAvailable(this)) {
            networkCall()
        } else {
            showNoInternetDialog()
        }
    }

    /**
     * Position must be a valid index into tutorialList. It is reached only from page changes and
     * after a non-empty load.
     */
    private fun showPage(position: Int) {
        binding.tvTitle.text = tutorialList[position].title
        binding.tvDescription.text = tutorialList[position].description
        // With 3 entries, position 2 gets the explore label and positions 0 and 1 get next.
        binding.nextBtn.text =
            getString(if (position == tutorialList.size - 1) R.string.explore else R.string.next)
    }

    private fun networkCall() {
        object : NetworkCall(
            this@ExploreActivity, subscription, apiService, "get", "api/tutorialContent",
            preferenceHelper.getPreferences("access_token")!!, JsonObject(), preferenceHelper
        ) {
            /**
             * Declared on the object and set in onStart; onQueryNext and onQueryError need onStart
             * to have run first.
             */
            lateinit var alert: AlertDialog
            override fun onStart() {
                alert = ProgressDialogUtil.setProgressDialog(this@ExploreActivity, "Please wait...")
                alert.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                alert.dismiss()
                if (jsonObject["status"].asBoolean) {
                    val typeListVO = object : TypeToken<ArrayList<TutorialVO>>() {}.type
                    tutorialList.clear()
                    tutorialList.addAll(Gson().fromJson<ArrayList<TutorialVO>>(jsonObject["data"], typeListVO))
                    // Makes the pager read the new count after the in-place refill.
                    binding.viewPager.adapter!!.notifyDataSetChanged()
                    if (tutorialList.isNotEmpty()) {
                        binding.viewPager.currentItem = 0
                        // Called directly because setting currentItem to 0 when it is already 0
                        // need not fire onPageSelected, which would leave the text views blank.
                        showPage(0)
                    }
                } else {
                    Globals.iOSStylePopupBtn(
                        this@ExploreActivity, "", jsonObject["message"].asString, getString(R.string.ok)
                    )
                }
            }

            override fun onQueryError(e: Throwable?) {
                alert.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }
}
