/*
 * An open base activity that draws a bottom navigation bar and two overlays, a sign-in form and a
 * post-report sheet, all driven through its public methods. onCreate inflates bottom_layout, wires
 * each tab, the sign-in form and the report list, and then redraws the unread badges from
 * preferences. A local broadcast with action MyData marks a new message or announcement in
 * PreferenceHelper and redraws the matching icon; it is received only between onStart and onStop.
 * Signing in posts the form to api/login through NetworkCall, stores tokens and profile fields,
 * then signs in to the chat backend and records the push token in Firestore. Reporting sends the
 * chosen reason code and the post id given to showReportPost to api/social-wall-reports.
 */
package com.fenvarix.cosmoprof.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.authentication.ForgotChangePasswordActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatManager
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.activities.message.MessageActivity
import com.fenvarix.cosmoprof.adapter.ReportOptionAdapter
import com.fenvarix.cosmoprof.app.CosmoProfApplication
import com.fenvarix.cosmoprof.databinding.BottomLayoutBinding
import com.fenvarix.cosmoprof.model.HeaderVO
import com.fenvarix.cosmoprof.network.ApiService
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.RxUtils.unsubscribe
import com.fenvarix.cosmoprof.util.Globals.iOSStylePopupBtn
import com.fenvarix.cosmoprof.util.Globals.iOSStylePopupTitle
import com.fenvarix.cosmoprof.util.Globals.iOSStylePopupTitleCallBack
import com.fenvarix.cosmoprof.util.Globals.isNetworkAvailable
import com.fenvarix.cosmoprof.util.Globals.showErrorMessage
import com.fenvarix.cosmoprof.util.Globals.showNoInternetDialog
import com.fenvarix.cosmoprof.util.PreferenceHelper
import com.fenvarix.cosmoprof.util.ProgressDialogUtil.setProgressDialog

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import rx.Subscription

@AndroidEntryPoint(AppCompatActivity::class)
open class BottomActivity : Hilt_BottomActivity() {
    /**
     * Assigned in onCreate; every method that touches a view needs onCreate to have run first.
     */
    private lateinit var bottomLayoutBinding: BottomLayoutBinding
    /**
     * True while the sign-in overlay is shown; onBackPressed reads it to close the overlay instead
     * of leaving the screen.
     */
    var openSignInDialog = false
    /**
     * Mirrors the remember-me checkbox and is persisted as rememberMe only after a successful
     * login.
     */
    var rememberMeValue = false

    /**
     * The concrete screen being shown; each tab listener compares its class with the target and
     * dereferences it with !!, so it must be set before any tab is tapped.
     */
    var mActivity: AppCompatActivity? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    @Inject
    lateinit var apiService: ApiService

    /**
     * Handed to each NetworkCall and released in onDestroy.
     */
    var subscription: Subscription? = null

    /**
     * Report reasons filled by setReportPostData; an item's position in this list is the index the
     * adapter reports back.
     */
    var optionData: ArrayList<HeaderVO> = ArrayList()
    lateinit var reportOptionAdapter: ReportOptionAdapter
    /**
     * Id of the post being reported, set by showReportPost and read when a reason is tapped.
     */
    var postId: Int = 0

