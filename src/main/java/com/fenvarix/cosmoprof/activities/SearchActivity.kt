/*
 * Pressing the keyboard's search action sends one GET request, and its answer fills the classes,
 * speakers and exhibitors lists at once. Switching tabs only changes which list the shared
 * RecyclerView gets; it sends no new request. tabPosition is the key every step shares: showList,
 * the header click and the page-name choice all map 0 to classes, 1 to speakers and anything else
 * to exhibitors. Bookmark taps go through networkCallBookmark, which writes the resulting flag
 * back into the item through a lambda and then redraws the current tab.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.ExhibitorsAdapter
import com.fenvarix.cosmoprof.adapter.SearchHeaderAdapter
import com.fenvarix.cosmoprof.adapter.SpeakersAdapter
import com.fenvarix.cosmoprof.databinding.ActivitySearchBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PageNameData
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.util.hideKeyboard
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

/**
 * Searches classes, speakers and exhibitors at once; the tabs (positions 0, 1, 2 in that order)
 * pick which results are listed. The search runs again when the screen comes back, so a bookmark
 * changed on an opened item shows here too.
 */
class SearchActivity : BaseDrawerActivity() {
    /**
     * Inflated in onCreate, and every later method reads views through it, so nothing that touches
     * the screen may run before onCreate.
     */
    lateinit var binding: ActivitySearchBinding
    lateinit var searchHeaderAdapter: SearchHeaderAdapter
    /**
     * Filled once by setHeaderList, in the same order as tabPosition. showList also reads it by
     * that index to build the empty message.
     */
    var headerList = ArrayList<HeaderVO>()
    /**
     * Starts on the classes tab and changes only when a header is clicked.
     */
    var tabPosition = 0

    /**
     * Results of the last search. Each response clears and refills all three together, and the row
     * listeners index into them with the adapter position.
     */
    var classesList = ArrayList<ClassesVO>()
    var speakersList = ArrayList<SpeakersVO>()
    var exhibitorsList = ArrayList<ExhibitorsVO>()
    /**
     * One adapter per tab, created once and reused; showList only swaps which one the RecyclerView
     * holds.
     */
    val classesAdapter = ClassesAdapter("My Book", "Classes")
    val speakersAdapter = SpeakersAdapter("Search")
    val exhibitorsAdapter = ExhibitorsAdapter("Search")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Inflated with attachToParent set to true into the base activity's content container,
        // instead of through setContentView.
        binding = ActivitySearchBinding.inflate(layoutInflater, findViewById(R.id.content), true)
        selectSearch()
        binding.topLayoutCommon.tvTitle.text = PageNameData.searchScreen
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
        networkCallPageVisit(PageNameData.searchScreen)
        // Headers and row listeners are set before any search can run, so the first response finds
        // its adapters ready.
        setHeaderList()
        setAdapters()

