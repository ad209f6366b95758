/*
 * Builds the home screen, with a brand image slider, a fixed grid of menu shortcuts, a
 * featured-exhibitors list and a poll icon, and sends the user on to other screens. onCreate sets
 * up all three adapters before any request is made, then after a short delay apiCalls starts two
 * GET requests that share one progress dialog. The app-links response stores link URLs and the
 * poll flag in preferences, which the FAQ shortcut and setPollIcon read later. The featured-brands
 * response fills the slider and the featured list, and reorders them differently on each refresh.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.myagent.MyAgentActivity
import com.fenvarix.cosmoprof.activities.mybookmark.MyBookMarkActivity
import com.fenvarix.cosmoprof.activities.showsection.ShowSectionActivity
import com.fenvarix.cosmoprof.activities.socialwall.SocialwallExploreActivity
import com.fenvarix.cosmoprof.adapter.FeatureAdapter
import com.fenvarix.cosmoprof.adapter.HomeListAdapter
import com.fenvarix.cosmoprof.adapter.SliderAdapter
import com.fenvarix.cosmoprof.databinding.ActivityMainBinding
import com.fenvarix.cosmoprof.model.FeaturedBrandVO
import com.fenvarix.cosmoprof.model.HomeListVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The annotation names BaseDrawerActivity as the base that Hilt_MainActivity extends, so drawer
 * helpers such as openDrawer and selectHome come through that chain.
 */
