/*
 * Tests tap an incomplete survey in MySurveyActivity and launch SurveyDetailsActivity from the
 * resulting intent. They answer each question page, which leads to WriteCommentSurveyActivity with
 * the picks as JSON in "selectedData". After submitting, they check the store's "surveys" map,
 * keyed by survey id. From the asserted data, survey 1 has questions 11 to 13 and survey 2 has
 * questions 21 and 22. A survey can be submitted only once; a repeat gets a dialog and leaves the
 * stored comment alone.
 */
package com.fenvarix.cosmoprof.activities.mysurvey

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A survey answered question by question, commented on and submitted, then listed as completed. */
@RunWith(RobolectricTestRunner::class)
class MySurveyActivityTest {
    private val store = Backend.server.store()
    private val user = Backend.signIn(store.register("Kim", "Lane", "", "kim${System.nanoTime()}@example.com", "pw").email)
    /**
     * A getter, so each access reads the store again after the screens have written to it.
     */
    private val submitted: Map<Int, JsonObject> get() = store.userState(user.id, "surveys") { HashMap<Int, JsonObject>() }

    /**
     * Unlike the shared row helper, this one polls until the holder exists before reading it.
     */
    private fun row(list: RecyclerView, position: Int): View {
        Backend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openSurveys() = Backend.launch<MySurveyActivity>(Intent(RuntimeEnvironment.getApplication(), MySurveyActivity::class.java)).get()

    /** Opens the incomplete survey at [position] and returns its question screen. */
    private fun openQuestions(position: Int): SurveyDetailsActivity {
        row(openSurveys().binding.rvListData, position).performClick()
        val opened = Backend.nextStarted()
        // The list passes "isFromPoll" as the string "false", not as a boolean.
        assertEquals("false", opened.getStringExtra("isFromPoll"))
        return Backend.launch<SurveyDetailsActivity>(opened).get()
    }

    /** On question [index], picks the option at [option] and taps Next. */
    private fun SurveyDetailsActivity.answer(index: Int, option: Int) {
        // Each question is one page of rvListData, so index is both the question and the adapter
        // position.
        val page = row(binding.rvListData, index)
        page.findViewById<ViewGroup>(R.id.optionsLL).getChildAt(option).performClick()
        page.findViewById<View>(R.id.nextBtn).performClick()
    }

    private fun submit(comment: Intent, text: String): WriteCommentSurveyActivity {
        val screen = Backend.launch<WriteCommentSurveyActivity>(comment).get()
        screen.binding.etComment.setText(text)
        screen.binding.submitBtn.performClick()
        return screen
    }

    @Test
    fun answeringASurveyMovesItToCompleted() {
        // Position 1 is survey 2, "Show experience". Option 0 of question 21 is 211 and option 2
        // of question 22 is 223; the stored answers map each question id to that id and option
        // text.
        val questions = openQuestions(1)
        assertEquals("Show experience", questions.binding.topLayoutCommon.tvTitle.text.toString())
        questions.answer(0, 0)
        questions.answer(1, 2)
        // Next on the last question starts the comment screen instead of moving on.
        val comment = Backend.nextStarted()
        assertEquals(WriteCommentSurveyActivity::class.java.name, comment.component!!.className)

        submit(comment, "Great show")
        assertEquals(MySurveyActivity::class.java.name, Backend.nextStarted().component!!.className)
        assertEquals("Great show", submitted[2]!!["comments"].asString)
        assertEquals("{\"21\":{\"id\":211,\"option\":\"very satisfied\"},\"22\":{\"id\":223,\"option\":\"no\"}}",
            submitted[2]!!["answers"].toString())

        val surveys = openSurveys()
        Backend.waitUntil { surveys.binding.rvListData.adapter is com.fenvarix.cosmoprof.adapter.SurveyAdapter }
        // With survey 2 done, one survey is left in the default list. Tab 1 shows the completed
        // one.
        assertEquals(1, surveys.binding.rvListData.adapter!!.itemCount)
        surveys.binding.rvHeadersData.getChildAt(1).performClick()
        assertEquals("Show experience", row(surveys.binding.rvListData, 0).findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun aPickIsKeptWhileAnotherQuestionIsBound() {
        val questions = openQuestions(1)
        val page = row(questions.binding.rvListData, 0)
        page.findViewById<ViewGroup>(R.id.optionsLL).getChildAt(0).performClick()
        // the next question is bound ahead, as scrolling or prefetch does, before Next is pressed
        val adapter = questions.surveyAnswerAdapter
        // Binds position 1 into a fresh holder to reproduce a rebind. The expected array still
        // holds 211 for question 21, so the earlier pick must not be lost.
        adapter.bindViewHolder(adapter.createViewHolder(questions.binding.rvListData, 0), 1)
        page.findViewById<View>(R.id.nextBtn).performClick()
        questions.answer(1, 2)
        val answers = JsonParser.parseString(Backend.nextStarted().getStringExtra("selectedData")).asJsonArray
        assertEquals("[{\"queId\":21,\"ansId\":211},{\"queId\":22,\"ansId\":223}]", answers.toString())
    }

    @Test
    fun answersAreKeptOnePerQuestionAndSubmittedOnce() {
        // Survey 1 at position 0 has three questions.
        val questions = openQuestions(0)
        questions.answer(0, 0)
        questions.answer(1, 1)
        questions.answer(2, 0)
        // The first comment screen's intent is discarded; the test goes back and changes the last
        // answer.
        Backend.nextStarted()
        // back from the comment screen, the last answer is changed
        questions.answer(2, 2)
        // Answering question 13 again replaces 131 with 133 instead of adding a fourth entry.
        val comment = Backend.nextStarted()
        val answers = JsonParser.parseString(comment.getStringExtra("selectedData")).asJsonArray
        assertEquals("[{\"queId\":11,\"ansId\":111},{\"queId\":12,\"ansId\":122},{\"queId\":13,\"ansId\":133}]", answers.toString())

        // An empty comment is accepted. The second submit with "again" is refused by a dialog, and
        // the stored comment stays "".
        submit(comment, "")
        Backend.nextStarted()
        submit(comment, "again")
        Backend.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "You have already completed this survey."
        }
        assertEquals("", submitted[1]!!["comments"].asString)
    }
}
