/*
 * Fetches the sections with a GET once, when the screen is created, and shows them in rvListData,
 * or an empty-state row when there are none. The parsed list is kept in categoriesList because the
 * adapter reports only positions, and the click listener maps a position back to the section name
 * it passes on.
 */
package com.fenvarix.cosmoprof.activities.showsection

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.adapter.ShowSectionAdapter
import com.fenvarix.cosmoprof.databinding.ActivityShowSectionBinding
import com.fenvarix.cosmoprof.model.CategoriesVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PageNameData
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * The show sections. A section opens SubCategoriesActivity with its name under "name".
 */
class ShowSectionActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityShowSectionBinding
    /**
     * Replaced, not filled, by a successful response; after a false status it stays empty on this
     * first and only load, which leads to the empty-state adapter.
     */
    var categoriesList = ArrayList<CategoriesVO>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = ActivityShowSectionBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        binding.topLayoutCommon.tvTitle.text = getString(R.string.show_sections)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.setOnClickListener { openDrawer() }
        // Called ahead of the network check, so it is not gated by it.
        networkCallPageVisit(PageNameData.showSectionsScreen)
        if (Globals.isNetworkAvailable(this)) {
            networkCallSections()
        } else {
            showNoInternetDialog()
        }
    }

    private fun networkCallSections() {
        // lateinit: onStart must assign the dialog before either result callback dismisses it.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ShowSectionActivity,
            subscription,
            apiService,
            "get",
            Urls.sections,
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ShowSectionActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    val type = object : TypeToken<ArrayList<CategoriesVO>>() {}.type
                    // Gson builds a fresh list of CategoriesVO from the data array, mapping its
                    // fields onto CategoriesVO.
                    categoriesList = Gson().fromJson(jsonObject["data"], type)
                } else {
                    Globals.iOSStylePopupBtn(this@ShowSectionActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // Runs after both branches. For example, a false status on this first load shows
                // the server's message and then, since the list is still empty, the No Sections
                // row.
                if (categoriesList.size > 0) {
                    val showSectionAdapter = ShowSectionAdapter()
                    showSectionAdapter.cellClickListener = object : ShowSectionAdapter.CellClickListener {
                        // categoriesList is read when the tap happens, so the position indexes
                        // whatever list the adapter was given in setData just below.
                        override fun onClickedCellListener(position: Int) {
                            startActivity(Intent(this@ShowSectionActivity, SubCategoriesActivity::class.java).putExtra("name", categoriesList[position].name))
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        }
                    }
                    binding.rvListData.adapter = showSectionAdapter
                    showSectionAdapter.setData(categoriesList)
                } else {
                    // EmptyDataAdapter takes the place of the section adapter, so the list shows a
                    // single placeholder instead of rows.
                    binding.rvListData.adapter = EmptyDataAdapter(this@ShowSectionActivity, "No records available", "No Sections", 1)
                }
            }

            override fun onQueryError(e: Throwable?) {
                // Only the dialog is closed; the list keeps whatever adapter it had, which is none
                // on the first load.
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }
}
