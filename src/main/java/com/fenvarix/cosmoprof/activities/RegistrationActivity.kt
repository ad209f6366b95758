/*
 * Runs the sign-up screen. It inflates the registration form into the drawer base layout's content
 * area, keeps the register button enabled only while the terms checkbox is ticked, and validates
 * the fields in a fixed order when the button is tapped. A valid form becomes a JSON body posted
 * to api/register through an anonymous NetworkCall, whose onStart, onQueryNext and onQueryError
 * callbacks share one progress dialog. On a successful response the returned tokens and profile
 * are written to preferenceHelper, a Firebase chat sign-in runs, and the user goes to
 * MyAccountActivity with the task cleared. On a false status the server message is shown in a
 * dialog with a join option.
 */
package com.fenvarix.cosmoprof.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.message.FirebaseChatManager
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.databinding.ActivityRegistrationBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

/**
 * Takes preferenceHelper, apiService, subscription and the dialog, drawer and page-visit helpers
 * from BaseDrawerActivity, and also serves as the click listener for the register button.
 */
class RegistrationActivity : BaseDrawerActivity(), View.OnClickListener {
    /**
     * Set early in onCreate; every other method reads views through it, so none of them may run
     * before onCreate has inflated the layout.
     */
    lateinit var registrationBinding: ActivityRegistrationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this@RegistrationActivity
        val contentFrameLayout = findViewById<LinearLayout>(R.id.content)
        // Inflates into the base layout's content container with attachToRoot true, so the form
        // appears inside the drawer screen rather than replacing it; the non-null assertion throws
        // if inflation returns no binding.
        registrationBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.activity_registration,
            contentFrameLayout,
            true
        )!!
        networkCallPageVisit("Register")
        toolbarSetUp()
        goneBottomLayout()
        registrationBinding.registerCommon.regBtn.setOnClickListener(this)
        // Tapping anywhere on the row flips the checkbox, which in turn fires the checked-change
        // listener set below and updates the register button.
        registrationBinding.registerCommon.privacyPolicyLyt.setOnClickListener {
            registrationBinding.registerCommon.acceptPrivacyPolicyCheckBox.isChecked =
                !registrationBinding.registerCommon.acceptPrivacyPolicyCheckBox.isChecked
        }
        // Opens the terms page in WebViewLoadScreen, passing the title and url as extras; this
        // span only receives taps because the text view gets LinkMovementMethod below.
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val intent = Intent(this@RegistrationActivity, WebViewLoadScreen::class.java)
                intent.putExtra("title", "Terms and Conditions")
                intent.putExtra("url", "https://app.example/privacy-policy")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Remove the underline from the clickable span
                ds.isUnderlineText = false
            }
        }

        val sentence = "I agree to Terms & Conditions"
        val word = "Terms & Conditions"
        val termsSpan: Spannable = SpannableString(sentence)
        // Both spans cover the same range: the phrase starts at index 11, after the 11 characters
        // of the opening words and space, and is 18 characters long, so the range is 11 to 29, the
        // end of the 29-character sentence. If the phrase were absent from the sentence, indexOf
        // would return -1 and setSpan would throw.
        termsSpan.setSpan(
            clickableSpan,
            sentence.indexOf(word),
            sentence.indexOf(word) + word.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        termsSpan.setSpan(
            UnderlineSpan(),
            sentence.indexOf(word),
            sentence.indexOf(word) + word.length,
            0
        )
        registrationBinding.registerCommon.acceptPrivacyPolicyTextView.setText(termsSpan)
        // Without LinkMovementMethod the text view ignores ClickableSpan taps; the transparent
        // highlight stops the tapped phrase from being tinted when pressed.
        registrationBinding.registerCommon.acceptPrivacyPolicyTextView.movementMethod =
            LinkMovementMethod.getInstance()
        registrationBinding.registerCommon.acceptPrivacyPolicyTextView.highlightColor =
            Color.TRANSPARENT
        // Syncs the button with the checkbox's current state before the listener exists, since the
        // listener only reacts to later changes.
        signUpBtnEnable(registrationBinding.registerCommon.acceptPrivacyPolicyCheckBox.isChecked)
        registrationBinding.registerCommon.acceptPrivacyPolicyCheckBox.setOnCheckedChangeListener { _, b ->
            signUpBtnEnable(b)
        }
    }

    /**
     * Hides the drawer menu icon and routes the back icon to the overridden onBackPressed, so the
     * icon and the system back key follow the same intro-dependent rule.
     */
    private fun toolbarSetUp() {
        registrationBinding.topLayoutCommon.menuClick.visibility = View.GONE
        registrationBinding.topLayoutCommon.backClick.visibility = View.VISIBLE
        registrationBinding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
    }

    /**
     * Enables or disables the register button and swaps its tint and text colours to match, so a
     * disabled button also looks inactive.
     */
    private fun signUpBtnEnable(isEnable: Boolean) {
        if (isEnable) {
            registrationBinding.registerCommon.regBtn.isEnabled = true
            registrationBinding.registerCommon.regBtn.backgroundTintList =
                ContextCompat.getColorStateList(this@RegistrationActivity, R.color._005E54)
            registrationBinding.registerCommon.regBtn.setTextColor(
                ContextCompat.getColorStateList(
                    this@RegistrationActivity,
                    R.color.white
                )
            )
        } else {
            registrationBinding.registerCommon.regBtn.isEnabled = false
            registrationBinding.registerCommon.regBtn.backgroundTintList =
                ContextCompat.getColorStateList(this@RegistrationActivity, R.color._EAEAEA)
            registrationBinding.registerCommon.regBtn.setTextColor(
                ContextCompat.getColorStateList(
                    this@RegistrationActivity, R.color._B2B2B2
                )
            )
        }
    }

    /**
     * Dispatches clicks by view id. The register branch checks connectivity first, so with no
     * network only the no-internet dialog appears and no field is validated.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menu_click -> openDrawer()
            R.id.regBtn -> if (Globals.isNetworkAvailable(this@RegistrationActivity)) {
                // Checks run in a fixed order and stop at the first failure, showing its message
                // and focusing that field. isEmpty tests length only, so a field holding just
                // spaces passes.
                if (registrationBinding.registerCommon.etFirstName.text.toString().isEmpty()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.first_name_err_mgs)
                    )
                    registrationBinding.registerCommon.etFirstName.requestFocus()
                } else if (registrationBinding.registerCommon.etLastName.text.toString().isEmpty()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.last_name_err_mgs)
                    )
                    registrationBinding.registerCommon.etLastName.requestFocus()
                } else if (registrationBinding.registerCommon.etEmail.text.toString().isEmpty()) {
                    Globals.showErrorMessage(this@RegistrationActivity, getString(R.string.email_err_mgs))
                    registrationBinding.registerCommon.etEmail.requestFocus()
                } else if (!Patterns.EMAIL_ADDRESS.matcher(registrationBinding.registerCommon.etEmail.text.toString()).matches()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.email_valid_err_mgs)
                    )
                    registrationBinding.registerCommon.etEmail.requestFocus()
                } else if (registrationBinding.registerCommon.etPhone.text.toString().isEmpty()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.phone_number_err_mgs)
                    )
                    registrationBinding.registerCommon.etPhone.requestFocus()
                } else if (registrationBinding.registerCommon.etPassword.text.toString().isEmpty()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.password_err_mgs)
                    )
                    registrationBinding.registerCommon.etPassword.requestFocus()
                } else if (registrationBinding.registerCommon.etConfirmPassword.text.toString()
                        .isEmpty()
                ) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.password_confirm_err_mgs)
                    )
                    registrationBinding.registerCommon.etConfirmPassword.requestFocus()
                } else if (registrationBinding.registerCommon.etPassword.text.toString() != registrationBinding.registerCommon.etConfirmPassword.text.toString()) {
                    Globals.showErrorMessage(
                        this@RegistrationActivity,
                        getString(R.string.passwords_matching_err_mgs)
                    )
                    registrationBinding.registerCommon.etConfirmPassword.requestFocus()
                } else {
                    // Builds the register body with the keys the API reads. device_token comes
                    // from the stored PUSH_TOKEN preference and is added as a JSON null if that
                    // preference is null.
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(
                        "first_name",
                        registrationBinding.registerCommon.etFirstName.text.toString()
                    )
                    jsonObject.addProperty(
                        "last_name",
                        registrationBinding.registerCommon.etLastName.text.toString()
                    )
                    jsonObject.addProperty(
                        "phone_number",
                        registrationBinding.registerCommon.etPhone.text.toString()
                    )
                    jsonObject.addProperty(
                        "email",
                        registrationBinding.registerCommon.etEmail.text.toString()
                    )
                    jsonObject.addProperty(
                        "password",
                        registrationBinding.registerCommon.etPassword.text.toString()
                    )
                    jsonObject.addProperty(
                        "device_token",
                        preferenceHelper.getPreferences("PUSH_TOKEN")
                    )
                    // The password is left out of the logged request
                    Log.d("login", "Data:>> ${Gson().toJson(jsonObject.deepCopy().apply { remove("password") })}")
                    networkCall(jsonObject)
                }
            } else showNoInternetDialog()
        }
    }

    /**
     * Each call creates a new NetworkCall subclass for a POST to api/register. progressDialog is
     * lateinit and shared by the callbacks, so onStart must run before onQueryError or onQueryNext
     * touches it, or reading it throws.
     */
    private fun networkCall(sendJsonObject: JsonObject) {
        lateinit var progressDialog: AlertDialog
        object :
            NetworkCall(this@RegistrationActivity, subscription, apiService, "post", "api/register", "", sendJsonObject, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@RegistrationActivity, "Requesting...")
                progressDialog.show()

            }

            /**
             * Only hides the progress dialog; the form stays as filled in and no message is shown.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                // The tokens are left out of the logged response
                Log.d("Registration Response", Gson().toJson(jsonObject.deepCopy().apply { remove("token") }))
                // The status flag picks the path: true stores the session and moves on, false
                // shows the server's message.
                if (jsonObject["status"].asBoolean) {
                    try {

                        // Any missing key or wrong type in token or data throws inside this try,
                        // which dismisses the dialog and leaves the user on the form. Preferences
                        // written before the failing key stay written.
                        jsonObject["token"].asJsonObject.let {
                            preferenceHelper.putPreferences("access_token", it["access_token"].asString)
                            preferenceHelper.putPreferences("token_type", it["token_type"].asString)
                            preferenceHelper.putPreferences("refresh_token", it["refresh_token"].asString)
                        }
                        jsonObject["data"].asJsonObject.let {
                            preferenceHelper.putPreferences("id", it["id"].asString)
                            preferenceHelper.putPreferences("firstName", it["first_name"].asString)
                            preferenceHelper.putPreferences("lastName", it["last_name"].asString)
                            // Stored with putIntPreferences, so readers must fetch it as an int
                            // rather than a string.
                            preferenceHelper.putIntPreferences("is_PBA_member", it["is_PBA_member"].asInt)
                            preferenceHelper.putPreferences("email", it["email"].asString)
                            // Drops any stored password preference once the new account's profile
                            // is saved.
                            preferenceHelper.removePreference("password")
                            val firebaseChatManager = FirebaseChatManager()
                            // The chat profile reuses the email, first name and numeric id from
                            // the response data.
                            val credentials = Credentials()
                            credentials.email = it["email"].asString
                            credentials.name = it["first_name"].asString
                            credentials.userId = it["id"].asInt
                            credentials.profilePicLink = ""
                            // Navigation does not depend on the callback's result: whether t is
                            // true or false, the dialog is dismissed and MyAccountActivity opens.
                            // Only on true are the chat credentials updated and the push token
                            // written to Firestore.
                            firebaseChatManager.checkSignInORCreate(
                                it["email"].asString,
                                object : FirebaseChatManager.OnResponse<Boolean> {
                                    override fun onResponse(t: Boolean) {
                                        if (t) {
                                            run {
                                                firebaseChatManager.updateUserCredentials(
                                                    credentials
                                                )

                                                addFireStoreData()
                                            }
                                        }
                                        progressDialog.dismiss()
                                        startActivity(
                                            Intent(
                                                this@RegistrationActivity,
                                                MyAccountActivity::class.java
                                            )
                                        )
                                        // Clears every activity in the task, so pressing back from
                                        // the account screen cannot return to registration or to
                                        // any earlier screen.
                                        finishAffinity()
                                    }
                                })

                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                        progressDialog.dismiss()
                    }
                } else {
                    // On a false status the server's message goes into the two-button dialog; a
                    // missing message key throws here.
                    progressDialog.dismiss()
                    showDialog(jsonObject["message"].asString)
                }
            }

            override fun onRefreshToken() {}
        }
    }

    /**
     * Writes the stored push token, under the field fcmToken, to a document named by the current
     * Firebase user's uid; set without merge replaces any fields already in that document. Both
     * non-null assertions throw if there is no signed-in user or no stored token, and here the
     * method is called only from the chat sign-in success path.
     */
    fun addFireStoreData() {
        val db = FirebaseFirestore.getInstance().collection(FirebaseChatManager.Path.fireStoreCollection)
        val docRef = db.document(FirebaseAuth.getInstance().currentUser?.uid!!)

        val map = HashMap<String, String>()
        map["fcmToken"] = preferenceHelper.getPreferences("PUSH_TOKEN")!!
        docRef.set(map).addOnSuccessListener {
            Log.d("fcmToken", "Stored")
        }
            .addOnFailureListener { e ->
                Log.d("fcmToken", "Stored")
            }

    }

    // Normal Alert Dialog
    private fun showDialog(message: String) {
        // The dialog is non-cancelable, so the user must pick one of the two buttons. The title
        // row shows only when the title is non-empty; otherwise the spacer view takes its place.
        val dialog = Dialog(this@RegistrationActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.iosstyle_dialog)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
        val tv_title: TextView = dialog.findViewById(R.id.tv_title)
        val tv_description: TextView = dialog.findViewById(R.id.tv_message)
        val tv_positive_button: TextView = dialog.findViewById(R.id.tvPositive)
        val tv_negative_button: TextView = dialog.findViewById(R.id.tvNegative)
        val view_divider: View = dialog.findViewById(R.id.view_divider)
        val view: View = dialog.findViewById(R.id.view)
        view_divider.visibility = View.VISIBLE
        tv_negative_button.visibility = View.VISIBLE
        tv_title.text = title
        tv_title.visibility = if (title.isNotEmpty()) View.VISIBLE else View.GONE
        view.visibility = if (title.isEmpty()) View.VISIBLE else View.GONE
        tv_description.text = message
        // The positive slot is labelled cancel and just closes the dialog; the negative slot is
        // labelled join now and opens the purchase page.
        tv_positive_button.text = getString(R.string.cancel)
        tv_negative_button.text = getString(R.string.joinnow)
        tv_positive_button.setOnClickListener {
            dialog.dismiss()
        }
        tv_negative_button.setOnClickListener {
            dialog.dismiss()
            val intent = Intent(this@RegistrationActivity, WebViewLoadScreen::class.java)
            intent.putExtra("title", "Register")
            intent.putExtra(
                "url",
                preferenceHelper.getPreferences(Globals.replaceWhiteSpaces(getString(R.string.purchase_a_ticket)))
            )
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    /**
     * When isLoadIntro is unset or empty, back opens MainActivity and clears the task instead of
     * returning to the previous screen. Otherwise it acts as a normal back that also finishes this
     * activity.
     */
    override fun onBackPressed() {
        if (preferenceHelper.getPreferences("isLoadIntro").isNullOrEmpty()) {
            val intent = Intent(this@RegistrationActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            finishAffinity()
        }else {
            super.onBackPressed()
            finish()
        }
    }
}
