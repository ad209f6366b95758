/*
 * Shows and edits the notes for one class, exhibitor or speaker. The item arrives as JSON in the
 * intent, and the "title" extra decides which kind it is. classData parses the item, joins its
 * notes into one text and fills the views, and desc keeps that text as the baseline. A changed,
 * non-empty note is posted to api/notes in one of two ways: from the toolbar back button, which
 * shows a progress dialog and leaves after a successful save, or from onStop when the screen is
 * left any other way. The backClick flag ties these paths together by deciding whether the dialog
 * is used and whether onStop saves.
 */
package com.fenvarix.cosmoprof.activities

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.gkemon.XMLtoPDF.PdfGenerator
import com.gkemon.XMLtoPDF.PdfGeneratorListener
import com.gkemon.XMLtoPDF.model.FailureResponse
import com.gkemon.XMLtoPDF.model.SuccessResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.databinding.NotedetailpageBinding
import com.fenvarix.cosmoprof.model.ClassesVO
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.SpeakersVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

class NotepadDetailsActivity : BaseDrawerActivity()
{
    private lateinit var binding: NotedetailpageBinding
    private lateinit var classData: ClassesVO
    private lateinit var speakerData: SpeakersVO
    private lateinit var exhibitorsData: ExhibitorsVO
    private var desc = ""
    /**
     * Sent as the "type" field of the save request: "class", "exhibitor" or "speaker", set in
     * classData from the title extra.
     */
    private var typeData = ""
    /**
     * The parsed item's id, sent as identifier_id so the server attaches the note to that item.
     */
    var id = 0
    var titlePage = ""
    /**
     * Set when the toolbar back button starts a leave. It makes noteDetails show a progress dialog
     * and close the screen on success, and it makes onStop skip its own save.
     */
    var backClick = false
    /**
     * Created only in the request's onStart when backClick is true, so it is touched only under
     * that same condition.
     */
    lateinit var progressDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        mActivity = this

