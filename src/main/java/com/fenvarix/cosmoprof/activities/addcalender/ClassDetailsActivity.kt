/*
 * Shows one class passed as JSON in the "classdata" intent extra, on two tabs: details and a
 * notepad. onCreate inflates the layout into the drawer's content container, builds the tab
 * header, selects tab 0, then parses the class and fills the views. The parsed ClassesVO is kept
 * in classData and shared by bookmark toggling, note loading and note saving, so those paths
 * depend on classData() having run. Notes are fetched from api/getNote when the notepad tab opens
 * and posted to api/notes whenever the activity stops with a signed-in user and non-empty text. An
 * attached PDF, when present, is downloaded and rendered inline through statusListener.
 */
package com.fenvarix.cosmoprof.activities.addcalender

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.mindev.mindev_pdfviewer.MindevPDFViewer
import com.mindev.mindev_pdfviewer.PdfScope
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.activities.WebViewLoadScreen
import com.fenvarix.cosmoprof.adapter.TabHeaderAdapter
import com.fenvarix.cosmoprof.databinding.ActivityClassDetailsBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

class ClassDetailsActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityClassDetailsBinding
    /**
     * Tab titles; the index in this list matches the position passed to setRecyclerViewData (0
     * details, 1 notepad).
     */
    var headerList = ArrayList<HeaderVO>()
    lateinit var searchHeaderAdapter: TabHeaderAdapter
    /**
     * Assigned once by classData(); the bookmark, notes and onStop paths read it and would throw
     * if it had never been assigned, since it is lateinit.
     */
    lateinit var classData: ClassesVO

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // Inflates into the R.id.content LinearLayout with attachToParent true, so the view joins
        // that container rather than being passed to setContentView.
        binding = ActivityClassDetailsBinding.inflate(
            LayoutInflater.from(this),
            findViewById<LinearLayout>(R.id.content),
            true
        )
        toolbarSetUp()
        // setHeaderList must run before setRecyclerViewData because the latter calls setSelection
        // on the lateinit adapter created there.
        setHeaderList()
        // Tab 0 only toggles visibility and records a page visit, so it does not need classData
        // yet.
        setRecyclerViewData(0)
        classData()
        binding.classdeatilLL.mapviewbtn.setOnClickListener {
            val intent = Intent(this, WebViewLoadScreen::class.java)
            intent.putExtra("title", getString(R.string.educationfloor))
            // The preference key is the floor title with whitespace replaced via
            // Globals.replaceWhiteSpaces; the !! throws if nothing is stored under that key.
            intent.putExtra(
                "pdf", preferenceHelper.getPreferences(
                    Globals.replaceWhiteSpaces(
                        getString(
                            R.string.educationfloor
                        )
                    ))!!
            )
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        binding.classdeatilLL.imgBookMark.setOnClickListener {
            // Bookmarking requires a stored access token; without one the user is prompted to sign
            // in and no request is made.
            if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                showSignIn(
                    getString(R.string.access_book_mark)
                )
            } else {
                var jsonObject = JsonObject()
                jsonObject.addProperty("type", "class")
                jsonObject.addProperty("identifier_id", classData.id)
                // Sends the opposite of the current state: isBookmarked 1 sends 0, any other value
                // sends 1. The icon only changes once the server replies.
                jsonObject.addProperty("is_bookmark", if (classData.isBookmarked == 1) 0 else 1)
                Log.d("bookmark", "Data:>> " + Gson().toJson(jsonObject))
                networkCallBookmark(jsonObject)
            }
        }
        binding.classdeatilLL.exportPdf.setOnClickListener {
            pdfConverter()
        }
    }

    private fun classData() {
        // Reads the JSON handed over by the starting screen; the TypeToken gives Gson the
        // ClassesVO type to deserialize into.
        val myData = intent.getStringExtra("classdata")
        val type = object : TypeToken<ClassesVO>() {}.type
        val classData = Gson().fromJson<ClassesVO>(myData, type)
        // The local val shadows the property, so this assignment is what makes the parsed object
        // visible to the other methods.
        this.classData = classData
        binding.classdeatilLL.subclasstxt.setText(classData.description)
        // htmlDescription is rendered as HTML in compact mode, while description is shown as plain
        // text.
        binding.classdeatilLL.desctxt.setText(HtmlCompat.fromHtml(classData.htmlDescription, HtmlCompat.FROM_HTML_MODE_COMPACT))
        binding.classdeatilLL.tvCompany.setText(classData.CompanyName)
        // Only showwatchbtn == 1 shows the Watch button; any other value hides it.
        if (classData.showwatchbtn == 1) {
            binding.classdeatilLL.watchlive.visibility = View.VISIBLE
        } else {
            binding.classdeatilLL.watchlive.visibility = View.GONE
        }
        binding.classdeatilLL.watchlive.setOnClickListener {
            // An empty watch_url shows a toast instead of opening the web view.
            if (this.classData.watch_url.isNotEmpty()) {
                val intent = Intent(this, WebViewLoadScreen::class.java)
                intent.putExtra("title", "Watch")
                intent.putExtra("url", this.classData.watch_url)
                startActivity(intent)
            } else {
                Toast.makeText(this, "Watch url not found", Toast.LENGTH_SHORT).show()
            }
        }
        // Builds a range of the form start " - " end, each time converted by
        // Globals.getConvertedServerDatehhmm.
        var timeDif = Globals.getConvertedServerDatehhmm(
            classData.startDate
        ) + " - " + Globals.getConvertedServerDatehhmm(
            classData.endDate
        )
        binding.classdeatilLL.difftxt.setText(timeDif)
        binding.webviewInclude.imgClose.setOnClickListener {
            binding.webviewInclude.scrollView.visibility = View.GONE
        }
        // A non-empty pdf_url shows the inline viewer and starts the download, with statusListener
        // handling the result; PdfScope is registered as an observer of this activity's lifecycle.
        if (classData.pdf_url.isNotEmpty()) {
            binding.webviewInclude.scrollView.visibility = View.VISIBLE
            val url = classData.pdf_url
            binding.webviewInclude.pdf.initializePDFDownloader(url, statusListener)
            lifecycle.addObserver(PdfScope())
        } else {
            binding.webviewInclude.scrollView.visibility = View.GONE
        }
        if (classData.speakers.isNotEmpty()) {
            binding.classdeatilLL.tvSpeakersTitle.visibility = View.VISIBLE
            binding.classdeatilLL.tvSpeakers.visibility = View.VISIBLE
            binding.classdeatilLL.tvSpeakers.setText(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    classData.speakers,
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml(classData.speakers)
            )

        } else {
            binding.classdeatilLL.tvSpeakersTitle.visibility = View.GONE
            binding.classdeatilLL.tvSpeakers.visibility = View.GONE
        }
        if (classData.moderatorfullname.isNotEmpty()) {
            binding.classdeatilLL.namePositiontxt.visibility = View.VISIBLE
            binding.classdeatilLL.tvModeratorTitle.visibility = View.VISIBLE
            binding.classdeatilLL.namePositiontxt.setText(classData.moderatorfullname)
        } else {
            binding.classdeatilLL.namePositiontxt.visibility = View.GONE
            binding.classdeatilLL.tvModeratorTitle.visibility = View.GONE

        }
        // Date and location are set only when present; otherwise the views keep their layout text.
        if (!classData.startDate.isNullOrBlank()) {
            binding.classdeatilLL.datetxt.setText(
                Globals.getConvertedToMMDDYYYY(
                    classData.startDate
                )
            )
        }
        if (!classData.location.isNullOrBlank()) {
            // A location of "12" is shown as "Room #12".
            binding.classdeatilLL.locationtxt.setText("Room #${classData.location}")
        }
        if (classData.isBookmarked == 1) {
            binding.classdeatilLL.imgBookMark.setImageResource(R.drawable.bookmarkiconsmallenable)
        } else {
            binding.classdeatilLL.imgBookMark.setImageResource(R.drawable.bookmarkiconsmall)
        }
        binding.classdeatilLL.shareIV.setOnClickListener {
            // Shares the text currently displayed in the title and description views, so the HTML
            // description goes out as its rendered plain text.
            Globals.shareData(
                this,
                binding.classdeatilLL.subclasstxt.text.toString() + "\n\n" + binding.classdeatilLL.desctxt.text.toString() + "\n"
            )
        }
    }

    /**
     * Callbacks from the inline PDF viewer. The dialog is created in onStartDownload and dismissed
     * on failure, success or unsupported device; each dismissing callback relies on
     * onStartDownload having run first, since progressDialog is lateinit.
     */
    private val statusListener =
        object : MindevPDFViewer.MindevViewerStatusListener {
            lateinit var progressDialog: AlertDialog

            override fun onStartDownload() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ClassDetailsActivity,"Please wait...")
                progressDialog.show()
            }

            override fun onFail(error: Throwable) {
                progressDialog.dismiss()
            }

            override fun onSuccessDownLoad(path: String) {
                progressDialog.dismiss()
                // Hands the downloaded file path to the viewer for rendering.
                binding.webviewInclude.pdf.fileInit(path)
            }

            override fun onProgressDownload(currentStatus: Int) {

            }

            override fun unsupportedDevice() {
                progressDialog.dismiss()
            }

            override fun onPageChanged(page_position: Int, page_max: Int) {

            }

        }

    /**
     * Sets the shared top bar to show the classes title with logo and menu hidden and a back
     * button that routes through onBackPressed.
     */
    private fun toolbarSetUp() {
        binding.topLayoutCommon.tvTitle.text = getString(R.string.classes)
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setHeaderList() {
        headerList.add(HeaderVO(getString(R.string.class_details), false, 301))
        headerList.add(HeaderVO(getString(R.string.notepad), false, 302))
        // A header click passes its position as seq, which selects the tab with the same index.
        searchHeaderAdapter = TabHeaderAdapter(object : TabHeaderAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int) {
                setRecyclerViewData(seq)
            }
        })
        binding.rvHeadersData.adapter = searchHeaderAdapter
        searchHeaderAdapter.setData(headerList)
    }

    /**
     * Switches between the details and notepad panels by tab index; positions other than 0 and 1
     * do nothing.
     */
    private fun setRecyclerViewData(position: Int) {
        when (position) {
            0 -> { // Class Details
                networkCallPageVisit("Classes Details")
                // The highlight moves only when the switch goes through, so a rejected notepad
                // click leaves the previous tab highlighted.
                searchHeaderAdapter.setSelection(position)
                binding.classdeatilLL.classinfo.visibility = View.VISIBLE
                binding.notepadLL.notePad.visibility = View.GONE
            }
            1 -> { // NotePad
                // The notepad needs a stored access token; without one the sign-in prompt is shown
                // and the visible panel stays as it was.
                if (preferenceHelper.getPreferences("access_token")
                        .isNullOrEmpty()
                ) {
                    showSignIn(
                        getString(R.string.access_notepad)
                    )
                } else {
                    networkCallPageVisit("Classes NotePad")
                    searchHeaderAdapter.setSelection(position)
                    binding.classdeatilLL.classinfo.visibility = View.GONE
                    binding.notepadLL.notePad.visibility = View.VISIBLE
                    // Notes are fetched again each time the notepad tab opens, replacing the
                    // editor text with the server copy.
                    if (Globals.isNetworkAvailable(this)) {
                        getNotesAPI()
                    } else {
                        showNoInternetDialog()
                    }
                }
            }
        }
    }

    /**
     * Both the system back action and the toolbar back arrow end here, closing the screen through
     * super.onBackPressed and finish.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Renders the details panel view into a PDF named "test" in a "Classes" folder and asks the
     * library to open it once generated; the listener callbacks only log or defer to the base
     * class.
     */
    private fun pdfConverter() {

        PdfGenerator.getBuilder()
            .setContext(this)
            .fromViewSource()
            .fromView(binding.classdeatilLL.classinfo)
            .setFileName("test")
            .setFolderName("Classes")
            .openPDFafterGeneration(true)
            .build(object : PdfGeneratorListener() {
                override fun onStartPDFGeneration() {
                    //When PDF generation begins to start, call this method.
                    Log.d("pdf", "Start")
                }

                override fun onFinishPDFGeneration() {
                    //When PDF generation is finished, call this method.
                    Log.d("pdf", "Finish")
                }

                override fun showLog(log: String) {
                    super.showLog(log)

                }

                override fun onSuccess(response: SuccessResponse) {
                    super.onSuccess(response)
                }

                override fun onFailure(failureResponse: FailureResponse) {
                    super.onFailure(failureResponse)
                }


            })

    }

    /**
     * Posts the note body to api/notes and acts only on a false "status" in the reply, by showing
     * its message. Errors are ignored and no progress dialog is shown, since this runs from
     * onStop.
     */
    private fun networkCallNotes(sendJsonObject: JsonObject) {
        object : NetworkCall(
            this@ClassDetailsActivity, subscription, apiService,
            networkType = "post",
            url = "api/notes",
            token = preferenceHelper.getPreferences("access_token")!!,
            jsonObject = sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {

            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Notes Response", Gson().toJson(jsonObject))
                if (!jsonObject.get("status").asBoolean) {
                    Globals.showErrorMessage(
                        this@ClassDetailsActivity,
                        jsonObject.get("message").asString
                    )
                }
            }

            override fun onQueryError(e: Throwable?) {

            }

            override fun onRefreshToken() {
            }
        }
    }

    /**
     * Requests the stored note for this class from api/getNote with the same type and
     * identifier_id pair used when saving.
     */
    private fun getNotesAPI() {
        var jsonObject = JsonObject()
        jsonObject.addProperty("type", "class")
        jsonObject.addProperty("identifier_id", classData.id)
        // Local lateinit shared by the anonymous callbacks: set in onStart and dismissed in every
        // reply and error branch.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ClassDetailsActivity, subscription, apiService,
            networkType = "post",
            url = "api/getNote",
            token = preferenceHelper.getPreferences("access_token")!!,
            jsonObject = jsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                    ProgressDialogUtil.setProgressDialog(
                        this@ClassDetailsActivity,
                        "Requesting..."
                    )
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Get Notes Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        // Expects data.content as a string; if data or content is missing or has
                        // another type, the exception is caught below and the editor is left
                        // unchanged after the dialog closes.
                        var data = jsonObject.get("data").asJsonObject
                        binding.notepadLL.editNote.setText(data.get("content").asString)
                        // Places the cursor after the loaded text; for a 42-character note the
                        // selection becomes 42.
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
     * Saves the note whenever the activity stops, not only on exit, so leaving for another app
     * also posts the current text. Nothing is sent when signed out or when the editor is empty.
     */
    override fun onStop() {
        super.onStop()
        if (!preferenceHelper.getPreferences("access_token")
                .isNullOrEmpty()
        ) {
            if (binding.notepadLL.editNote.text.toString().isNotEmpty()) {
                var jsonObject = JsonObject()
                jsonObject.addProperty("type", "class")
                jsonObject.addProperty("identifier_id", classData.id)
                jsonObject.addProperty("content", binding.notepadLL.editNote.text.toString())
                Log.d("login", "Data:>> " + Gson().toJson(jsonObject))
                networkCallNotes(jsonObject)
            }
        }
    }

    /**
     * Posts the toggle built in onCreate to api/bookmarks and sets the icon from the is_bookmark
     * value the server returns.
     */
    private fun networkCallBookmark(sendJsonObject: JsonObject) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ClassDetailsActivity, subscription, apiService,
            networkType = "post",
            url = "api/bookmarks",
            token = preferenceHelper.getPreferences("access_token")!!,
            jsonObject = sendJsonObject,
            preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                    ProgressDialogUtil.setProgressDialog(
                        this@ClassDetailsActivity,
                        "Requesting..."
                    )
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Login Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        Toast.makeText(
                            applicationContext,
                            jsonObject.get("message").asString,
                            Toast.LENGTH_SHORT
                        ).show()
                        progressDialog.dismiss()
                        val data = jsonObject.getAsJsonObject("data")
                        // The server value becomes the new local state, so the next click sends
                        // its opposite; a reply of 1 shows the filled icon and the next tap sends
                        // 0.
                        classData.isBookmarked = data.get("is_bookmark").asInt
                        if (classData.isBookmarked == 1) {
                            binding.classdeatilLL.imgBookMark.setImageResource(R.drawable.bookmarkiconsmallenable)
                        } else {
                            binding.classdeatilLL.imgBookMark.setImageResource(R.drawable.bookmarkiconsmall)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    progressDialog.dismiss()
                    // A false status shows the server message in a popup with an empty title and
                    // an OK button.
                    Globals.iOSStylePopupBtn(
                        this@ClassDetailsActivity, "", jsonObject.get("message").asString,
                        getString(R.string.ok)
                    )
                }
            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {
            }
        }
    }

    override fun onDestroy() {
        // Clears the viewer's renderer before super.onDestroy; the ?. skips this when
        // pdfRendererCore is null.
        binding.webviewInclude.pdf.pdfRendererCore?.clear()
        super.onDestroy()
    }
}
