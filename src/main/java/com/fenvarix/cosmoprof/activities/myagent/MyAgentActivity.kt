/*
 * Shows either a class list or an agenda list for one event day, with a button that swaps the list
 * for a web page shown in a WebView. Start-up builds the toolbar, the tab headers and the date
 * strip, then, after a short delay, fetches the event days. That response stores the first date in
 * selectedDate and calls setrvDateHeadersDataData, which is where tab clicks, date clicks and the
 * return from the web page also go. It builds a fresh ClassesAdapter and fills the shared
 * classesList, which row clicks and bookmark posts then read by row index. tabPosition and
 * selectedDate carry the current choice between calls, and searchHeaderAdapter must exist before
 * that method first runs.
 */
package com.fenvarix.cosmoprof.activities.myagent

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.addcalender.ClassDetailsActivity
import com.fenvarix.cosmoprof.adapter.CalendarAdapter
import com.fenvarix.cosmoprof.adapter.ClassesAdapter
import com.fenvarix.cosmoprof.adapter.DateHeaderAdapter
import com.fenvarix.cosmoprof.adapter.EventDateAdapter
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.MyAgendaActivityBinding
import com.fenvarix.cosmoprof.model.CalendarDateModel
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.DateVO
import com.fenvarix.cosmoprof.model.EventDateVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MyAgentActivity : BaseDrawerActivity() {

    lateinit var binding: MyAgendaActivityBinding

    lateinit var classesAdapter : ClassesAdapter
    lateinit var dateHeaderAdapter: DateHeaderAdapter
    lateinit var eventDateAdapter: EventDateAdapter

    lateinit var searchHeaderAdapter: TabHeaderAdapter

    var classesList = ArrayList<ClassesVO>()
    var headerList = ArrayList<HeaderVO>()
    var datesList = ArrayList<DateVO>()

    var eventsdateList = ArrayList<EventDateVO>()

    lateinit var progressDialog : AlertDialog

    private val sdf = SimpleDateFormat("MMMM yyyy", Locale.ENGLISH)
    private val cal = Calendar.getInstance(Locale.ENGLISH)
    private val currentDate = Calendar.getInstance(Locale.ENGLISH)
    private val dates = ArrayList<Date>()
    private lateinit var calendarAdapter: CalendarAdapter

    private val calendarList2 = ArrayList<CalendarDateModel>()


    var selectedDate = ""

    private var isListVisible = true
    var tabPosition: Int? = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        val layout: LinearLayout = findViewById(R.id.content)
        // The layout is inflated into the base activity's content LinearLayout and attached at
        // once, because the last argument is true.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.my_agenda_activity,
            layout, true
        )
        toolbarSetUp()
        setHeaderList()
        setEventsDate()
        if (Globals.isNetworkAvailable(this)) {
            // selectedDate is still empty at this point: it starts as "", and setEventsDate only
            // fetches the dates after a 500 ms delay. So this branch is skipped on a fresh start,
            // and the first list load comes from the event-days response instead.
            if(selectedDate.isNotEmpty()){
                setrvDateHeadersDataData(tabPosition, selectedDate)
            }
        } else {
            showNoInternetDialog()
        }
        // map button
        binding.topLayoutCommon.ivImage.setOnClickListener {
            if (isListVisible) {
                binding.topLayoutCommon.ivImage.setImageResource(R.drawable.ic_maplisticon)
                binding.topLayoutCommon.tvTitle.text = "Classes Map"
                isListVisible = false
                binding.webview.visibility = View.VISIBLE
                binding.listinfoLL.visibility = View.GONE

                // The URL is read from preferences under a key built from the educationfloor
                // string with its white space run through Globals.replaceWhiteSpaces. The !!
                // throws if nothing is stored under that key.
                val urlofTab = preferenceHelper.getPreferences(Globals.replaceWhiteSpaces(getString(R.string.educationfloor)))
                loadWebViewPage(urlofTab!!)

            } else {
                binding.topLayoutCommon.tvTitle.text =  getString(R.string.classes)
                binding.topLayoutCommon.ivImage.setImageResource(R.drawable.marker_icon)
                isListVisible = true
                binding.webview.visibility = View.GONE
                binding.listinfoLL.visibility = View.VISIBLE
                setrvDateHeadersDataData(tabPosition, selectedDate)
            }
        }
    }


    /**
     * Sets the starting tab from the "title" extra. It must equal the classes string exactly,
     * since the compare is case-sensitive, to give tab 0 with the drawer menu and the map button.
     * Any other title, or no extra at all (a null String compared with equals gives false), gives
     * tab 1 with a back button instead.
     */
    private fun toolbarSetUp() {
        val title = intent.getStringExtra("title")
        binding.topLayoutCommon.tvTitle.text = getString(R.string.classes)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        if (title.equals(getString(R.string.classes), ignoreCase = false)) {
            tabPosition =0
            binding.topLayoutCommon.menuClick.visibility = View.VISIBLE
            binding.topLayoutCommon.ivImage.visibility = View.VISIBLE
            binding.topLayoutCommon.ivImage.setImageResource(R.drawable.marker_icon)

        } else {
            tabPosition =1

            binding.topLayoutCommon.menuClick.visibility = View.GONE
            binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        }
        binding.topLayoutCommon.backClick.setOnClickListener {
            onBackPressed()
        }
        binding.topLayoutCommon.menuClick.setOnClickListener {
            openDrawer()
        }
    }



    /**
     * Builds the tab headers. The classes tab is always added, and the agenda tab is added only
     * when an access token is stored. The grid's span count matches: 2 columns for two tabs, 1
     * column for one tab.
     */
    private fun setHeaderList(){
        headerList.add(HeaderVO(getString(R.string.classes),false,301))
        val accessToken = preferenceHelper.getPreferences("access_token")
        if(!accessToken.isNullOrEmpty()) {
            headerList.add(HeaderVO(getString(R.string.my_agenda), false, 302))
        }
        searchHeaderAdapter = TabHeaderAdapter(object : TabHeaderAdapter.CellClickListener {
            // The clicked cell's seq is passed on as the tab position. setrvDateHeadersDataData
            // acts only on 0 and 1, and any other value just updates the selection and the date
            // text.
            override fun onClickedCellListener(seq: Int) {
                setrvDateHeadersDataData(seq,selectedDate)
            }
        })
        binding.rvHeadersData.adapter = searchHeaderAdapter
        searchHeaderAdapter.setData(headerList)

        if (!accessToken.isNullOrEmpty()) {
            binding.rvHeadersData.layoutManager = GridLayoutManager(this, 2)

        } else {
            binding.rvHeadersData.layoutManager = GridLayoutManager(this, 1)
        }
    }


    /**
     * Central reload for a tab and a date. It marks the tab as selected, stores it in tabPosition,
     * refreshes the date header, then builds a new adapter and starts the matching fetch. The !!
     * on position throws if it is null. tabPosition starts at 0 and is only set to non-null values
     * here and in toolbarSetUp.
     */
    fun setrvDateHeadersDataData(position: Int? , selectedDateLocal : String?){
        searchHeaderAdapter.setSelection(position!!)
        tabPosition = position
        // The test is on the field, not on the parameter. So the passed date is taken over and the
        // header rebuilt only once a date has already been set, which the event-days response does
        // before it calls this method.
        if(selectedDate.isNotEmpty()){
            selectedDate = selectedDateLocal!!
            // Builds the header text from the Globals helpers. The day result is capitalized and
            // "day, " is added, so a getDay result of "fri" would start the text as "Friday, ",
            // followed by the converted month and day.
            val strdate=Globals.getDay(selectedDate).capitalize()+"day, "+Globals.getMMConverted(selectedDate)+" "+Globals.getDateConverted(selectedDate)
            binding.dateSection.text = strdate
        }

            binding.rvListData.removeAllViews()
        binding.dateSection.visibility = View.VISIBLE
        when(position){
            0->{
                networkCallPageVisit("Classes List")
                binding.topLayoutCommon.tvTitle.text = getString(R.string.classes)

                // A new adapter, with new click listeners, is made on each tab or date change. Row
                // positions therefore always index the classesList that the matching fetch fills.
                classesAdapter = ClassesAdapter("My Agenda",getString(R.string.classes))
                binding.rvListData.adapter = classesAdapter
                classesAdapter.cellClickListener = object : ClassesAdapter.CellClickListener{
                    override fun onClickedCellListener(seq: Int) {
                        // The clicked class is serialized with Gson and passed as the "classdata"
                        // extra, so the details screen gets a JSON copy of the row.
                        val data = Gson().toJson(classesList[seq])
                        startActivity(Intent(this@MyAgentActivity, ClassDetailsActivity::class.java).putExtra("classdata", data))
                    }

                    override fun onClickedBookmarkListener(seq: Int) {
                        val accessToken = preferenceHelper.getPreferences("access_token")
                        // Bookmarking requires sign-in. Without a token, the flag the adapter
                        // flipped is put back and the sign-in prompt is shown.
                        if (accessToken.isNullOrEmpty()) {
                            // isBookmarked holds 0 or 1, so 1 - x swaps them: 1 - 1 gives 0 and 1
                            // - 0 gives 1.
                            classesList[seq].isBookmarked = 1 - classesList[seq].isBookmarked
                            showSignIn(getString(R.string.access_book_mark))
                        }else{
                            val jsonObject = JsonObject()
                            // The bookmark body carries the type "class", the class id and the
                            // current flag, which the adapter has already changed to the new
                            // value.
                            jsonObject.addProperty("type","class")
                            jsonObject.addProperty("identifier_id",classesList[seq].id)
                            jsonObject.addProperty("is_bookmark",classesList[seq].isBookmarked)
                            Log.d("login", "Data:>> " + Gson().toJson(jsonObject))
                            networkCallBookmark(jsonObject)
                        }
                    }
                }
                if (Globals.isNetworkAvailable(this)) {
                    networkCallForClasses(selectedDate)
                } else {
                    showNoInternetDialog()
                }

            }
            1->{

                networkCallPageVisit("Agenda List")
                binding.topLayoutCommon.tvTitle.text = getString(R.string.my_agenda)
                classesAdapter = ClassesAdapter("My Agenda",getString(R.string.my_agenda))
                binding.rvListData.adapter = classesAdapter
                classesAdapter.cellClickListener = object : ClassesAdapter.CellClickListener{
                    override fun onClickedCellListener(seq: Int) {
                        val data = Gson().toJson(classesList[seq])
                        startActivity(Intent(this@MyAgentActivity, ClassDetailsActivity::class.java).putExtra("classdata", data))
                    }

                    override fun onClickedBookmarkListener(seq: Int) {
                        val accessToken = preferenceHelper.getPreferences("access_token")
                        if (accessToken.isNullOrEmpty()) {
                            showSignIn(getString(R.string.access_book_mark))
                        }else{
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("type","class")
                            jsonObject.addProperty("identifier_id",classesList[seq].id)
                            jsonObject.addProperty("is_bookmark",classesList[seq].isBookmarked)
                            Log.d("login", "Data:>> " + Gson().toJson(jsonObject))
                            networkCallBookmark(jsonObject)
                        }
                    }
                }
                if (Globals.isNetworkAvailable(this)) {
                    networkCallForAgenda(selectedDate)
                } else {
                    showNoInternetDialog()
                }
            }
        }
    }

    /**
     * The slide transition is set after super.onBackPressed so that it applies to this exit.
     * finish() then closes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    /**
     * Loads the classes for one date. The list is emptied first, so on a failed or false-status
     * response the empty check further down shows the "No Classes" placeholder. The date is put
     * into the query string as it is, without encoding.
     */
    private fun networkCallForClasses(selectedDate: String) {
        classesList.clear()
        classesList = ArrayList<ClassesVO>()
        classesAdapter.notifyDataSetChanged()
        lateinit var progressDialog: AlertDialog
        val compositeDisposable = subscription
        val apiInterface = apiService
        val method = "get"

        val url = "api/classes?date=$selectedDate"
        // A stored access token is required here: the !! throws if the preference is null.
        var accessToken = preferenceHelper.getPreferences("access_token")!!
        val jsonObject = JsonObject()
        // Nothing else is called on networkCall after it is built, so the request and its results
        // run through NetworkCall and these overrides. onStart creates the local progress dialog,
        // and both the result and error callbacks dismiss it.
        val networkCall: NetworkCall =
            object :
                NetworkCall(
                    this@MyAgentActivity,
                    compositeDisposable,
                    apiInterface,
                    method,
                    url,
                    accessToken,
                    jsonObject,
                    preferenceHelper
                ) {
                override fun onStart() {
                    progressDialog =
                        ProgressDialogUtil.setProgressDialog(this@MyAgentActivity, "Requesting...")
                    progressDialog.show()
                }

                override fun onQueryNext(jsonObject: JsonObject) {
                    Log.d("Classes Response", Gson().toJson(jsonObject))

                    if (jsonObject["status"].asBoolean) {
                        try {

                            progressDialog.dismiss()
                            // The JsonArray is written back to a string and parsed with a
                            // TypeToken. This gives a typed ArrayList<ClassesVO> that addAll can
                            // append to classesList.
                            val typeT = object : TypeToken<ArrayList<ClassesVO?>?>() {}.type
                            classesList.addAll(
                                Gson().fromJson(
                                    Gson().toJson(
                                        jsonObject["data"].asJsonArray
                                    ), typeT
                                )
                            )
                            Log.d("classList0", classesList.size.toString())


                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog.dismiss()
                            Globals.showErrorMessage(
                                this@MyAgentActivity,
                                getString(R.string.somrthing_went_wrong)
                            )
                        }
                    } else {
                        progressDialog.dismiss()
                        Globals.iOSStylePopupBtn(
                            this@MyAgentActivity,
                            "",
                            jsonObject["message"].asString,
                            getString(R.string.ok)
                        )
                    }



                    // This check runs after both the success branch and the failure branches, so
                    // the list view always ends up with either the data or the empty placeholder.
                    if (classesList.size > 0) {
                        Log.d("classList1", classesList.size.toString())
                        // The rows are sorted by description using String.compareTo. This order is
                        // case-sensitive by code point, so "Zumba" sorts before "art".
                        classesList.sortWith { classesVO, t1 ->
                            classesVO.description.compareTo(t1.description)
                        }
                        classesAdapter.setData(classesList)
                    } else {
                        binding.rvListData.adapter = EmptyDataAdapter(this@MyAgentActivity,"No records available","No Classes",1)
                    }

                }

                override fun onQueryError(throwable: Throwable?) {
                    progressDialog.dismiss()
                }

                override fun onRefreshToken() {

                }
            }
    }

    /**
     * Same flow as networkCallForClasses, but it reads from api/my-agenda, and the placeholder
     * says "No agenda". The list is cleared but not swapped for a new one before the request.
     */
    private fun networkCallForAgenda(selectedDate: String) {

        classesList.clear()
        lateinit var progressDialog: AlertDialog
        val compositeDisposable = subscription
        val apiInterface = apiService
        val method = "get"

        val url = "api/my-agenda"
        var accessToken = preferenceHelper.getPreferences("access_token")!!
        val jsonObject = JsonObject()
        val networkCall: NetworkCall =
            object :
                NetworkCall(
                    this@MyAgentActivity,
                    compositeDisposable,
                    apiInterface,
                    method,
                    url,
                    accessToken,
                    jsonObject,
                    preferenceHelper
                ) {
                override fun onStart() {
                    progressDialog =
                        ProgressDialogUtil.setProgressDialog(this@MyAgentActivity, "Requesting...")
                    progressDialog.show()
                }

                override fun onQueryNext(jsonObject: JsonObject) {
                    Log.d("Classes Response", Gson().toJson(jsonObject))

                    if (jsonObject["status"].asBoolean) {
                        try {

                            progressDialog.dismiss()
                            val typeT = object : TypeToken<ArrayList<ClassesVO?>?>() {}.type
                            classesList.addAll(
                                Gson().fromJson(
                                    Gson().toJson(
                                        jsonObject["data"].asJsonArray
                                    ), typeT
                                )
                            )
                            Log.d("agendasize", classesList.size.toString())


                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog.dismiss()
                            Globals.showErrorMessage(
                                this@MyAgentActivity,
                                getString(R.string.somrthing_went_wrong)
                            )
                        }
                    } else {
                        progressDialog.dismiss()
                        Globals.iOSStylePopupBtn(
                            this@MyAgentActivity,
                            "",
                            jsonObject["message"].asString,
                            getString(R.string.ok)
                        )
                    }

                    if (classesList.size > 0) {
                        Log.d("agendaList1", classesList.size.toString())
                        classesList.sortWith { classesVO, t1 ->
                            classesVO.description.compareTo(t1.description)
                        }
                        classesAdapter.setData(classesList)
                    } else {
                        binding.rvListData.adapter = EmptyDataAdapter(this@MyAgentActivity,"No records available","No agenda",1)

                    }

                }

                override fun onQueryError(throwable: Throwable?) {
                    progressDialog.dismiss()
                }

                override fun onRefreshToken() {

                }
            }
    }

    /**
     * Sets up the date strip. Tapping a date reloads the current tab for that date. The event-days
     * fetch is started from lifecycleScope after 500 ms, so it is cancelled if the activity is
     * destroyed first.
     */
    private fun setEventsDate(){
        eventDateAdapter = EventDateAdapter()
        binding.rvDateHeadersData.adapter = eventDateAdapter

        eventDateAdapter.cellClickListener = object : EventDateAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                setrvDateHeadersDataData(tabPosition,eventsdateList[seq].date)
            }
        }

        lifecycleScope.launch {
            delay(500)
            if (Globals.isNetworkAvailable(this@MyAgentActivity)) {
                networkCallForEventsDates()
            } else {
                showNoInternetDialog()
            }
        }

    }

    /**
     * Fetches the event days and picks the first one. A successful response appends the dates,
     * shows them and sets selectedDate to the first date, which then starts the first list load.
     * If no dates arrive, selectedDate stays as it was, and on a fresh start no list is loaded.
     */
    private fun networkCallForEventsDates() {

        classesList.clear()
        lateinit var progressDialog: AlertDialog
        val compositeDisposable = subscription
        val apiInterface = apiService
        val method = "get"

        val url = "api/event-days"
        var accessToken = preferenceHelper.getPreferences("access_token")!!
        val jsonObject = JsonObject()
        val networkCall: NetworkCall =
            object :
                NetworkCall(
                    this@MyAgentActivity,
                    compositeDisposable,
                    apiInterface,
                    method,
                    url,
                    accessToken,
                    jsonObject,
                    preferenceHelper
                ) {
                override fun onStart() {
                    progressDialog =
                        ProgressDialogUtil.setProgressDialog(this@MyAgentActivity, "Requesting...")
                    progressDialog.show()
                }

                override fun onQueryNext(jsonObject: JsonObject) {
                    Log.d("Classes Response", Gson().toJson(jsonObject))

                    if (jsonObject["status"].asBoolean) {
                        try {

                            progressDialog.dismiss()
                            val typeT = object : TypeToken<ArrayList<EventDateVO?>?>() {}.type
                            // The dates are appended to eventsdateList without clearing it first.
                            // This matters if the fetch ever runs more than once.
                            eventsdateList.addAll(
                                Gson().fromJson(
                                    Gson().toJson(
                                        jsonObject["data"].asJsonArray
                                    ), typeT
                                )
                            )



                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog.dismiss()
                            Globals.showErrorMessage(this@MyAgentActivity, getString(R.string.somrthing_went_wrong))
                        }
                    } else {
                        progressDialog.dismiss()
                        Globals.iOSStylePopupBtn(
                            this@MyAgentActivity,
                            "",
                            jsonObject["message"].asString,
                            getString(R.string.ok)
                        )
                    }


                    if (eventsdateList.size > 0) {
                        eventDateAdapter.setData(eventsdateList)
                        selectedDate = eventsdateList[0].date
                        // The column count follows the number of dates: 2 dates give 2 columns,
                        // while 1, 3 or more dates give 3 columns.
                        if (eventsdateList.size ==2 ){
                            binding.rvDateHeadersData.layoutManager = GridLayoutManager(this@MyAgentActivity, 2)
                        }else{
                            binding.rvDateHeadersData.layoutManager = GridLayoutManager(this@MyAgentActivity, 3)
                        }

                    } else {
                        binding.rvDateHeadersData.adapter = EmptyDataAdapter(this@MyAgentActivity,"No records available","No Events",1)

                    }

                    // This is where the list is first loaded after start-up, using whichever tab
                    // toolbarSetUp picked.
                    if (selectedDate.isNotEmpty()){
                        setrvDateHeadersDataData(tabPosition,selectedDate)
                    }
                }

                override fun onQueryError(throwable: Throwable?) {
                    progressDialog.dismiss()
                }

                override fun onRefreshToken() {

                }
            }
    }

    /**
     * Posts a bookmark change to api/bookmarks. On a true status it shows the server message as a
     * toast and sets classesList into the adapter again so the rows redraw. On a false status it
     * shows the message in a popup. A null stored token throws at the !! below.
     */
    private fun networkCallBookmark(sendJsonObject: JsonObject) {
        lateinit var progressDialog: AlertDialog
        val compositeDisposable = subscription
        val apiInterface = apiService
        val method = "post"
        val url = "api/bookmarks"
        val accessToken = preferenceHelper.getPreferences("access_token")!!
        val networkCall: NetworkCall =
            object :
                NetworkCall(
                    this@MyAgentActivity,
                    compositeDisposable,
                    apiInterface,
                    method,
                    url,
                    accessToken,
                    sendJsonObject,
                    preferenceHelper
                ) {
                override fun onStart() {
                    progressDialog = ProgressDialogUtil.setProgressDialog(this@MyAgentActivity, "Requesting...")
                    progressDialog.show()
                }

                override fun onQueryNext(jsonObject: JsonObject) {
                    Log.d("Login Response", Gson().toJson(jsonObject))

                    if (jsonObject["status"].asBoolean) {
                        try {
                            Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                            if (classesList.size>0){
                                classesAdapter.setData(classesList)
                            }

                            progressDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            progressDialog.dismiss()
                        }
                    } else {
                        progressDialog.dismiss()
                        Globals.iOSStylePopupBtn(this@MyAgentActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                    }
                }

                override fun onQueryError(throwable: Throwable?) {
                    progressDialog.dismiss()
                }

                override fun onRefreshToken() {

                }
            }
    }



    /**
     * Returning true after loadUrl makes link taps load inside this WebView rather than being
     * handed to another app.
     */
    private class MyWebShowViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Log.d("WebView Url", url)
            view.loadUrl(url)
            return true
        }
    }
    /**
     * Uses the class-level progressDialog, not a local one like the fetch methods. A new dialog is
     * created on each call, and it is dismissed when the page reports 100 percent.
     */
    private fun loadWebViewPage(urlofTab: String) {

        progressDialog = ProgressDialogUtil.setProgressDialog(this, "loading...")
        progressDialog.show()
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view : WebView, progress : Int) {
                (this@MyAgentActivity).setProgress(progress * 100)
                if(progress == 100){
                    progressDialog.dismiss()
                }
            }

        }
        binding.webview.webViewClient = MyWebShowViewClient()
        // Any URL containing ".pdf" is URL-encoded and opened through the Google Docs embedded
        // viewer, since the WebView does not render PDF files itself. Other URLs are loaded
        // directly.
        if (urlofTab.contains(".pdf")){
            binding.webview.loadUrl("https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(urlofTab, "UTF-8"))
        }else{
            binding.webview.loadUrl(urlofTab)
        }
    }

}
