/*
 * Shows one survey or one poll, passed in as JSON by the previous screen, and walks the user
 * through its questions in a RecyclerView backed by SurveyAnswerAdapter. onCreate must run
 * toolbarSetUp, surveyInfo and setSurveyData in that order, because surveyInfo sets isSurveyPage
 * and fills surveyData or pollsList, which setSurveyData then reads. For a survey, the questions
 * are fetched from the server, and each answer advances currentPosition and the seek bar. The last
 * answer sends the collected answers as JSON to WriteCommentSurveyActivity. For a poll, the single
 * question is shown directly, the chosen option is posted at once and the screen then closes.
 */
package com.fenvarix.cosmoprof.activities.mysurvey

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.adapter.SurveyAnswerAdapter
import com.fenvarix.cosmoprof.databinding.SurveyQusListBinding
import com.fenvarix.cosmoprof.model.ExhibitorsVO
import com.fenvarix.cosmoprof.model.PollsVO
import com.fenvarix.cosmoprof.model.SurveyInfo
import com.fenvarix.cosmoprof.model.SurveySelelectedInfo
import com.fenvarix.cosmoprof.model.SurveyVO
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import com.fenvarix.cosmoprof.views.EmptyDataAdapter

class SurveyDetailsActivity : BaseDrawerActivity() {
    lateinit var binding: SurveyQusListBinding
    lateinit var pollsVO:PollsVO
    var exhibitorsVO: ExhibitorsVO = ExhibitorsVO()
    lateinit var surveyData: SurveyVO
    lateinit var surveyAnswerAdapter: SurveyAnswerAdapter
    /**
     * Index of the survey question currently shown. It only moves forward, one step per accepted
     * answer, and decides when the last question has been reached.
     */
    var currentPosition = 0
    var surveyInfo: ArrayList<SurveyInfo> = ArrayList()
    var pollsList: ArrayList<PollsVO> = ArrayList()
    var isSurveyPage = false
    /**
     * Answers collected so far, keyed by question id, serialized to JSON for the comment screen.
     */
    var surveySelelectedInfo: ArrayList<SurveySelelectedInfo> = ArrayList()