@AndroidEntryPoint(BaseDrawerActivity::class)
class MainActivity : Hilt_MainActivity(), View.OnClickListener {
    private lateinit var activityMainBinding: ActivityMainBinding
    /**
     * Menu entries for the home grid, filled once by setUpMenuList; each entry's number is the seq
     * that the click callback switches on.
     */
    private val list = ArrayList<HomeListVO>()
    private lateinit var homeListAdapter: HomeListAdapter
    private lateinit var sliderAdapter: SliderAdapter
    private lateinit var featureAdapter: FeatureAdapter
    /**
     * Last shown national brands for the slider; its size is compared with each new response to
     * choose between shuffling and reversing.
     */
    private val nationalBrandsList = ArrayList<FeaturedBrandVO>()
    /**
     * Last shown featured exhibitors, kept and compared in the same way as nationalBrandsList.
     */
    private val featureBrandsList = ArrayList<FeaturedBrandVO>()
    /**
     * Copy of the stored isActivePolls preference; only the value 1 shows the poll icon.
     */
    var isActivePollsStatus = 0
    /**
     * Assigned anew by each apiCalls; the featured-brands callbacks dismiss it, so they must not
     * run before apiCalls has set it.
     */
    lateinit var progressDialog: AlertDialog
    var isActivePolls: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this@MainActivity
        // The layout is attached as a child of the LinearLayout with id content instead of being
        // set as the whole content view.
        activityMainBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_main,
            findViewById<LinearLayout>(R.id.content),
            true
        )

        selectHome()
        toolbarSetUp()
        // The adapters must exist before apiCalls runs, because the network callbacks write into
        // sliderAdapter and featureAdapter, which are lateinit.
        setUpImageSliding()
        setUpMenuList()
        setFeatureList()
        preferenceHelper.putPreferences("isLoadIntro", "true")
        // This first call uses the poll flag stored by an earlier app-links response;
        // networkCallAppLinks calls it again once fresh data arrives.
        setPollIcon()


        // Runs in lifecycleScope, so the delayed requests are cancelled if the activity is
        // destroyed within those 500 ms.
        lifecycleScope.launch {
            delay(500)
            apiCalls()
        }
        activityMainBinding.refreshLayout.setOnRefreshListener {
            apiCalls()
            // The swipe spinner is stopped at once; the progress dialog from apiCalls shows
            // loading instead.
            activityMainBinding.refreshLayout.isRefreshing = false
        }

        networkCallPageVisit("Home")
    }

    internal fun setPollIcon() {

        // This local value shadows the Boolean field of the same name; a missing preference reads
        // as 0, which hides the icon.
        val isActivePolls = preferenceHelper.getIntPreferences("isActivePolls", 0)

        isActivePollsStatus = isActivePolls

        Log.d("isActivePollsStatus", "" + isActivePollsStatus)


        activityMainBinding.pollIV.visibility = if (isActivePollsStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }



        // Each call replaces the earlier click listener, so repeated calls leave only one
        // listener.
        activityMainBinding.pollIV.setOnClickListener {
            // A click does nothing when mActivity is already a PollsActivity, so it never
            // stacks a second one.
            if (mActivity!!::class.java == PollsActivity::class.java) {
            } else {
                startActivity(Intent(this, PollsActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }


    /**
     * just set up for top menu setup
     */
    private fun toolbarSetUp() {
        activityMainBinding.topLayoutCommon.menuClick.setOnClickListener(this)
    }

    /**
     *  Set up the slider pager that shows the national brands
     */
    private fun setUpImageSliding() {
        // A tap on a slide opens ExhibitorsDetailsActivity, passing the slide's id as the
        // exhibitorID extra.
        sliderAdapter =
            SliderAdapter(activityMainBinding.viewPagerImageSliding,
                object : SliderAdapter.ClickItemListener {
                    override fun onClickedItem(id: Int) {
                        val intent =
                            Intent(this@MainActivity, ExhibitorsDetailsActivity::class.java)
                        intent.putExtra(
                            "exhibitorID",id)
                        startActivity(intent)
                    }
                })
        activityMainBinding.viewPagerImageSliding.adapter = sliderAdapter
        // With clipping off and three offscreen pages kept, the neighbouring slides stay laid out
        // and show past the padding at each side.
        activityMainBinding.viewPagerImageSliding.clipToPadding = false
        activityMainBinding.viewPagerImageSliding.clipChildren = false
        activityMainBinding.viewPagerImageSliding.offscreenPageLimit = 3
        // The first child of a ViewPager2 is its inner RecyclerView; this turns off its overscroll
        // effect.
        activityMainBinding.viewPagerImageSliding.getChildAt(0).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
        val compositePageTransformer = CompositePageTransformer()
        // Puts a 40-pixel gap between adjacent pages.
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        activityMainBinding.viewPagerImageSliding.setPageTransformer(compositePageTransformer)


    }

    /**
     * setup  Home menu list
     */
    private fun setUpMenuList() {

        // The codes 101 to 108 must match the branches of the when below; a code that has no
        // branch does nothing when tapped.
        list.add(HomeListVO(getString(R.string.classes), R.drawable.classes, 101))
        list.add(HomeListVO(getString(R.string.exhibitors), R.drawable.exhibitors_icon, 102))
        list.add(
            HomeListVO(
                getString(R.string.show_sections),
                R.drawable.show_sections_icon,
                103
            )
        )
        list.add(
            HomeListVO(
                getString(R.string.show_events),
                R.drawable.star_white, 104
            )
        )
        list.add(HomeListVO(getString(R.string.speakers), R.drawable.microphone, 105))
        list.add(HomeListVO(getString(R.string.attendee_fAQ), R.drawable.faq, 106))
        list.add(HomeListVO(getString(R.string.bookmarks), R.drawable.bookmark, 107))
        list.add(HomeListVO(getString(R.string.social_wall), R.drawable.cam_icon, 108))


        homeListAdapter = HomeListAdapter(object : HomeListAdapter.ItemListener {
            override fun onClickedListener(seq: Int) {

                when (seq) {

                    // Classes opens MyAgentActivity with the title extra and a slide-in animation,
                    // and leaves this screen on the back stack.
                    101 -> {
                        val intent = Intent(this@MainActivity, MyAgentActivity::class.java)
                        intent.putExtra("title", getString(R.string.classes))
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                    }

                    102 -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ExhibitorsActivity::class.java
                            )
                        )
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so Back from the exhibitors screen does not come back here.
                        finishAffinity()
                    }

                    103 -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ShowSectionActivity::class.java
                            )
                        )
                        finishAffinity()
                    }
                    104 -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                ShowEventActivity::class.java
                            )
                        )
                        finishAffinity()
                    }

                    105 -> {
                        startActivity(
                            Intent(
                                this@MainActivity,
                                SpeakerActivity::class.java
                            )
                        )
                        finishAffinity()
                    }

                    106 -> {
                        // The FAQ page is shown in a web view whose title comes from the same
                        // string resource as the menu label.
                        val intent = Intent(this@MainActivity, WebViewLoadScreen::class.java)
                        intent.putExtra("title", getString(R.string.attendee_fAQ))
                        // Reads the URL stored by networkCallAppLinks under the FAQ title with
                        // whitespace replaced; before any app-links response has been stored, the
                        // preference holds no such entry.
                        intent.putExtra(
                            "url",
                            preferenceHelper.getPreferences(Globals.replaceWhiteSpaces(getString(R.string.attendee_fAQ)))
                        )
                        startActivity(intent)
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                    }

                    107 -> {

                        // A null or empty access token counts as signed out, and showSignIn is
                        // given a reason text instead of the bookmarks screen opening.
                        if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                            showSignIn(getString(R.string.access_book_mark))
                        } else {
                            val intent = Intent(this@MainActivity, MyBookMarkActivity::class.java)
                            intent.putExtra("title", getString(R.string.my_bookmarks))
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)

                        }
                    }

                    108 -> {
                        // Social wall uses the same sign-in check as bookmarks, with its own
                        // reason text.
                        if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                            showSignIn(getString(R.string.access_socialwall))
                        } else {
                            val intent =
                                Intent(this@MainActivity, SocialwallExploreActivity::class.java)
                            intent.putExtra("title", getString(R.string.social_wall))
                            startActivity(intent)
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                }
            }
        })
        activityMainBinding.rvHomeData.adapter = homeListAdapter
        homeListAdapter.setItems(list)

    }

    /**
     * set up the featured exhibitors adapter
     */
    private fun setFeatureList() {


        featureAdapter = FeatureAdapter(object : FeatureAdapter.FeatureItemListener {
            override fun onClickedFeatureItem(id: Int) {
                val intent = Intent(this@MainActivity, ExhibitorsDetailsActivity::class.java)
                intent.putExtra(
                    "exhibitorID",
                    id
                )
                startActivity(intent)
            }
        })


        // Left empty here; networkCall fills it through setItems once featured brands arrive.
        activityMainBinding.rvFeaturedExhibitors.adapter = featureAdapter
    }


    override fun onClick(v: View?) {
        // Only the toolbar menu button is wired to this listener, and it opens the drawer.
        when (v?.id) {
            R.id.menu_click -> {
                openDrawer()
            }
        }
    }

    /**
     * api calls
     */

    private fun apiCalls() {
        // With no network nothing is requested, and the no-internet dialog is shown instead.
        if (Globals.isNetworkAvailable(this)) {
            progressDialog = ProgressDialogUtil.setProgressDialog(
                this, "Please wait..."
            )
            progressDialog.show()
            // Both requests share the one dialog; only the featured-brands callbacks dismiss it,
            // and the app-links callbacks never touch it.
            networkCallAppLinks()
            networkCall()
        } else {
            Globals.showNoInternetDialog(this)
        }
    }


    private fun networkCall() {

        // GET api/brands-featured; the access token is unwrapped with !!, so a null token throws
        // here.
        object : NetworkCall(
            this@MainActivity, subscription, apiService, "get", "api/brands-featured",
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(), preferenceHelper
        ) {
            override fun onStart() {

            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Banners Response", Gson().toJson(jsonObject))
                val updatedNationalBrands = ArrayList<FeaturedBrandVO>()
                val updatedFeaturedBrands = ArrayList<FeaturedBrandVO>()

                // When status is false, the dialog is dismissed and the server's message is shown
                // in a popup with an OK button.
                if (jsonObject["status"].asBoolean) {

                    try {
                        progressDialog.dismiss()
                        // The TypeToken keeps the generic element type; each JSON array is
                        // serialised again and parsed into FeaturedBrandVO objects.
                        val typeListVO = object : TypeToken<ArrayList<FeaturedBrandVO>>() {}.type
                        updatedFeaturedBrands.addAll(
                            Gson().fromJson(
                                Gson().toJson(
                                    jsonObject["data"].asJsonObject!!["Featured Exhibitor"].asJsonArray
                                ), typeListVO
                            )
                        )
                        // If a key under data is missing, the exception lands in the catch; if
                        // "Featured Exhibitor" has already been parsed, that list is still applied
                        // below.
                        updatedNationalBrands.addAll(
                            Gson().fromJson(
                                Gson().toJson(
                                    jsonObject["data"].asJsonObject!!["National Brand"].asJsonArray
                                ), typeListVO
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                        Globals.showErrorMessage(this@MainActivity, getString(R.string.somrthing_went_wrong))
                    }

                } else {
                    progressDialog.dismiss()
                    Globals.iOSStylePopupBtn(
                        this@MainActivity,
                        "",
                        jsonObject["message"].asString,
                        getString(R.string.ok)
                    )
                }

                // An empty result leaves the current slider content as it is. Example: the first
                // load of 5 brands meets an empty list, so the sizes differ and the 5 are shown in
                // reverse order; a refresh that again returns 5 shuffles them.
                if (updatedNationalBrands.size > 0) {

                    if (updatedNationalBrands.size == nationalBrandsList.size) {

                        nationalBrandsList.clear()
                        nationalBrandsList.addAll(updatedNationalBrands)
                        nationalBrandsList.shuffle()
                    } else {
                        nationalBrandsList.clear()
                        nationalBrandsList.addAll(updatedNationalBrands)
                        nationalBrandsList.reverse()
                    }

                    // The field list itself is passed to the adapter.
                    sliderAdapter.setUpdatedData(nationalBrandsList)

                }

                // Featured exhibitors follow the same rule: the same size as before means shuffle,
                // a different size means reverse, and an empty result means no change.
                if (updatedFeaturedBrands.size > 0) {


                    if (updatedFeaturedBrands.size == featureBrandsList.size) {

                        featureBrandsList.clear()
                        featureBrandsList.addAll(updatedFeaturedBrands)
                        featureBrandsList.shuffle()
                    } else {

                        featureBrandsList.clear()
                        featureBrandsList.addAll(updatedFeaturedBrands)
                        featureBrandsList.reverse()

                    }


                    featureAdapter.setItems(featureBrandsList)
                }

            }

            /**
             * A failed request only closes the dialog and shows no message.
             */
            override fun onQueryError(throwable: Throwable?) {
                progressDialog.dismiss()

            }

            override fun onRefreshToken() {

            }
        }


    }

    /**
     * GET api/applinks; the access token is unwrapped with !!, so a null token throws here.
     */
    private fun networkCallAppLinks() {

        object : NetworkCall(
            this@MainActivity, subscription, apiService, "get", "api/applinks",
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(), preferenceHelper
        ) {
            override fun onStart() {

            }

            override fun onQueryNext(jsonObject: JsonObject) {

                if (jsonObject["status"].asBoolean) {
                    try {
                        // Each entry is stored under its title with whitespace replaced, holding
                        // its link; the entry titled isActivePolls is stored as an int from its
                        // status field.
                        val appLinks = jsonObject["data"].asJsonArray
                        for (i in 0 until appLinks.size()) {
                            val appLink = appLinks[i].asJsonObject
                            if (appLink["title"].asString != "isActivePolls") {
                                preferenceHelper.putPreferences(
                                    Globals.replaceWhiteSpaces(appLink["title"].asString),
                                    appLink["link"].asString
                                )
                            } else {
                                preferenceHelper.putIntPreferences(
                                    "isActivePolls",
                                    appLink["status"].asInt
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // An entry that fails to parse stops the loop, but the entries before it
                        // stay stored.
                        e.printStackTrace()
                    }
                    // Refreshes the poll icon from the stored value even when parsing failed
                    // partway.
                    setPollIcon()
                } else {
                    // When status is false, the server's message is shown, the stored links are
                    // left unchanged and the poll icon is not refreshed.
                    Globals.iOSStylePopupBtn(
                        this@MainActivity,
                        "",
                        jsonObject["message"].asString,
                        getString(R.string.ok)
                    )
                }

            }

            /**
             * Errors are ignored here, and the shared dialog is left to the featured-brands
             * request.
             */
            override fun onQueryError(throwable: Throwable?) {

            }

            override fun onRefreshToken() {

            }
        }


    }


}
