/*
 * Shows one exhibitor's profile. After a short delay it fetches the exhibitor by the ID in the
 * launching intent, stores the parsed record in exhibitorsVO, and lets setData render either a
 * native details layout or a downloaded PDF, depending on profile_type. A two-entry tab header
 * switches between those details and a notepad. The notepad needs a stored access token and loads
 * the saved note from the server. exhibitorsVO is the state that the tab switcher, bookmark, notes
 * and share handlers all read, and onStop posts any non-empty note text back whenever the screen
 * stops.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mindev.mindev_pdfviewer.MindevPDFViewer
import com.mindev.mindev_pdfviewer.PdfScope
import com.squareup.picasso.Picasso
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.ActivityExhibitorsDetailsBinding
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

import java.lang.reflect.Type

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExhibitorsDetailsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityExhibitorsDetailsBinding
    lateinit var tabHeaderAdapter: TabHeaderAdapter
    /**
     * Entry order fixes the tab positions that setRecyclerViewData acts on: index 0 is the details
     * tab and index 1 is the notepad tab.
     */
    var headerList: ArrayList<HeaderVO> = ArrayList()
    /**
     * Updated on every tab request, including a notepad request that is turned away for lack of
     * sign-in.
     */
    var tabPosition = 0

    /**
     * Starts as a default-constructed record and is replaced as a whole by a successful detail
     * fetch. A bookmark reply changes only its isBookMarked field.
     */
    var exhibitorsVO = ExhibitorsVO()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // With attachToRoot set to true, the screen's layout is added inside the drawer base
        // class's content container instead of replacing the content view.
        val layout: LinearLayout = findViewById(R.id.content)
        binding = ActivityExhibitorsDetailsBinding.inflate(
            LayoutInflater.from(this),
            layout,
            true
        )

        toolbarSetUp()

        // The fetch runs in lifecycleScope after 500 ms, so it is cancelled if the activity is
        // destroyed during the delay. setHeaderList below runs at once, so the first tab render
        // still sees the default record.
        lifecycleScope.launch {
            delay(500L)
            getExhibitorsData()
        }
        setHeaderList()
    }

    /**
     * With no network nothing is requested, setData never runs, and the layout keeps its inflated
     * state.
     */
    private fun getExhibitorsData() {
        if (Globals.isNetworkAvailable(this)) {
            exhibitorsDetailsAPI()
        }
    }

    /**
     * Called from the detail response handler whatever the reply status, so it can also render the
     * default or previously held record.
     */
    fun setData() {
        binding.detailsLayout.tvName.text = exhibitorsVO.exhibitingAs
        binding.topLayoutCommon.tvTitle.text = exhibitorsVO.exhibitingAs
        // Only the value 1 shows the featured badge; any other value hides it.
        binding.topLayoutCommon.imgFeatured.visibility = if (exhibitorsVO.isFeatured == 1) View.VISIBLE else View.GONE
        if (exhibitorsVO.profile_type == 0) {
            binding.detailsLayout.detailsInfo.visibility = View.VISIBLE
            binding.webview.visibility = View.GONE
            binding.pdf.visibility = View.GONE
            // A section heading is hidden when its HTML field is null or empty, but the
            // description text is still assigned below.
            if (exhibitorsVO.boothInfo?.onlineProfile.isNullOrEmpty()) {
                binding.detailsLayout.tvAboutTitle.visibility = View.GONE
            } else {
                binding.detailsLayout.tvAboutTitle.visibility = View.VISIBLE
            }

            if (exhibitorsVO.boothInfo?.brands.isNullOrEmpty()) {
                binding.detailsLayout.tvBrandsTitle.visibility = View.GONE
            } else {
                binding.detailsLayout.tvBrandsTitle.visibility = View.VISIBLE
            }
            // API 24 and later use the flags overload with compact mode; older versions use the
            // single-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.detailsLayout.tvAboutDescription.text = Html.fromHtml(exhibitorsVO.boothInfo?.onlineProfile, Html.FROM_HTML_MODE_COMPACT)
                binding.detailsLayout.tvBrandsDescription.text = Html.fromHtml(exhibitorsVO.boothInfo?.brands, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.detailsLayout.tvAboutDescription.text = Html.fromHtml(exhibitorsVO.boothInfo?.onlineProfile)
                binding.detailsLayout.tvBrandsDescription.text = Html.fromHtml(exhibitorsVO.boothInfo?.brands)
            }
            // An imageURL that contains "http" anywhere is loaded as given. Any other non-empty
            // value is appended to the asset host, so "logos/a.png" becomes that host followed by
            // "logos/a.png". An empty value shows the default icon.
            if (exhibitorsVO.companyinfo.imageURL.isNotEmpty()) {
                if (exhibitorsVO.companyinfo.imageURL.contains("http")) {
                    Picasso.get().load(exhibitorsVO.companyinfo.imageURL).placeholder(R.drawable.default_icon).into(binding.detailsLayout.imgProfile)
                } else {
                    // relative image paths are served from the backend host
                    Picasso.get().load("https://assets.example/" + exhibitorsVO.companyinfo.imageURL).placeholder(R.drawable.default_icon).into(binding.detailsLayout.imgProfile)
                }
            } else {
                binding.detailsLayout.imgProfile.setImageResource(R.drawable.default_icon)
            }
            // The icon reflects the bookmark state at render time; later the bookmark response
            // sets it again.
            if (exhibitorsVO.isBookMarked == 1) {
                binding.detailsLayout.imgBookMark.setImageResource(R.drawable.bookmarkiconsmallenable)
            } else {
                binding.detailsLayout.imgBookMark.setImageResource(R.drawable.bookmarkiconsmall)
            }
            // A signed-out user gets a sign-in prompt. Otherwise the request asks for the opposite
            // of the current state: isBookMarked 1 sends is_bookmark 0, and any other value sends
            // 1.
            binding.detailsLayout.imgBookMark.setOnClickListener {
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    showSignIn(getString(R.string.access_book_mark))
                } else {
                    val sendJsonObject = JsonObject()
                    sendJsonObject.addProperty("type", "exhibitor")
                    sendJsonObject.addProperty("identifier_id", exhibitorsVO.id)
                    sendJsonObject.addProperty("is_bookmark", if (exhibitorsVO.isBookMarked == 1) 0 else 1)
                    Log.d("Bookmark", "Data:>> " + Gson().toJson(sendJsonObject))
                    networkCallBookmark(sendJsonObject)
                }
            }

            // Shows the location as "city, state", for example "Austin, TX".
            binding.detailsLayout.tvContactAddress.text = exhibitorsVO.boothInfo?.contactCity + ", " + exhibitorsVO.boothInfo?.contactState
            binding.detailsLayout.tvContactEmail.text = exhibitorsVO.boothInfo?.contactEmail
            binding.detailsLayout.locationtxt.text = "Booth #" + exhibitorsVO.boothNumber

            // Opens the exhibitor's mapUrl in WebViewLoadScreen under the exhibit title, with a
            // slide-in transition. mapUrl is read at click time, not when the listener is set.
            binding.detailsLayout.mapviewbtn.setOnClickListener {
                val intent = Intent(this, WebViewLoadScreen::class.java)
                intent.putExtra("title", getString(R.string.exhibit))
                intent.putExtra("url", exhibitorsVO.mapUrl)
                startActivity(intent)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        } else {
            // Any non-zero profile_type switches to PDF mode: the native details block is hidden
            // and the viewer is shown.
            binding.detailsLayout.detailsInfo.visibility = View.GONE
            binding.webview.visibility = View.GONE
            binding.pdf.visibility = View.VISIBLE

            val url = exhibitorsVO.profile_url

            // Any earlier rendered document is cleared before the download starts. The safe call
            // covers a viewer that has no renderer yet.
            binding.pdf.pdfRendererCore?.clear()
            // statusListener shows a progress dialog when the download starts and passes the
            // downloaded file path to fileInit when it succeeds.
            binding.pdf.initializePDFDownloader(url, statusListener)

            val pdfScope = PdfScope()

            lifecycle.addObserver(pdfScope)
        }
        // The share text is built from the on-screen name and about views rather than from
        // exhibitorsVO, so it matches whatever is currently displayed.
        binding.detailsLayout.imgShare.setOnClickListener {
            Globals.shareData(this, binding.detailsLayout.tvName.text.toString() + "\n\n" + binding.detailsLayout.tvAboutDescription.text.toString() + "\n")
        }
    }

    /**
     * Only onStartDownload creates progressDialog, so the success, failure and unsupported-device
     * callbacks, which all dismiss it, depend on that callback having run first.
     */
    private val statusListener: MindevPDFViewer.MindevViewerStatusListener =
        object : MindevPDFViewer.MindevViewerStatusListener {
            lateinit var progressDialog: AlertDialog
            override fun onStartDownload() {
                progressDialog = ProgressDialogUtil.setProgressDialog(
                    this@ExhibitorsDetailsActivity,
                    "Please wait..."
                )
                progressDialog.show()
            }

            override fun onSuccessDownLoad(path: String) {
                progressDialog.dismiss()
                binding.pdf.fileInit(path)
            }

            override fun onProgressDownload(currentStatus: Int) {
            }

            override fun onFail(error: Throwable) {
                progressDialog.dismiss()
            }

            override fun unsupportedDevice() {
                progressDialog.dismiss()
            }

            override fun onPageChanged(position: Int, total: Int) {

            }
        }

    /**
     * Shows the back button and hides the menu and logo. The title set here is later overwritten
     * with the exhibitor name or the notes title.
     */
    private fun toolbarSetUp() {
        binding.topLayoutCommon.tvTitle.text = getString(R.string.classes)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
    }

    /**
     * The click callback forwards the adapter's seq value straight into setRecyclerViewData, which
     * only acts on the values 0 and 1.
     */
    private fun setHeaderList() {
        headerList.add(HeaderVO(getString(R.string.exhibitors_details), false, 301))
        headerList.add(HeaderVO(getString(R.string.notepad), false, 302))

        tabHeaderAdapter = TabHeaderAdapter(object : TabHeaderAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                setRecyclerViewData(seq)
            }
        })
        binding.rvHeadersData.adapter = tabHeaderAdapter
        tabHeaderAdapter.setData(headerList)
        // Renders the first tab at once, since tabPosition starts at 0. This happens before
        // exhibitor data has arrived.
        setRecyclerViewData(tabPosition)
    }

    /**
     * Position 0 shows the details and position 1 shows the notepad. Any other value only updates
     * tabPosition.
     */
    private fun setRecyclerViewData(position: Int) {
        tabPosition = position
        when (position) {
            0 -> {
                // A page visit is recorded each time the details tab is shown, not only the first
                // time.
                networkCallPageVisit("Exhibitors Details")
                tabHeaderAdapter.setSelection(position)
                binding.notepadLL.notePad.visibility = View.GONE
                binding.topLayoutCommon.tvTitle.text = exhibitorsVO.exhibitingAs
                // This repeats setData's choice of view so that leaving the notepad restores the
                // right one. In PDF mode detailsInfo is left as setData set it.
                if (exhibitorsVO.profile_type == 0) {
                    binding.detailsLayout.detailsInfo.visibility = View.VISIBLE
                    binding.webview.visibility = View.GONE
                    binding.pdf.visibility = View.GONE
                } else {
                    binding.webview.visibility = View.GONE
                    binding.pdf.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Without an access token the user gets a prompt, and the selected tab and visible
                // views stay unchanged.
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    showSignIn(getString(R.string.access_notepad))
                } else {
                    networkCallPageVisit("Exhibitors NotePad")
                    tabHeaderAdapter.setSelection(position)
                    binding.detailsLayout.detailsInfo.visibility = View.GONE
                    binding.webview.visibility = View.GONE
                    binding.pdf.visibility = View.GONE
                    binding.notepadLL.notePad.visibility = View.VISIBLE

                    binding.topLayoutCommon.tvTitle.text = getString(R.string.takenotes)
                    // Puts the cursor at the end of whatever note text is already in the editor.
                    binding.notepadLL.editNote.setSelection(binding.notepadLL.editNote.text.toString().length)
                    if (Globals.isNetworkAvailable(this)) {
                        getNotesAPI()
                    } else {
                        showNoInternetDialog()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Sends a GET for the intent's exhibitorID, or 0 if that extra is missing. The !! on the token
     * throws if the preference is null, so this call needs a stored token value.
     */
    private fun exhibitorsDetailsAPI() {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ExhibitorsDetailsActivity,
            subscription,
            apiService,
            "get",
            "api/exhibitor-detail/" + intent.getIntExtra("exhibitorID", 0),
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ExhibitorsDetailsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Exhibitors Response", Gson().toJson(jsonObject))
                // When status is true, the data object is turned back into JSON text and parsed
                // into ExhibitorsVO. If parsing fails, an error is shown and the earlier record is
                // kept.
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        val gson = Gson()
                        val type: Type = object : TypeToken<ExhibitorsVO>() {}.type
                        exhibitorsVO = gson.fromJson(gson.toJson(jsonObject["data"].asJsonObject), type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                        Globals.showErrorMessage(this@ExhibitorsDetailsActivity, getString(R.string.somrthing_went_wrong))
                    }
                } else {
                    progressDialog.dismiss()
                }
                // Runs after every successful reply, whatever its status, so the screen is always
                // redrawn from the current record.
                setData()
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * Posts the toggle request built by the bookmark click listener and shows a progress dialog
     * until the reply arrives.
     */
    private fun networkCallBookmark(sendJsonObject: JsonObject) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ExhibitorsDetailsActivity,
            subscription,
            apiService,
            "post",
            "api/bookmarks",
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ExhibitorsDetailsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Bookmark Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        Toast.makeText(applicationContext, jsonObject["message"].asString, Toast.LENGTH_SHORT).show()
                        val data = jsonObject.getAsJsonObject("data")
                        // The server's is_bookmark value becomes the stored state, and the icon is
                        // set from it rather than from the value that was requested.
                        exhibitorsVO.isBookMarked = data["is_bookmark"].asInt
                        if (exhibitorsVO.isBookMarked == 1) {
                            binding.detailsLayout.imgBookMark.setImageResource(R.drawable.bookmarkiconsmallenable)
                        } else {
                            binding.detailsLayout.imgBookMark.setImageResource(R.drawable.bookmarkiconsmall)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                    // A false status shows the server's message in a popup with an OK button.
                    Globals.iOSStylePopupBtn(this@ExhibitorsDetailsActivity, "", jsonObject["message"].asString, getString(R.string.ok))
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * Saves a note without a progress dialog. The reply matters only when its status is false, in
     * which case the server message is shown. Transport errors are ignored.
     */
    private fun networkCallNotes(sendJsonObject: JsonObject) {
        object : NetworkCall(
            this@ExhibitorsDetailsActivity,
            subscription,
            apiService,
            "post",
            "api/notes",
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Notes Response", Gson().toJson(jsonObject))
                if (!jsonObject.get("status").asBoolean) {
                    Globals.showErrorMessage(this@ExhibitorsDetailsActivity, jsonObject["message"].asString)
                }
            }

            override fun onQueryError(e: Throwable?) {
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * Requests the saved note for this exhibitor. It uses exhibitorsVO.id, so it relies on the
     * detail fetch having already filled the record.
     */
    private fun getNotesAPI() {
        val sendJsonObject = JsonObject()
        sendJsonObject.addProperty("type", "exhibitor")
        sendJsonObject.addProperty("identifier_id", exhibitorsVO.id)
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ExhibitorsDetailsActivity,
            subscription,
            apiService,
            "post",
            "api/getNote",
            preferenceHelper.getPreferences("access_token")!!,
            sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ExhibitorsDetailsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Get Notes Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        // Replaces the editor text with the stored note content and then moves the
                        // cursor to its end.
                        binding.notepadLL.editNote.setText(jsonObject["data"].asJsonObject["content"].asString)
                        binding.notepadLL.editNote.setSelection(binding.notepadLL.editNote.text.toString().length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * Runs each time the activity stops, for example when the app goes to the background. It posts
     * the current note only when a token exists and the editor text is non-empty, so an empty
     * editor never reaches the server.
     */
    override fun onStop() {
        super.onStop()
        if (!preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
            if (binding.notepadLL.editNote.text.toString().isNotEmpty()) {
                val sendJsonObject = JsonObject()
                sendJsonObject.addProperty("type", "exhibitor")
                sendJsonObject.addProperty("identifier_id", exhibitorsVO.id)
                sendJsonObject.addProperty("content", binding.notepadLL.editNote.text.toString())
                Log.d("login", "Data:>> " + Gson().toJson(sendJsonObject))
                networkCallNotes(sendJsonObject)
            }
        }
    }

    /**
     * Renders the native details block to a PDF named after companyName in a "Notes" folder and
     * opens it once generated. The finish and failure callbacks make the bookmark and share icons
     * visible again.
     */
    private fun pdfConverter() {
        PdfGenerator.getBuilder()
            .setContext(this)
            .fromViewSource()
            .fromView(binding.detailsLayout.detailsInfo)
            .setFileName(exhibitorsVO.companyName)
            .setFolderName("Notes")
            .openPDFafterGeneration(true)
            .build(object : PdfGeneratorListener() {
                override fun onFailure(failureResponse: FailureResponse) {
                    super.onFailure(failureResponse)
                    binding.detailsLayout.imgShare.visibility = View.VISIBLE
                    binding.detailsLayout.imgBookMark.visibility = View.VISIBLE
                }

                override fun onStartPDFGeneration() {
                    Log.d("pdf", "Start")
                }

                override fun onFinishPDFGeneration() {
                    Log.d("pdf", "Finish")
                    binding.detailsLayout.imgBookMark.visibility = View.VISIBLE
                    binding.detailsLayout.imgShare.visibility = View.VISIBLE
                }

                override fun showLog(log: String) {
                    super.showLog(log)
                }

                override fun onSuccess(response: SuccessResponse) {
                    super.onSuccess(response)
                }
            })
    }

    /**
     * Clears the PDF renderer before the base class is torn down, if a renderer exists.
     */
    override fun onDestroy() {
        binding.pdf.pdfRendererCore?.clear()
        super.onDestroy()
    }
}