        // Inflates the page into the base activity's content container and attaches it there,
        // inside the drawer layout.
        binding = NotedetailpageBinding.inflate(
            LayoutInflater.from(this),
            findViewById<LinearLayout>(R.id.content),
            true
        )
        networkCallPageVisit("NotePad Details")
        toolbarSetUp()
        classData()
    }

    private fun classData()
    {

        val title = intent.getStringExtra("title")
        val noteData = intent.getStringExtra("noteData")

        // The title extra is compared with localized string resources, so the caller must pass
        // exactly one of these strings; the noteData JSON is then parsed into the matching model.
        if (title == getString(R.string.classes))
        {
            typeData = "class"
            val type = object : TypeToken<ClassesVO>() {}.type
            classData = Gson().fromJson(noteData, type)
            id = classData.id
            titlePage = classData.showItemTreeCode

            // The notes one per line; desc is also the baseline for deciding whether the text changed.
            desc = classData.notesList.joinToString("\n") { it.content }
        }
        else if (title == getString(R.string.exhibitors))
        {
            typeData = "exhibitor"
            val type = object : TypeToken<ExhibitorsVO>() {}.type
            exhibitorsData = Gson().fromJson(noteData, type)
            id = exhibitorsData.id
            titlePage = exhibitorsData.companyName

            desc = exhibitorsData.notesList.joinToString("\n") { it.content }
        }
        else if (title == getString(R.string.speakers))
        {
            typeData = "speaker"
            val type = object : TypeToken<SpeakersVO>() {}.type
            speakerData = Gson().fromJson(noteData, type)
            id = speakerData.id
            // The page title is the first and last name joined by one space.
            titlePage = "${speakerData.firstName} ${speakerData.lastName}"

            desc = speakerData.notesList.joinToString("\n") { it.content }
        }


        binding.editNote.isEnabled = true
        // The read-only text and the editor both start from the same joined text that desc holds.
        binding.desctxt.setText(desc)
        binding.editNote.setText(desc)
        binding.topLayoutCommon.tvTitle.text = titlePage
    }

    private fun toolbarSetUp()
    {
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.ivImage.visibility = View.VISIBLE
        binding.topLayoutCommon.tvSave.visibility = View.GONE
        binding.topLayoutCommon.ivImage.setImageResource(R.drawable.shareicon)

        // Setting backClick first makes the save below run in back-click mode. For example, if
        // desc is "a\nb" and the editor holds "a\nbc", they differ, so the note is posted and the
        // screen closes only after the server reports success. An unchanged or empty editor leaves
        // without a request.
        binding.topLayoutCommon.backClick.setOnClickListener {

            backClick = true
            if (binding.editNote.text.toString().isNotEmpty())
            {
                if (binding.editNote.text.toString() != desc && backClick)
                {
                    noteDetails()
                }
                else
                {
                    onBackPressed()
                }
            }
            else
            {
                onBackPressed()
            }


        }

        binding.topLayoutCommon.ivImage.setOnClickListener {
            // Shares the page title, a blank line and the current editor text, whether saved or
            // not.
            Globals.shareData(this, "${binding.topLayoutCommon.tvTitle.text}\n\n${binding.editNote.text}\n")
        }

        binding.topLayoutCommon.tvSave.text = getString(R.string.edit)
        // The first tap switches the label from Edit to Save and enables editing. Any later tap
        // posts the note, and the label stays Save.
        binding.topLayoutCommon.tvSave.setOnClickListener {

            if (binding.topLayoutCommon.tvSave.text.toString() == getString(R.string.edit))
            {
                binding.topLayoutCommon.tvSave.text = getString(R.string.save)
                binding.editNote.isEnabled = true
            }
            else
            {
                noteDetails()
            }
        }
    }

    private fun noteDetails()
    {

        // The request body holds type, identifier_id and the current editor text, and it is sent
        // as a POST to api/notes with the stored access token.
        val json = JsonObject()
        json.addProperty("type", typeData)
        json.addProperty("identifier_id", id)
        json.addProperty("content", binding.editNote.text.toString())

        Log.d("notes details", "Data:>> ${Gson().toJson(json)}")

        object : NetworkCall(this@NotepadDetailsActivity, subscription, apiService, "post", "api/notes", preferenceHelper.getPreferences("access_token")!!, json, preferenceHelper)
        {
            override fun onQueryNext(jsonObject: JsonObject)
            {
                Log.d("Notes Response", Gson().toJson(jsonObject))
                // A reply whose status is false counts as a failed save and leaves the screen
                // open.
                if (jsonObject.get("status").asBoolean)
                {
                    try
                    {
                        dismissDialog()
                        // The saved text is the new baseline, so an unchanged note isn't posted again
                        desc = json.get("content").asString
                        Toast.makeText(applicationContext, jsonObject.get("message").asString, Toast.LENGTH_SHORT).show()
                        // When the save came from the back button, the screen closes only now,
                        // after the server has accepted the note.
                        if (backClick)
                        {
                            onBackPressed()
                        }
                    }
                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        dismissDialog()
                    }
                }
                else
                {
                    dismissDialog()
                    // The screen stays, so a later leave saves again in onStop
                    backClick = false
                }
            }

            override fun onRefreshToken()
            {
            }

            // Clearing backClick keeps the user on the screen with the edit intact and lets onStop
            // try the save again when they leave.
            override fun onQueryError(e: Throwable?)
            {
                dismissDialog()
                backClick = false
            }

            // Only back-button saves show the blocking dialog; saves started from onStop run
            // without one.
            override fun onStart()
            {
                if (backClick)
                {
                    progressDialog = ProgressDialogUtil.setProgressDialog(this@NotepadDetailsActivity, "Saving...")
                    progressDialog.show()
                }
            }
        }
    }

    /**
     * Uses the same backClick guard as onStart, which is the only place progressDialog is created.
     */
    fun dismissDialog()
    {
        if (backClick)
        {
            progressDialog.dismiss()
        }
    }

    override fun onStop()
    {
        super.onStop()
        // Save changed notes when leaving without the back button
        if (binding.editNote.text.toString().isNotEmpty())
        {
            // The !backClick check keeps this from posting a second time while a back-button save
            // is in flight. System back goes through onBackPressed without setting the flag, so
            // that path is saved here.
            if (binding.editNote.text.toString() != desc && !backClick)
            {
                noteDetails()
            }
        }
    }

    private fun pdfConverter()
    {

        // Renders the classinfo view into a PDF named after the title extra, in a folder called
        // Notes, and opens the file once it is generated.
        PdfGenerator.getBuilder().setContext(this).fromViewSource()
            .fromView(binding.classinfo)
            .setFileName(intent.getStringExtra("title")).setFolderName("Notes").openPDFafterGeneration(true).build(object : PdfGeneratorListener()
            {
                override fun onFailure(failureResponse: FailureResponse)
                {
                    super.onFailure(failureResponse)
                }

                override fun showLog(log: String)
                {
                    super.showLog(log)
                }

                override fun onStartPDFGeneration()
                {
                    Log.d("pdf", "Start")
                }

                // Makes the back, share and save controls visible once generation finishes.
                override fun onFinishPDFGeneration()
                {
                    Log.d("pdf", "Finish")

                    binding.topLayoutCommon.backClick.visibility = View.VISIBLE
                    binding.topLayoutCommon.ivImage.visibility = View.VISIBLE
                    binding.topLayoutCommon.tvSave.visibility = View.VISIBLE
                }

                override fun onSuccess(response: SuccessResponse)
                {
                    super.onSuccess(response)
                }
            })
    }

    /**
     * Plays the slide-out transition after the default back handling.
     */
    override fun onBackPressed()
    {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }
}