        // Only the IME search action sends a request. Returning true consumes that action; every
        // other action returns false and keeps its default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(this)
                networkCallSearch()
                true
            } else {
                false
            }
        }
    }

    /**
     * onRestart does not run on the first start, so no search is sent with an empty field. Coming
     * back from a details screen repeats the query only if the field still has non-blank text.
     */
    override fun onRestart() {
        super.onRestart()
        if (binding.etSearch.text.toString().isNotBlank()) {
            networkCallSearch()
        }
    }

    /**
     * The three headers are added in the fixed order that tabPosition and showList depend on.
     */
    private fun setHeaderList() {
        headerList.add(HeaderVO(getString(R.string.classes), false, 301))
        headerList.add(HeaderVO(getString(R.string.speakers), false, 302))
        headerList.add(HeaderVO(getString(R.string.exhibitors), false, 303))
        searchHeaderAdapter = SearchHeaderAdapter(object : SearchHeaderAdapter.CellClickListener {
            // seq is the clicked header's position. It becomes the tab, the adapter highlights it,
            // networkCallPageVisit gets that tab's page name, and the stored results are shown
            // without a new request.
            override fun onClickedCellListener(seq: Int) {
                tabPosition = seq
                searchHeaderAdapter.setSelection(seq)
                networkCallPageVisit(
                    when (seq) {
                        0 -> PageNameData.searchClassesScreenList
                        1 -> PageNameData.searchSpeakersList
                        else -> PageNameData.searchExhibitorsScreenList
                    }
                )
                showList()
            }
        })
        binding.rvHeadersData.adapter = searchHeaderAdapter
        searchHeaderAdapter.setData(headerList)
    }

    private fun setAdapters() {
        classesAdapter.cellClickListener = object : ClassesAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                // The whole class travels as JSON under "classdata", so the details screen gets
                // the item exactly as this search returned it.
                startActivity(Intent(this@SearchActivity, ClassDetailsActivity::class.java).putExtra("classdata", Gson().toJson(classesList[seq])))
            }

            override fun onClickedBookmarkListener(seq: Int) {
                val classesVO = classesList[seq]
                // The lambda writes into the same object that classesList holds, so the next
                // showList draws the updated flag.
                networkCallBookmark("class", classesVO.id, classesVO.isBookmarked) { classesVO.isBookmarked = it }
            }
        }
        speakersAdapter.cellClickListener = object : SpeakersAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                openSpeakerNotes(speakersList[pos])
            }

            override fun onClickedBookmarkListener(pos: Int) {
                val speakersVO = speakersList[pos]
                networkCallBookmark("speaker", speakersVO.id, speakersVO.isBookmMarked) { speakersVO.isBookmMarked = it }
            }
        }
        exhibitorsAdapter.cellClickListener = object : ExhibitorsAdapter.CellClickListener {
            override fun onClickedCellListener(pos: Int) {
                // Exhibitors pass only their id under "exhibitorID", unlike classes, which pass
                // the whole object.
                startActivity(Intent(this@SearchActivity, ExhibitorsDetailsActivity::class.java).putExtra("exhibitorID", exhibitorsList[pos].id))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            override fun onClickedBookmarkListener(pos: Int) {
                val exhibitorsVO = exhibitorsList[pos]
                networkCallBookmark("exhibitor", exhibitorsVO.id, exhibitorsVO.isBookMarked) { exhibitorsVO.isBookMarked = it }
            }
        }
    }

    /** Lists the current tab's results, or its empty message. */
    private fun showList() {
        val count = when (tabPosition) {
            0 -> classesList.size
            1 -> speakersList.size
            else -> exhibitorsList.size
        }
        // An empty tab swaps in EmptyDataAdapter. For example, a search with 3 classes and 0
        // speakers shows rows on tab 0, and on tab 1 shows "No " followed by the speakers header
        // name.
        if (count == 0) {
            binding.rvListData.adapter = EmptyDataAdapter(this, "No records available", "No " + headerList[tabPosition].name, 1)
            return
        }
        // Reattaching the adapter and passing the list again covers both a tab switch and the
        // redraw after a bookmark change.
        when (tabPosition) {
            0 -> {
                binding.rvListData.adapter = classesAdapter
                classesAdapter.setData(classesList)
            }
            1 -> {
                binding.rvListData.adapter = speakersAdapter
                speakersAdapter.setData(speakersList)
            }
            else -> {
                binding.rvListData.adapter = exhibitorsAdapter
                exhibitorsAdapter.setData(exhibitorsList)
            }
        }
    }

    private fun networkCallSearch() {
        // Assigned in onStart and dismissed in onQueryNext or onQueryError, so NetworkCall must
        // call onStart before either of them.
        lateinit var progressDialog: AlertDialog
        // The query is trimmed and URL-encoded before it is appended to the URL; for example, "
        // hair color " becomes "hair%20color".
        object : NetworkCall(
            this@SearchActivity,
            subscription,
            apiService,
            "get",
            Urls.globalSearch + Uri.encode(binding.etSearch.text.toString().trim()),
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SearchActivity, "Searching...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                // All three lists are cleared before the status check, so a refused search leaves
                // every tab empty instead of showing old results.
                classesList.clear()
                speakersList.clear()
                exhibitorsList.clear()
                if (jsonObject["status"].asBoolean) {
                    val data = jsonObject["data"].asJsonObject
                    // The TypeToken gives Gson the element type, so the array becomes ClassesVO
                    // objects rather than generic maps; the next two lines do the same for
                    // speakers and exhibitors.
                    classesList.addAll(Gson().fromJson<ArrayList<ClassesVO>>(data["classes"], object : TypeToken<ArrayList<ClassesVO>>() {}.type))
                    speakersList.addAll(Gson().fromJson<ArrayList<SpeakersVO>>(data["speakers"], object : TypeToken<ArrayList<SpeakersVO>>() {}.type))
                    exhibitorsList.addAll(Gson().fromJson<ArrayList<ExhibitorsVO>>(data["exhibitors"], object : TypeToken<ArrayList<ExhibitorsVO>>() {}.type))
                } else {
                    Globals.iOSStylePopupBtn(this@SearchActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                // Runs on both branches, so the current tab shows either the new results or its
                // empty message.
                showList()
            }

            /**
             * A failed request only closes the dialog; the lists and the screen keep what they
             * had.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * The adapters flip an item's flag before telling the screen, so value is the requested state;
     * setFlag stores the server's answer, or puts the old state back when the request is refused.
     */
    private fun networkCallBookmark(type: String, id: Int, value: Int, setFlag: (Int) -> Unit) {
        // Without a token nothing is sent. The flag is flipped back (a tap that made it 1 restores
        // 0) and the sign-in screen opens.
        if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
            setFlag(1 - value)
            showSignIn(getString(R.string.access_book_mark))
            return
        }
        // The body names the item kind ("class", "speaker" or "exhibitor"), its id, and the
        // requested flag.
        val sendJsonObject = JsonObject()
        sendJsonObject.addProperty("type", type)
        sendJsonObject.addProperty("identifier_id", id)
        sendJsonObject.addProperty("is_bookmark", value)
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@SearchActivity,
            subscription,
            apiService,
            "post",
            Urls.bookmarkupdate,
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SearchActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                    // The server's is_bookmark value replaces the requested one, and showList then
                    // redraws the tab.
                    setFlag(jsonObject["data"].asJsonObject["is_bookmark"].asInt)
                } else {
                    // Refused: 1 - value restores the state from before the tap, so a requested 1
                    // goes back to 0.
                    setFlag(1 - value)
                    Globals.iOSStylePopupBtn(this@SearchActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
                showList()
            }

            /**
             * The flag is restored in the model only; the row shows it the next time showList
             * runs.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
                setFlag(1 - value)
            }

            override fun onRefreshToken() {
            }
        }
    }
}