    override fun onStart() {
        super.onStart()
        // Registered here and removed in onStop, so broadcasts that arrive while the screen is
        // hidden are not seen; onCreate redraws both badges from the stored flags instead.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mMessageReceiver,
            IntentFilter("MyData")
        )
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver)
    }

    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any type other than Message, including a missing extra, is treated as an
            // announcement.
            if (intent.getStringExtra("type") == "Message") {
                preferenceHelper.putBoolPreferences("isNewMessage", true)
                updateMessageIcon()
            } else {
                preferenceHelper.putBoolPreferences("isNewAnnouncement", true)
                updateAnnouncementIcon()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomLayoutBinding = DataBindingUtil.setContentView(this, R.layout.bottom_layout)

        bottomLayoutBinding.imgHome.setOnClickListener {
            // Home, Announcement, Message and Account call finishAffinity, so the new screen
            // replaces the task's stack; Search does not, so Back returns from it.
            if (mActivity!!::class.java != MainActivity::class.java) {
                startActivity(Intent(this@BottomActivity, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                this.finishAffinity()
            }
        }
        bottomLayoutBinding.imgSearch.setOnClickListener {
            if (mActivity!!::class.java != SearchActivity::class.java) {
                startActivity(Intent(this@BottomActivity, SearchActivity::class.java))
            }
        }
        bottomLayoutBinding.imgAnnouncement.setOnClickListener {
            if (mActivity!!::class.java != AnnouncementScreen::class.java) {
                startActivity(Intent(this@BottomActivity, AnnouncementScreen::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                this.finishAffinity()
            }
        }
        bottomLayoutBinding.imgMessage.setOnClickListener {
            if (mActivity!!::class.java != MessageActivity::class.java) {
                // A missing or empty access token means signed out, so the sign-in overlay opens
                // instead of the chat screen.
                if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                    showSignIn(getString(R.string.access_message))
                } else {
                    // The default is 1, so a user with no stored setting may open chat; only an
                    // explicit 0 shows the popup.
                    if (preferenceHelper.getIntPreferences("enableChatSettings", 1) == 0) {
                        val okBtnString = getString(R.string.ok)
                        iOSStylePopupTitle(
                            this,
                            "Your chat settings are off, Please update your chat preference in settings.",
                            okBtnString
                        )
                    } else {
                        startActivity(Intent(this@BottomActivity, MessageActivity::class.java))
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                        this.finishAffinity()
                    }

                }
            }
        }
        bottomLayoutBinding.imgAccount.setOnClickListener {
            // The account tab goes to SignInActivity when signed out and to MyAccountActivity when
            // signed in, each time skipping the screen already shown.
            if (preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
                if (mActivity!!::class.java != SignInActivity::class.java) {
                    startActivity(Intent(this@BottomActivity, SignInActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    this.finishAffinity()
                }
            } else {
                if (mActivity!!::class.java != MyAccountActivity::class.java) {
                    startActivity(Intent(this@BottomActivity, MyAccountActivity::class.java))
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    this.finishAffinity()
                }
            }
        }
        bottomLayoutBinding.loginCommon.registerBtn.setOnClickListener {
            startActivity(Intent(this@BottomActivity, RegistrationActivity::class.java))
        }
        // Must run before the sign-in button is used, because it attaches the listener that keeps
        // rememberMeValue in step with the checkbox.
        setUpRememberMeData()
        bottomLayoutBinding.viewClick.setOnClickListener {
            hideSignIn()
        }
        bottomLayoutBinding.loginCommon.forgot.setOnClickListener {
            val forgotPassword = Intent(this@BottomActivity, ForgotChangePasswordActivity::class.java)
            forgotPassword.putExtra("fromSource", "forgotPassword")
            startActivity(forgotPassword)
        }
        setRegistrationData()
        setReportPostData()
        bottomLayoutBinding.viewReportClick.setOnClickListener {
            hideReportPost()
        }
        // Reset on every screen start, so the message tab looks selected only if selectMessage
        // runs after this.
        preferenceHelper.putBoolPreferences("isMessageScreen", false)
        updateAnnouncementIcon()
        updateMessageIcon()
    }

    fun updateAnnouncementIcon() {
        // Badge is shown only while isNewAnnouncement is true; selectAnnouncement clears the flag.
        bottomLayoutBinding.imgAnnouncementNotify.visibility =
            if (preferenceHelper.getBoolPreferences("isNewAnnouncement")) View.VISIBLE else View.GONE
    }

    fun updateMessageIcon() {
        // Picks one of four icons from two flags; for example, a new message while on another
        // screen (isNewMessage true, isMessageScreen false) gives message_unselect_notify.
        if (preferenceHelper.getBoolPreferences("isNewMessage")) {
            if (preferenceHelper.getBoolPreferences("isMessageScreen"))
                bottomLayoutBinding.imgMessage.setImageResource(R.drawable.message_selected_notify)
            else
                bottomLayoutBinding.imgMessage.setImageResource(R.drawable.message_unselect_notify)

        } else {
            if (preferenceHelper.getBoolPreferences("isMessageScreen"))
                bottomLayoutBinding.imgMessage.setImageResource(R.drawable.message_selected)
            else bottomLayoutBinding.imgMessage.setImageResource(R.drawable.message_unselect)
        }
    }


    /**
     * Makes the tail of the registration prompt a link to RegistrationActivity and wires the
     * sign-in button with field checks before the login call.
     */
    private fun setRegistrationData() {
        val register = getString(R.string.register_to_access_your_agenda_click_here)
        val ss = SpannableString(register)

        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent =
                    Intent(this@BottomActivity, RegistrationActivity::class.java)
                startActivity(intent)
            }

            // Turns off the link's default underline; the UnderlineSpan below draws one over the
            // same range.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        // the link part of the text starts at a fixed offset
        ss.setSpan(
            clickableSpan,
            31,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // All three spans cover the same range, from index 31 to the end of the string.
        ss.setSpan(UnderlineSpan(), 31, ss.length, 0)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#707070")),
            31,
            ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        bottomLayoutBinding.loginCommon.registertxt.text = ss
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        bottomLayoutBinding.loginCommon.registertxt.movementMethod = LinkMovementMethod.getInstance()
        bottomLayoutBinding.loginCommon.signinBtn.setOnClickListener {
            // Checks run in order and stop at the first failure: empty email, badly formed email,
            // empty password; each shows its message and focuses the field.
            if (isNetworkAvailable(this@BottomActivity)) {
                if (bottomLayoutBinding.loginCommon.etEmail.text.toString().isEmpty()) {
                    val emailErrorMessage = getString(R.string.email_err_mgs)
                    showErrorMessage(this@BottomActivity, emailErrorMessage)
                    bottomLayoutBinding.loginCommon.etEmail.requestFocus()
                } else if (!Patterns.EMAIL_ADDRESS.matcher(
                        bottomLayoutBinding.loginCommon.etEmail.text.toString()
                    )
                        .matches()
                ) {
                    showErrorMessage(
                        this@BottomActivity,
                        getString(R.string.email_valid_err_mgs)
                    )
                    bottomLayoutBinding.loginCommon.etEmail.requestFocus()
                } else if (bottomLayoutBinding.loginCommon.etPassword.text.toString().isEmpty()) {
                    showErrorMessage(this@BottomActivity, getString(R.string.password_err_mgs))
                    bottomLayoutBinding.loginCommon.etPassword.requestFocus()
                } else {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "email",
                        bottomLayoutBinding.loginCommon.etEmail.text.toString()
                    )
                    jsonObject.addProperty(
                        "password",
                        bottomLayoutBinding.loginCommon.etPassword.text.toString()
                    )
                    // The stored push token goes with the credentials; it may be null if none has
                    // been stored.
                    jsonObject.addProperty(
                        "device_token",
                        preferenceHelper.getPreferences("PUSH_TOKEN")
                    )
                    networkCallLoginAPI(jsonObject)
                }
            } else {
                showNoInternetDialog(this@BottomActivity)
            }
        }
    }

    /**
     * Shows both the outer overlay and the inner form and sets the text explaining why sign-in is
     * needed.
     */
    fun showSignIn(msg: String) {
        openSignInDialog = true
        bottomLayoutBinding.layoutSignIn.visibility = View.VISIBLE
        bottomLayoutBinding.loginCommon.signInLayout.visibility = View.VISIBLE
        bottomLayoutBinding.loginCommon.tvAccessMsg.text = msg
    }

    fun hideSignIn() {
        openSignInDialog = false
        bottomLayoutBinding.loginCommon.signInLayout.visibility = View.GONE
        bottomLayoutBinding.layoutSignIn.visibility = View.GONE
    }

    /**
     * Always resets to the reason list with the thanks panel hidden, so a second report after a
     * thank-you starts fresh.
     */
    fun showReportPost(postid: Int) {
        postId = postid
        bottomLayoutBinding.layoutReportIn.visibility = View.VISIBLE
        bottomLayoutBinding.reportCommon.reportLL.visibility = View.VISIBLE
        bottomLayoutBinding.reportCommon.thanksLL.visibility = View.GONE
    }

    /**
     * Hides only the outer overlay; the inner panels keep their state until showReportPost resets
     * them.
     */
    fun hideReportPost() {
        bottomLayoutBinding.layoutReportIn.visibility = View.GONE
    }

    /**
     * The listener is attached before the checkbox is set, so setting it to true below also sets
     * rememberMeValue to true.
     */
    fun setUpRememberMeData() {
        bottomLayoutBinding.loginCommon.rememberMeCheck
            .setOnCheckedChangeListener { buttonView, isChecked ->
                rememberMeValue = isChecked
            }
        // When rememberMe is set, the stored email and password are put in the form; otherwise
        // both fields are cleared.
        if (preferenceHelper.getBoolPreferences("rememberMe")) {
            bottomLayoutBinding.loginCommon.etEmail.setText(
                preferenceHelper.getPreferences(
                    "email"
                )
            )
            bottomLayoutBinding.loginCommon.etPassword.setText(
                preferenceHelper.getPreferences(
                    "password"
                )
            )
            bottomLayoutBinding.loginCommon.rememberMeCheck.isChecked = true
        } else {
            bottomLayoutBinding.loginCommon.etEmail.setText("")
            bottomLayoutBinding.loginCommon.etPassword.setText("")
            bottomLayoutBinding.loginCommon.rememberMeCheck.isChecked = false
        }
    }

    public fun showBottomLayout() {
        bottomLayoutBinding.layoutBottomView.visibility = View.VISIBLE
    }

    public fun goneBottomLayout() {
        bottomLayoutBinding.layoutBottomView.visibility = View.GONE
    }

    fun selectAccount() {
        bottomLayoutBinding.imgAccount.setImageResource(R.drawable.account_selected)
    }

    fun selectHome() {
        bottomLayoutBinding.imgHome.setImageResource(R.drawable.home_selected)
    }

    fun selectSearch() {
        bottomLayoutBinding.imgSearch.setImageResource(R.drawable.search_selected)
    }

    fun selectAnnouncement() {
        // Clears the unread flag before redrawing, so the badge is hidden on the announcement
        // screen.
        preferenceHelper.putBoolPreferences("isNewAnnouncement",false)
        updateAnnouncementIcon()
        bottomLayoutBinding.imgAnnouncement.setImageResource(R.drawable.announcement_selected)
    }

    fun selectMessage() {
        // Clears the unread flag and marks the message screen, so updateMessageIcon picks
        // message_selected.
        preferenceHelper.putBoolPreferences("isNewMessage",false)
        preferenceHelper.putBoolPreferences("isMessageScreen",true)
        updateMessageIcon()
        bottomLayoutBinding.imgMessage.setImageResource(R.drawable.message_selected)
    }

    protected override fun onDestroy() {
        super.onDestroy()

        // Logs the app-wide count from CosmoProfApplication.activityReferences and shows a toast
        // when it is zero.
        Log.d("onDestroy", "onDestroy" + CosmoProfApplication.activityReferences)
        if (CosmoProfApplication.activityReferences == 0) {
            Toast.makeText(
                this,
                "onDestroy", Toast.LENGTH_LONG
            ).show()
        }

        // Releases the subscription shared with the network calls.
        unsubscribe(subscription)

    }


    /**
     * Posts the login form with an empty access token, since the user is not signed in yet.
     */
    private fun networkCallLoginAPI(jsonObject: JsonObject) {
        object : NetworkCall(
            this@BottomActivity,
            subscription,
            apiService,
            "post",
            "api/login",
            "",
            jsonObject,
            preferenceHelper
        ) {
            /**
             * Assigned only in onStart, so the other callbacks can dismiss it only after onStart
             * has run.
             */
            lateinit var alert: AlertDialog
            override fun onStart() {
                alert = setProgressDialog(this@BottomActivity, "Requesting...")
                alert.show()
            }

            override fun onQueryNext(jObject: JsonObject) {
                // A true status means success; any missing or wrongly typed field read below
                // throws, and the catch then dismisses the progress dialog and shows a generic
                // error.
                if (jObject["status"].asBoolean) {
                    try {
                        // The remember-me choice is stored only on success, taken from the
                        // checkbox state at the time of the response.
                        preferenceHelper.putBoolPreferences("rememberMe", rememberMeValue)
                        val token = jObject["token"].asJsonObject
                        preferenceHelper.putPreferences(
                            "access_token",
                            token["access_token"].asString
                        )
                        preferenceHelper.putPreferences("token_type", token["token_type"].asString)
                        preferenceHelper.putPreferences(
                            "refresh_token",
                            token["refresh_token"].asString
                        )

                        val data = jObject["data"].asJsonObject
                        preferenceHelper.putPreferences("id", data["id"].asString)
                        preferenceHelper.putPreferences("firstName", data["firstname"].asString)
                        preferenceHelper.putPreferences("lastName", data["lastname"].asString)
                        preferenceHelper.putIntPreferences("is_PBA_member", data["is_PBA_member"].asInt)
                        preferenceHelper.putPreferences("email", data["email"].asString)
                        preferenceHelper.putIntPreferences("enableChatSettings", data["enable_chat"].asInt)
                        preferenceHelper.putIntPreferences("notificationSettings", data["notification"].asInt)
                        // The password is never kept; one stored by an earlier version is dropped
                        preferenceHelper.removePreference("password")
                        // The chat profile uses the numeric user id and name from the response,
                        // with an empty picture link.
                        val manager = FirebaseChatManager()
                       val credentials = Credentials()
                        credentials.email = data["email"].asString
                        credentials.name = data["firstname"].asString
                        credentials.userId = data["id"].asInt
                        credentials.profilePicLink = ""

                        // The progress dialog stays up until the chat backend answers; then it is
                        // closed and a welcome popup is shown whether or not chat sign-in
                        // succeeded.
                        manager.checkSignInORCreate(
                            data["email"].asString,
                            object : FirebaseChatManager.OnResponse<Boolean> {
                                override fun onResponse(task: Boolean) {
                                    // The chat profile and Firestore push token are written only
                                    // when chat sign-in or creation succeeded.
                                    if (task) {
                                        manager.updateUserCredentials(
                                            credentials,
                                        )
                                        addFireStoreData()
                                    }
                                    alert.dismiss()
                                    iOSStylePopupTitleCallBack(
                                        this@BottomActivity,
                                        "Welcome, " + data["firstname"].asString + "!",
                                        getString(R.string.ok)
                                    ) { hideSignIn() }
                                }
                            })

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        alert.dismiss()
                        showErrorMessage(this@BottomActivity, getString(R.string.somrthing_went_wrong))
                    }
                } else {
                    // On a false status the server message is shown in a popup and the form stays
                    // open.
                    alert.dismiss()
                    iOSStylePopupBtn(
                        this@BottomActivity,
                        "",
                        jObject["message"].asString,
                        getString(R.string.ok)
                    )
                }
            }

            override fun onRefreshToken() {}
            override fun onQueryError(t: Throwable?) {
                alert.dismiss()
            }
        }
    }

    /**
     * Writes the push token under the signed-in Firebase user's uid in the chat collection; both
     * !! require a current Firebase user and a stored PUSH_TOKEN.
     */
    private fun addFireStoreData() {
        val collection = FirebaseFirestore.getInstance()
            .collection(FirebaseChatManager.Path.fireStoreCollection)


        val firebaseUser = FirebaseAuth.getInstance().currentUser

        val firebaseUserId = firebaseUser?.uid
        val document = collection.document(firebaseUserId!!)
        val token = preferenceHelper.getPreferences("PUSH_TOKEN")!!

        val prfsMap: MutableMap<String, String?> = HashMap()
        prfsMap["fcmToken"] = token

        // Firestore set without merge replaces the whole document, leaving only fcmToken.
        document.set(prfsMap).addOnSuccessListener {
            Log.d("fcmToken", "Stored")
        }.addOnFailureListener {
            Log.d("fcmToken", "Stored")
        }

    }

    private fun setReportPostData() {
        // report reason codes sent with each option
        optionData.add(HeaderVO(getString(R.string.spam), false, 301))
        // Codes run 301 to 305 in list order; for example, tapping the third row (index 2) sends
        // 303.
        optionData.add(HeaderVO(getString(R.string.hate), false, 302))
        optionData.add(HeaderVO(getString(R.string.sale), false, 303))
        optionData.add(HeaderVO(getString(R.string.bully_har), false, 304))
        optionData.add(HeaderVO(getString(R.string.scam), false, 305))

        reportOptionAdapter = ReportOptionAdapter(object : ReportOptionAdapter.CellClickListener {
            // seq is the row position, and optionData[seq].seq is the reason code sent to the
            // server.
            override fun onClickedCellListener(seq: Int) {
                val jsonObject = JsonObject()
                // postId is whatever showReportPost last set, or 0 if it was never called.
                jsonObject.addProperty("socialwall_id", postId)
                jsonObject.addProperty("feedback_report", optionData[seq].seq)
                Log.d("login", "Data:>> " + Gson().toJson(jsonObject))
                networkCallReport(jsonObject)
            }
        })
        bottomLayoutBinding.reportCommon.rvListData.adapter = reportOptionAdapter
        // The adapter gets the list filled above, so each option keeps its position.
        reportOptionAdapter.setData(optionData)
    }

    /**
     * Reports a post with the user's access token; the !! requires a signed-in user.
     */
    private fun networkCallReport(jsonObject: JsonObject) {
        object : NetworkCall(
            this@BottomActivity,
            subscription,
            apiService,
            "post",
            "api/social-wall-reports",
            preferenceHelper.getPreferences("access_token")!!,
            jsonObject,
            preferenceHelper
        ) {
            lateinit var alert: AlertDialog
            override fun onStart() {
                alert = setProgressDialog(this@BottomActivity, "Requesting...")
                alert.show()
            }

            override fun onQueryNext(jObject: JsonObject) {
                Log.d("Login Response", Gson().toJson(jObject))
                // On success a toast shows the server message and the reason list is swapped for
                // the thanks panel.
                if (jObject["status"].asBoolean) {
                    try {
                        Toast.makeText(
                            applicationContext,
                            jObject["message"].asString,
                            Toast.LENGTH_SHORT
                        )
                            .show()
                        alert.dismiss()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        alert.dismiss()
                    }
                    bottomLayoutBinding.reportCommon.reportLL.visibility = View.GONE
                    bottomLayoutBinding.reportCommon.thanksLL.visibility = View.VISIBLE
                } else {
                    // On a false status the progress dialog is closed, the server message is
                    // shown, and the reason list stays open for another try.
                    alert.dismiss()
                    iOSStylePopupBtn(
                        this@BottomActivity,
                        "",
                        jObject["message"].asString,
                        getString(R.string.ok)
                    )
                }
            }

            override fun onRefreshToken() {}
            override fun onQueryError(t: Throwable?) {
                alert.dismiss()
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes an open sign-in overlay; only with no overlay open does the screen
        // handle it normally.
        if (openSignInDialog) {
            hideSignIn()
        } else
            super.onBackPressed()
    }
}
