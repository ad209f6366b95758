/*
 * One screen serves both flows. isForgot is read once from the intent and decides which fields are
 * hidden, which checks savePassword runs and which endpoint gets the request. In the forgot flow
 * sendCode must succeed first, because it is what reveals the password section. After that, the
 * code, the new password and the e-mail typed earlier go to the reset request. Every request goes
 * through post, and done closes the screen after the success popup is confirmed.
 */
package com.fenvarix.cosmoprof.activities.authentication

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.BaseDrawerActivity
import com.fenvarix.cosmoprof.databinding.ActivityForgotChangePasswordBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.network.Urls
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil

/**
 * Started with the extra fromSource. "forgotPassword": the e-mailed code (api/send-email-otp), then a new password
 * with that code (api/reset-password). "changePassword": the current and a new password (api/change-password).
 */
class ForgotChangePasswordActivity : BaseDrawerActivity() {
    lateinit var binding: ActivityForgotChangePasswordBinding
    /**
     * true means the forgot flow; onCreate sets it from the intent before anything reads it.
     */
    private var isForgot = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = this
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.activity_forgot_change_password,
            findViewById<LinearLayout>(R.id.content), true
        )
        // Any value other than "changePassword", including a missing extra, selects the forgot
        // flow.
        isForgot = intent.getStringExtra("fromSource") != "changePassword"
        val title = if (isForgot) "Forgot Password" else "Change Password"
        networkCallPageVisit(title)
        binding.topLayoutCommon.tvTitle.text = title
        binding.topLayoutCommon.tvTitle.visibility = View.VISIBLE
        binding.topLayoutCommon.ivLogo.visibility = View.GONE
        binding.topLayoutCommon.menuClick.visibility = View.GONE
        binding.topLayoutCommon.backClick.visibility = View.VISIBLE
        binding.topLayoutCommon.backClick.setOnClickListener { onBackPressed() }
        if (isForgot) {
            goneBottomLayout()
            // The code and the new password are asked for once the code is sent.
            binding.passwordLL.visibility = View.GONE
            binding.etOldPassword.visibility = View.GONE
        } else {
            selectAccount()
            // Change mode hides the e-mail section and the code field, so it asks only for the
            // current and new passwords.
            binding.emailLL.visibility = View.GONE
            binding.etOtp.visibility = View.GONE
        }
        binding.sendCodeBtn.setOnClickListener { sendCode() }
        binding.submitBtn.setOnClickListener { savePassword() }
    }

    private fun sendCode() {
        val email = binding.etEmail.text.toString()
        // Checks run in order and the first failure wins: connection, empty e-mail, then format.
        // For example, "name@" fails the format check and nothing is sent.
        when {
            !Globals.isNetworkAvailable(this) -> showNoInternetDialog()
            email.isEmpty() -> Globals.showErrorMessage(this, getString(R.string.email_err_mgs))
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() ->
                Globals.showErrorMessage(this, getString(R.string.email_valid_err_mgs))
            else -> post(Urls.forgotPassword, JsonObject().apply { addProperty("email", email) }) {
                // The password section appears only after the server accepts the e-mail, and the
                // server's message is shown.
                binding.passwordLL.visibility = View.VISIBLE
                Globals.iOSStylePopupBtn(this, "", it, getString(R.string.ok))
            }
        }
    }

    private fun savePassword() {
        val password = binding.etNewPassword.text.toString()
        val confirm = binding.etConfirmPassword.text.toString()
        // The confirmation field is only compared locally and is never added to the request body.
        val json = JsonObject()
        // The first failing check is reported. For example, a new password "abc" with confirmation
        // "abd" passes the empty checks and stops at the mismatch.
        when {
            !Globals.isNetworkAvailable(this) -> showNoInternetDialog()
            isForgot && binding.etOtp.text.toString().isEmpty() ->
                Globals.showErrorMessage(this, "Please enter the code from the email")
            !isForgot && binding.etOldPassword.text.toString().isEmpty() ->
                Globals.showErrorMessage(this, "Please enter your current password")
            password.isEmpty() -> Globals.showErrorMessage(this, getString(R.string.password_err_mgs))
            confirm.isEmpty() -> Globals.showErrorMessage(this, getString(R.string.password_confirm_err_mgs))
            password != confirm -> Globals.showErrorMessage(this, getString(R.string.passwords_matching_err_mgs))
            isForgot -> {
                // The e-mail is read from the field again at submit time, so editing it after the
                // code was sent changes what is submitted.
                json.addProperty("email", binding.etEmail.text.toString())
                json.addProperty("otp", binding.etOtp.text.toString())
                json.addProperty("password", password)
                post(Urls.resetPassword, json) { done(it) }
            }
            else -> {
                json.addProperty("old_password", binding.etOldPassword.text.toString())
                json.addProperty("password", password)
                post(Urls.changePassword, json) { done(it) }
            }
        }
    }

    /**
     * The screen closes only after the user dismisses the success popup.
     */
    private fun done(message: String) {
        Globals.iOSStylePopupTitleCallBack(this, message, getString(R.string.ok)) { finish() }
    }

    /** Posts json to url; a true status runs onSuccess with the server's message, a false one shows the message. */
    private fun post(url: String, json: JsonObject, onSuccess: (String) -> Unit) {
        // Assigned in onStart and dismissed in onQueryNext or onQueryError, so NetworkCall must
        // call onStart first.
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(
            this@ForgotChangePasswordActivity, subscription, apiService, "post", url,
            preferenceHelper.getPreferences("access_token")!!, json, preferenceHelper
        ) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@ForgotChangePasswordActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                progressDialog.dismiss()
                if (jsonObject["status"].asBoolean) {
                    onSuccess(jsonObject["message"].asString)
                } else {
                    Globals.iOSStylePopupBtn(
                        this@ForgotChangePasswordActivity, "", jsonObject["message"].asString, getString(R.string.ok)
                    )
                }
            }

            /**
             * A failed request only closes the dialog; the fields keep their input, so the user
             * can submit again.
             */
            override fun onQueryError(e: Throwable?) {
                progressDialog.dismiss()
            }

            override fun onRefreshToken() {}
        }
    }
}