    /**
     * Seek bar step per item: 100 divided by the item count with integer division. For example, 3
     * questions give 33, so the bar reads 33, 66 and 99 before it is forced to 100.
     */
    var progIncValue:Int = 0
    /**
     * Running seek bar value. It starts at one step when the list is first shown, so the first
     * question already appears partly done.
     */
    var progressUp:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        // The layout is inflated into the base drawer's content container with attachToRoot true,
        // so it sits inside the drawer screen.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.survey_qus_list, findViewById<LinearLayout>(R.id.content),
            true
        )
        toolbarSetUp()
        surveyInfo()
        setSurveyData()
    }

    private fun surveyInfo() {
        val dataFromPrevious=intent.getStringExtra("surveyData")

        // Only the exact string "false" selects the survey path. A missing extra is a null that is
        // not equal to "false", so it falls through to the poll path. On the poll path surveyData
        // stays uninitialized.
        if(intent.getStringExtra("isFromPoll").equals("false")) {
            networkCallPageVisit("Survey Questions")
            binding.seekbarrange.visibility=View.VISIBLE

            isSurveyPage=true

            val type = object : TypeToken<SurveyVO>() {}.type
            surveyData = Gson().fromJson(dataFromPrevious,type)
            binding.topLayoutCommon.tvTitle.text = surveyData.title
        } else{
            networkCallPageVisit("Polls Questions")
            binding.seekbarrange.visibility=View.INVISIBLE
            val type = object : TypeToken<PollsVO>() {}.type
            pollsVO = Gson().fromJson(dataFromPrevious,type)
            isSurveyPage=false
            // A poll is treated as a one-item list, so the adapter and the click handler can index
            // it the same way as survey questions.
            pollsList.add(pollsVO)
            binding.topLayoutCommon.tvTitle.text=pollsVO.title
        }



    }

    private fun toolbarSetUp() {
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE

        binding.topLayoutCommon.backClick.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Runs the superclass back handling, then applies the slide-out animation and finishes. A
     * successful poll save also calls this to close the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        finish()
    }

    private fun setSurveyData() {
        surveyAnswerAdapter = SurveyAnswerAdapter()
        binding.rvListData.adapter = surveyAnswerAdapter

        // seq is the adapter position of the answered item. A selectedOptionId of 0 is treated as
        // no choice, which only shows a prompt and changes no state.
        surveyAnswerAdapter.cellClickListener = object : SurveyAnswerAdapter.CellClickListener {
            override fun onClickedCellListener(seq: Int, selectedOptionId: Int) {
                if(isSurveyPage){
                    if(selectedOptionId==0){
                        Toast.makeText(this@SurveyDetailsActivity,"Please select the answer",Toast.LENGTH_SHORT).show()
                    }else{

                        // A question answered again (e.g. after coming back from the comment
                        // screen) keeps only its latest answer.
                        surveySelelectedInfo.removeAll { it.queId == surveyInfo.get(seq).question_id }
                        // Not yet on the last question, so advance. With 3 questions at step 33,
                        // answering question 0 sets progress to 66 and moves to index 1. Answering
                        // question 1 sets 99 and moves to index 2, which is the last, so the bar
                        // is pinned to 100.
                        if ((surveyInfo.size-1) != currentPosition) {
                            progressUp+=progIncValue
                            binding.seekbarrange.progress=progressUp
                            currentPosition++
                            if((surveyInfo.size-1) == currentPosition){
                                binding.seekbarrange.progress=100
                            }
                            binding.rvListData.smoothScrollToPosition(currentPosition)
                            surveySelelectedInfo.add(SurveySelelectedInfo(surveyInfo.get(seq).question_id,selectedOptionId))
                            // Drops the adapter's selectedOptionIds entry for the newly current
                            // position after moving on.
                            surveyAnswerAdapter.selectedOptionIds.remove(currentPosition)
                        } else {
                            binding.seekbarrange.progress=100
                            surveySelelectedInfo.add(SurveySelelectedInfo(surveyInfo.get(seq).question_id,selectedOptionId))
                           // The list holds one entry per answered question, including this final
                           // one.
                           val selectedDataJson = Gson().toJson(surveySelelectedInfo)
                            val intent = Intent(
                                this@SurveyDetailsActivity,
                                WriteCommentSurveyActivity::class.java
                            )
                            intent.putExtra("selectedData", selectedDataJson)
                            intent.putExtra("surveyId", surveyData.id.toString())
                            intent.putExtra("title", surveyData.title)

                            startActivity(intent)
                        }

                    }
                }else{
                    if(selectedOptionId==0){
                        Toast.makeText(this@SurveyDetailsActivity,"Please select the answer",Toast.LENGTH_SHORT).show()
                    }else{
                        // Poll answers are not collected. Each valid selection is posted at once,
                        // with is_done fixed at 1.
                        var jsonObject =JsonObject()
                        jsonObject.addProperty("polls_id", pollsList.get(seq).id)
                        jsonObject.addProperty("is_done", 1)
                        jsonObject.addProperty("option_id", selectedOptionId)
                        Log.d("Pollssave","Data:>> ${Gson().toJson(jsonObject)}")
                        networkCallPollUpdate(jsonObject)
                    }

                }

            }

        }

        // Surveys need a server round trip for their questions, so connectivity is checked first.
        // Polls already carry their question, so the single item is shown with the bar at 100 (100
        // divided by one poll).
        if(isSurveyPage){
            if (Globals.isNetworkAvailable(this)) {
                networkCallSurveys()
            } else {
                showNoInternetDialog()
            }
        }else{
          if(pollsList.size>0){
              progIncValue=100/pollsList.size
              progressUp += progIncValue
              binding.seekbarrange.progress=progressUp
              surveyAnswerAdapter.setData(ArrayList(), pollsList,false)
          }else{
              binding.rvListData.adapter = EmptyDataAdapter(
                  this,
                  "No records available", "No Polls", 1
              )
          }

        }

    }

    /**
     * Requests the question list for surveyData.id with a GET, authorized by the stored access
     * token; the !! throws if the token is absent. Building the anonymous NetworkCall is all this
     * method does. Its callbacks show and dismiss the progress dialog and fill the adapter.
     */
    private fun networkCallSurveys() {
        // Assigned only in onStart, so the other callbacks depend on onStart having run first.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
                this@SurveyDetailsActivity,
                subscription,
                apiService,
                "get",
                "api/surveys/" + surveyData.id,
                preferenceHelper.getPreferences("access_token")!!,
                null,
                preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                    ProgressDialogUtil.setProgressDialog(this@SurveyDetailsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Classes Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        val type = object : TypeToken<ArrayList<SurveyInfo>>() {}.type
                        // The data array is serialized again, parsed as ArrayList<SurveyInfo> and
                        // appended to surveyInfo.
                        surveyInfo.addAll(
                            Gson().fromJson(
                                Gson().toJson(jsonObject.get("data").asJsonArray),
                                type
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                        // A parse failure shows a generic error, and surveyInfo may still be
                        // empty, which the check below turns into the empty view.
                        Globals.showErrorMessage(
                            this@SurveyDetailsActivity,
                            getString(R.string.somrthing_went_wrong)
                        )
                    }

                } else {
                    progressDialog.dismiss()
                    val message = jsonObject.get("message").asString
                    Globals.iOSStylePopupBtn(
                        this@SurveyDetailsActivity,
                        "",
                        message,
                        getString(R.string.ok)
                    )
                }
                // Runs after both the success and the failure branch, so a false status or a
                // failed parse that leaves no questions ends in the empty-data view.
                if(surveyInfo.size>0){
                    progIncValue= 100/surveyInfo.size
                    progressUp += progIncValue
                    binding.seekbarrange.progress=progressUp

                    surveyAnswerAdapter.setData(surveyInfo, ArrayList(), true)
                }else{
                    binding.rvListData.adapter = EmptyDataAdapter(
                        this@SurveyDetailsActivity,
                        "No records available", "No Surveys", 1
                    )
                }

            }

            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }

    /**
     * Posts the poll answer built in the click handler to api/polls-update. On a true status the
     * server message is shown as a toast and the screen closes through onBackPressed. Otherwise
     * the message appears in a popup and the user stays on the poll.
     */
    private fun networkCallPollUpdate(sendJsonObject:JsonObject) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
                this@SurveyDetailsActivity,
                subscription,
                apiService,
                "post",
                "api/polls-update",
                preferenceHelper.getPreferences("access_token")!!,
                sendJsonObject,
                preferenceHelper
        ) {
            override fun onStart() {
                progressDialog =
                        ProgressDialogUtil.setProgressDialog(this@SurveyDetailsActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Polls Response", Gson().toJson(jsonObject))
                if (jsonObject.get("status").asBoolean) {
                    try {
                        progressDialog.dismiss()
                        Toast.makeText(
                            applicationContext,
                            jsonObject.get("message").asString,
                            Toast.LENGTH_SHORT
                        ).show()
                        onBackPressed()

                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()

                    }

                } else {
                    progressDialog.dismiss()
                    val message = jsonObject.get("message").asString
                    Globals.iOSStylePopupBtn(
                        this@SurveyDetailsActivity,
                        "",
                        message,
                        getString(R.string.ok)
                    )
                }
            }

            /**
             * An error only dismisses the dialog. No message is shown and the screen stays open.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }
}
