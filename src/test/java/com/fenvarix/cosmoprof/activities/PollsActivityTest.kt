/*
 * Tests polls for a fresh signed-in user: the first poll's list row, answering it on the question
 * screen that surveys also use, and the refusal of a second vote. votes reads the store's record
 * of answers, keyed by poll id and then user id. vote() walks from the list through to submit and
 * returns the question screen. Callers then wait for it to finish or for an error dialog.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvarix.cosmoprof.Backend
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.mysurvey.SurveyDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The polls, a poll answered on the question screen and then shown as done; a vote counts once. */
@RunWith(RobolectricTestRunner::class)
class PollsActivityTest {
    private val store = Backend.server.store()
    private val user = Backend.signIn(store.register("Kim", "Lane", "", "kim${System.nanoTime()}@example.com", "pw").email)
    /**
     * A getter, so each read goes back to the store and sees votes cast after construction.
     */
    private val votes: Map<Int, Map<Int, Int>> get() = store.state("polls:votes") { HashMap<Int, Map<Int, Int>>() }

    private fun row(list: RecyclerView, position: Int): View {
        Backend.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the poll screen for the first poll, picks the option at [option] and submits. */
    private fun vote(option: Int): SurveyDetailsActivity {
        val polls = Backend.launch<PollsActivity>(Intent(RuntimeEnvironment.getApplication(), PollsActivity::class.java)).get()
        row(polls.binding.rvListData, 0).performClick()
        val opened = Backend.nextStarted()
        // The list marks the question screen as a poll with the string "true", not with a boolean
        // extra.
        assertEquals("true", opened.getStringExtra("isFromPoll"))
        val question = Backend.launch<SurveyDetailsActivity>(opened).get()
        val page = row(question.binding.rvListData, 0)
        // Options are picked by child index inside optionsLL, so option 1 is the second choice.
        page.findViewById<android.view.ViewGroup>(R.id.optionsLL).getChildAt(option).performClick()
        page.findViewById<View>(R.id.nextBtn).performClick()
        return question
    }

    @Test
    fun answeringAPollMarksItDone() {
        val polls = Backend.launch<PollsActivity>(Intent(RuntimeEnvironment.getApplication(), PollsActivity::class.java))
        val first = row(polls.get().binding.rvListData, 0)
        assertEquals("Favorite new trend", first.findViewById<TextView>(R.id.title).text.toString())
        // The green dot is shown while the poll is still unanswered.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.circleGreenIV).visibility)

        val question = vote(1)
        Backend.waitUntil { question.isFinishing }
        // Picking the option at index 1 is recorded as 12 for this user under poll 1.
        assertEquals(12, votes[1]!![user.id])

        // Pausing and resuming reloads the list. The answered poll's dot is then INVISIBLE, which
        // keeps its space, not GONE.
        polls.pause().resume()
        Backend.waitUntil { row(polls.get().binding.rvListData, 0).findViewById<View>(R.id.circleGreenIV).visibility == View.INVISIBLE }
    }

    @Test
    fun aSecondVoteIsRefused() {
        val first = vote(0)
        Backend.waitUntil { first.isFinishing }
        // The second vote picks another option. The server refuses it, an error dialog appears,
        // and the question screen stays open.
        val again = vote(2)
        Backend.waitUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_message)?.text?.toString() == "You have already answered this poll."
        }
        assertTrue(!again.isFinishing)
        // The stored value is still 11, from the first vote at index 0.
        assertEquals(11, votes[1]!![user.id])
    }
}
