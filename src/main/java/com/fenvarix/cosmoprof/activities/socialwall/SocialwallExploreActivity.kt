/*
 * Shows a social wall screen with two tabs, explore and my feed, to users who have a stored access
 * token, and a sign-in panel to those who do not. onCreate places the layout inside the drawer
 * activity's content area and sets up the toolbar. onResume then calls layoutDisplay, which builds
 * the tabs and schedules a load through setRecyclerViewData. That method installs a fresh adapter
 * and calls networkCallForSocialwall, which fills socialwallDataMain and then copies it into
 * socialwallData, the list every click callback indexes. Cell taps store feedId and feedPosition,
 * which the report, edit and delete actions read later; a successful delete reloads the current
 * tab. The add-post icon is gated by a permission check that resumes navigation once the grant
 * arrives.
 */
package com.fenvarix.cosmoprof.activities.socialwall

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.adapter.SocialwallExploreAdapter
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.ActivitySocialwallBinding
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.model.SocialwallData
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SocialwallExploreActivity : BaseDrawerActivity() {
    lateinit var binding: ActivitySocialwallBinding
    /**
     * List handed to the adapter and indexed by the seq values the click callbacks receive; it is
     * rebuilt from socialwallDataMain after each load.
     */
    val socialwallData = ArrayList<SocialwallData>()
    /**
     * Raw items parsed from the latest fetch response; cleared at the start of every fetch before
     * the request is made.
     */
    val socialwallDataMain = ArrayList<SocialwallData>()
    lateinit var searchHeaderAdapter: TabHeaderAdapter
    var headerList = ArrayList<HeaderVO>()
    lateinit var socialwallExploreAdapter: SocialwallExploreAdapter
    /**
     * Request code for the combined image-read and camera permission request, matched in
     * onRequestPermissionsResult.
     */
    val STORAGE_PERMISSION = 100
    /**
     * 0 means explore and 1 means my feed; reused by the delayed load, pull-to-refresh and the
     * reload after a delete.
     */
    var tabPosition = 0;
    /**
     * Id of the last tapped post, sent by both the report and the delete actions.
     */
    var feedId =0
    /**
     * Index into socialwallData used by the edit action; only the my-feed tab's cell click sets
     * it.
     */
    var feedPosition =0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Inflating with attachToRoot true adds this screen into the base drawer activity's
        // content container, not as the window's own content.
        var parent = findViewById<LinearLayout>(R.id.content)
        binding =
            ActivitySocialwallBinding.inflate(
                LayoutInflater.from(this),
                parent,
                true
            )
        networkCallPageVisit("SocialWall")

        toolbarSetUp()

        // Any scroll state change hides the report button and the edit/delete bar, so they do not
        // stay visible once the tapped post may have moved.
        binding.rvListData.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
               binding.reportbtn.visibility = View.GONE
               binding.bottomEditLL.visibility = View.GONE
            }
        })
    }

    /**
     * Runs on every onResume and on a tap of the sign-in panel. A missing or empty token shows the
     * sign-in panel and hides the wall and the add-post icon; otherwise it rebuilds the tabs,
     * registers the action listeners and schedules a load of the current tab.
     */
    private fun layoutDisplay(){
        var accessToken= preferenceHelper.getPreferences("access_token")

        if (accessToken == null || accessToken.isEmpty()) {
            binding.LayoutSign.visibility = View.VISIBLE
            binding.layoutWall.visibility = View.GONE
            binding.topLayoutCommon.ivImage.visibility = View.GONE
        }else{
            binding.LayoutSign.visibility = View.GONE
            binding.layoutWall.visibility = View.VISIBLE
            binding.topLayoutCommon.ivImage.visibility = View.VISIBLE
            setHeaderList()

            // Launched in lifecycleScope, so the delayed load is cancelled if the activity is
            // destroyed; because onResume calls this, every return to the screen refetches the
            // current tab.
            lifecycleScope.launch {
                delay(500)
                setRecyclerViewData(tabPosition)
            }

            // The spinner is cleared right away instead of waiting for the response; the fetch's
            // own progress dialog covers the wait.
            binding.refreshLayout.setOnRefreshListener {
                setRecyclerViewData(tabPosition)
                binding.refreshLayout.isRefreshing = false
            }

            binding.reportbtn.setOnClickListener {
                binding.reportbtn.visibility =View.GONE
                showReportPost(feedId)
            }

            binding.deleteBtn.setOnClickListener {
                binding.bottomEditLL.visibility =View.GONE
                showDeleteDialog()
            }

            // Serializes the selected post to JSON and passes it as the "feedData" extra; it
            // relies on feedPosition, which is set only by the my-feed tab, the only tab that
            // shows this bar.
            binding.editBtn.setOnClickListener {
                binding.bottomEditLL.visibility =View.GONE
                val data = Gson().toJson(socialwallData[feedPosition])

                val intent = Intent(this@SocialwallExploreActivity, CreatePostActivity::class.java)
                intent.putExtra("feedData",data)
                startActivity(intent)
                overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
        }

        // Rechecks the token on each tap so a user who has signed in elsewhere gets the full wall
        // by rerunning layoutDisplay instead of the sign-in prompt.
        binding.LayoutSign.setOnClickListener {
            var accessToken= preferenceHelper.getPreferences("access_token")

            if (accessToken == null || accessToken.isEmpty()) {
                val message = this@SocialwallExploreActivity.resources.getString(R.string.access_socialwall)
                showSignIn( message)
            }else{
                layoutDisplay()
            }
        }

        binding.topLayoutCommon.ivImage.setOnClickListener {
            navigateToImageSelection()
        }
    }

    private fun navigateToImageSelection() {
        if (isStoragePermissionGranted()) {

            startActivity(Intent(this@SocialwallExploreActivity, ImageSelectionActivity::class.java))
            overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }

    /**
     * Returns true only when both the image-read permission and the camera permission are granted;
     * otherwise it starts the request and returns false, so the caller does nothing until
     * onRequestPermissionsResult runs.
     */
    fun isStoragePermissionGranted(): Boolean {
        val permissionCheck =
            ActivityCompat.checkSelfPermission(
                this,
                ImageSelectionActivity.READ_IMAGES
            )
        val permissionCamera =
            ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
        return if (permissionCheck == PackageManager.PERMISSION_GRANTED && permissionCamera == PackageManager.PERMISSION_GRANTED) {
            true
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    ImageSelectionActivity.READ_IMAGES,
                    android.Manifest.permission.CAMERA
                ),
                STORAGE_PERMISSION
            )
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, starts the flag at false; the
        // loop ANDs every result, so one denial among the two blocks navigation. On success
        // navigateToImageSelection checks again and opens the picker.
        var isAllGranted = grantResults.isNotEmpty()
        if (requestCode == STORAGE_PERMISSION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                for (x in grantResults) {
                    isAllGranted = isAllGranted && x == PackageManager.PERMISSION_GRANTED
                }
                if (isAllGranted) {
                    navigateToImageSelection()
                }
            }
        }
    }


    private fun toolbarSetUp() {
        binding.topLayoutCommon.tvTitle.text = getString(R.string.social_wall)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.VISIBLE
        binding.topLayoutCommon.ivImage.visibility = View.VISIBLE

        binding.topLayoutCommon.ivImage.setImageResource(R.drawable.add_post)

        binding.topLayoutCommon.menuClick.setOnClickListener {
            openDrawer()
        }

    }

    private fun setHeaderList() {
        // Clearing the list and removing the views keeps repeated onResume calls from stacking
        // duplicate tabs.
        headerList.clear()

        binding.rvHeadersData.removeAllViews()
        headerList.add(HeaderVO(getString(R.string.explore), false, 301))
        headerList.add(HeaderVO(getString(R.string.myfeed), false, 302))

        val cellClickListener: TabHeaderAdapter.CellClickListener = object :
            TabHeaderAdapter.CellClickListener {
            // The seq the adapter reports is forwarded as the tab position, which
            // setRecyclerViewData treats as 0 for explore or 1 for my feed.
            override fun onClickedCellListener(seq: Int) {
                searchHeaderAdapter.setSelection(seq)
                setRecyclerViewData(seq)
            }
        }
        searchHeaderAdapter = TabHeaderAdapter(cellClickListener)
        binding.rvHeadersData.adapter = searchHeaderAdapter
        searchHeaderAdapter.setData(headerList)
    }

    /**
     * Installs a new adapter for the chosen tab and starts its fetch. In explore a cell tap shows
     * the report button; in my feed it shows the edit/delete bar and records the position. Any
     * other position only hides the report button and clears the list views, with no new adapter
     * and no fetch.
     */
    internal fun setRecyclerViewData(position: Int) {
        binding.reportbtn.visibility =View.GONE
        tabPosition = position
        binding.rvListData.removeAllViews()
        when (position) {

            0 -> {
                socialwallExploreAdapter = SocialwallExploreAdapter("Social wall")
                binding.rvListData.adapter = socialwallExploreAdapter

                socialwallExploreAdapter.cellClickListener = object :
                    SocialwallExploreAdapter.CellClickListener {
                    override fun onClickedCellListener(seq: Int) {
                        binding.reportbtn.visibility = View.VISIBLE
                        feedId = socialwallData[seq].id
                    }

                    // Sends the post id and the is_like value currently held in
                    // socialwallData[seq] to the likes endpoint; the local list is not changed
                    // here.
                    override fun onClickedBookmarkListener(seq: Int) {
                        val sendJsonObject = JsonObject()
                        sendJsonObject.addProperty("identifier_id",socialwallData[seq].id)
                        sendJsonObject.addProperty("is_like",socialwallData[seq].is_like)
                        Log.d("login","Data:>> "+Gson().toJson(sendJsonObject))
                        networkCallBookmark(sendJsonObject)
                    }

                }

                // Without a network connection the new, empty adapter stays in place and only the
                // no-internet dialog is shown.
                if (Globals.isNetworkAvailable(this@SocialwallExploreActivity)) {
                    networkCallForSocialwall(false)
                } else {
                    showNoInternetDialog()
                }
            }
            1 -> {
                socialwallExploreAdapter = SocialwallExploreAdapter("Social wall")
                binding.rvListData.adapter = socialwallExploreAdapter

                socialwallExploreAdapter.cellClickListener = object :
                    SocialwallExploreAdapter.CellClickListener {
                    override fun onClickedCellListener(seq: Int) {
                        binding.bottomEditLL.visibility = View.VISIBLE
                        // Unlike the explore tab, both the id and the list position are stored
                        // here, because the edit action needs the whole post.
                        feedId = socialwallData[seq].id
                        feedPosition = seq
                    }

                    override fun onClickedBookmarkListener(seq: Int) {
                        val sendJsonObject = JsonObject()
                        sendJsonObject.addProperty("identifier_id",socialwallData[seq].id)
                        sendJsonObject.addProperty("is_like",socialwallData[seq].is_like)
                        Log.d("login","Data:>> "+Gson().toJson(sendJsonObject))
                        networkCallBookmark(sendJsonObject)

                    }

                }

                if (Globals.isNetworkAvailable(this@SocialwallExploreActivity)) {
                    networkCallForSocialwall(true)
                } else {
                    showNoInternetDialog()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Plays the reverse slide animation before the activity is finished.
        super.onBackPressed()
        overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
       layoutDisplay()
    }

    /**
     * Chooses the endpoint by the flag and issues a GET with the stored token; the !! throws
     * NullPointerException if no token is saved. onStart must run before the other callbacks,
     * because they dismiss the dialog it creates.
     */
    private fun networkCallForSocialwall(ismyfeed: Boolean) {
        var url : String =if(ismyfeed) "api/my-feeds" else "api/social-wall"
        socialwallDataMain.clear()
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SocialwallExploreActivity, subscription,
            apiService, "get", url, preferenceHelper.getPreferences("access_token")!!,
            JsonObject(), preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                    ProgressDialogUtil.setProgressDialog(this@SocialwallExploreActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(value: JsonObject) {
                Log.d("post Response", Gson().toJson(value))
                if (value.get("status").asBoolean) {
                    try {

                        progressDialog.dismiss()
                        // The data array is serialized back to JSON and parsed with a TypeToken so
                        // Gson builds a typed list of SocialwallData.
                        val listType = object : TypeToken<ArrayList<SocialwallData?>?>() {}.type

                        socialwallDataMain.addAll(
                            Gson().fromJson<ArrayList<SocialwallData>>(
                                Gson().toJson(value.get("data").asJsonArray),
                                listType
                            )
                        )


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        progressDialog.dismiss()
                        // A malformed response, for example a missing "data" array, lands here,
                        // leaves socialwallDataMain empty and shows the generic error message.
                        Globals.showErrorMessage(
                            this@SocialwallExploreActivity,
                            this@SocialwallExploreActivity.getString(R.string.somrthing_went_wrong)
                        )
                    }
                } else {
                    progressDialog.dismiss()
                    var msgError =value.get("message").asString
                    Globals.iOSStylePopupBtn(
                        this@SocialwallExploreActivity,
                        "",
                        msgError,
                        this@SocialwallExploreActivity.getString(R.string.ok)
                    )

                }
                // Runs after both the success and the failure branches. Equal sizes shuffle the
                // list; different sizes reverse it. Example: a first load of 10 posts compares
                // with an empty socialwallData (0 ≠ 10), so the list is reversed; a refresh
                // returning the same 10 posts matches and is shuffled, and so is a switch to a tab
                // that also has 10 posts.
                if (socialwallDataMain.size > 0) {
                        if(socialwallDataMain.size == socialwallData.size){
                            socialwallData.clear()
                            socialwallData.addAll(socialwallDataMain)
                            socialwallData.shuffle()
                        }else {
                            socialwallData.clear()
                            socialwallData.addAll(socialwallDataMain)
                            socialwallData.reverse()
                        }
                        socialwallExploreAdapter.setData(socialwallData)

                }else{
                    // With nothing parsed, the list shows a placeholder adapter, and
                    // socialwallData keeps the items from the previous load.
                    binding.rvListData.adapter = EmptyDataAdapter(
                        this@SocialwallExploreActivity,
                        "No records available", "No Data", 1
                    )
                }
            }

            /**
             * A transport error only dismisses the dialog, and the list keeps whatever adapter it
             * already had.
             */
            override fun onQueryError(e: Throwable?) {
                    progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }


    /**
     * Posts a like toggle without a progress dialog; on success the unchanged socialwallData is
     * handed to the adapter again so it redraws. Network errors are ignored.
     */
    private fun networkCallBookmark(sendJsonObject: JsonObject) {
        object : NetworkCall(
            this@SocialwallExploreActivity, subscription,
            apiService, "post", "api/social-wall-likes", preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject, preferenceHelper
        ) {
            override fun onStart() {
            }

            override fun onQueryNext(value: JsonObject) {
                Log.d("Login Response", Gson().toJson(value))
                if (value.get("status").asBoolean) {
                    try {

                        if (socialwallData.size > 0) {
                            socialwallExploreAdapter.setData(socialwallData)
                        }


                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    var msgError =value.get("message").asString
                    Globals.iOSStylePopupBtn(
                        this@SocialwallExploreActivity,
                        "",
                        msgError,
                        this@SocialwallExploreActivity.getString(R.string.ok)
                    )

                }
            }

            override fun onQueryError(e: Throwable?) {
            }

            override fun onRefreshToken() {}
        }
    }

    /**
     * Builds a full-width confirmation dialog that cannot be dismissed by back or outside taps;
     * the transparent window background lets the layout's own shape show. The child views are
     * looked up only after show().
     */
    private fun showDeleteDialog() {

        val dialog = Dialog(this@SocialwallExploreActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.delete_post_dialog)


        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        dialog.show()

        val deletetv = dialog.findViewById<TextView>(R.id.deletetv)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val view = dialog.findViewById<View>(R.id.view)



        // Dismisses first, then sends feedId, the id stored by the most recent cell tap, to the
        // delete endpoint.
        deletetv.setOnClickListener {
            dialog.dismiss()
            val sendJsonObject = JsonObject()
            sendJsonObject.addProperty("identifier_id",feedId)
            Log.d("login","Data:>> "+Gson().toJson(sendJsonObject))
            networkCallDeletePost(sendJsonObject)
        }

        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
    }



    /**
     * Deletes the post by id and, on success, shows the server's message and calls
     * setRecyclerViewData with the current tab, which refetches the list. The progress dialog is
     * created in onStart and dismissed on every outcome.
     */
    private fun networkCallDeletePost(sendJsonObject: JsonObject) {

        lateinit var progressDialog: AlertDialog

        object : NetworkCall(
            this@SocialwallExploreActivity, subscription,
            apiService, "post", "api/social-wall-destroy", preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject, preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                    ProgressDialogUtil.setProgressDialog(this@SocialwallExploreActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(value: JsonObject) {
                Log.d("Login Response", Gson().toJson(value))
                if (value.get("status").asBoolean) {
                    try {
                        // If the response lacks "message", the exception skips the reload, and the
                        // catch block only dismisses the dialog.
                        Toast.makeText(applicationContext, value.get("message").asString, Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                        setRecyclerViewData(tabPosition)

                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                    var msgError =value.get("message").asString
                    Globals.iOSStylePopupBtn(
                        this@SocialwallExploreActivity,
                        "",
                        msgError,
                        this@SocialwallExploreActivity.getString(R.string.ok)
                    )

                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

}
