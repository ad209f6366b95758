/*
 * Runs the sign-in screen: it checks the entered email and password, posts them with the stored
 * push token to "api/login", and on success saves the returned tokens and profile fields in
 * preferenceHelper. After the server accepts the login it signs the user in to Firebase chat, or
 * creates the chat user. When the chat step reports success it also stores the device token in
 * Firestore, then shows a welcome popup that opens MyAccountActivity and clears the task. The
 * remember-me choice is held in rememberValue until a successful login writes it to preferences.
 * The same preferences prefill the form the next time the screen opens.
 */
package com.fenvarix.cosmoprof.activities

import android.content.Intent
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
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.activities.authentication.ForgotChangePasswordActivity
import com.fenvarix.cosmoprof.activities.message.FirebaseChatManager
import com.fenvarix.cosmoprof.activities.message.FirebaseChatModel.Credentials
import com.fenvarix.cosmoprof.databinding.SigninActivityBinding
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.ProgressDialogUtil
import java.util.HashMap

class SignInActivity : BaseDrawerActivity(), View.OnClickListener {
    lateinit var binding: SigninActivityBinding
    var rememberValue: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mActivity is assigned before any helper below runs, because those helpers come from the
        // base activity and may rely on it.
        mActivity = this
        val inflater = LayoutInflater.from(this)
        // The layout is inflated into the base drawer layout's content container with attachToRoot
        // true, so the screen sits inside the drawer layout.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.signin_activity, findViewById<LinearLayout>(R.id.content),
            true
        )
        networkCallPageVisit("Login")
        goneBottomLayout()
        setRegistration()
        binding.topLayoutCommon.menuClick.setOnClickListener(this)
        binding.loginCommon.signinBtn.setOnClickListener(this)
        binding.loginCommon.registerBtn.setOnClickListener(this)
        setUpRememberMe()
        binding.loginCommon.forgot.setOnClickListener {
            val intent = Intent(this@SignInActivity,
                ForgotChangePasswordActivity::class.java).apply {
                putExtra("fromSource", "forgotPassword")
            }
            startActivity(intent)
        }
    }


    /**
     * Builds the registration prompt so that only the text from index 31 to the end is clickable,
     * underlined and grey, and a tap opens RegistrationActivity.
     */
    private fun setRegistration() {
        val ss =
            SpannableString(getString(R.string.register_to_access_your_agenda_click_here))
        val clickableSpan = object : ClickableSpan() {

            override fun onClick(textView: View) {
                val intent =
                    Intent(this@SignInActivity, RegistrationActivity::class.java)
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The default link underline is turned off here; the separate UnderlineSpan below
                // puts the underline back, and the ForegroundColorSpan sets the grey colour.
                ds.isUnderlineText = false
            }

        }
        // All three spans start at index 31, so the string must be at least 31 characters long, or
        // setSpan throws IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 31, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(UnderlineSpan(), 31, ss.length, 0)
        ss.setSpan(ForegroundColorSpan(Color.parseColor("#707070")),
            31, ss.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.loginCommon.registertxt.text = ss
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.loginCommon.registertxt.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The listener is registered before isChecked is set, so a restored true also sets
     * rememberValue through the listener. In the false branch rememberValue is already false.
     */
    private fun setUpRememberMe() {
        binding.loginCommon.rememberMeCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            rememberValue = isChecked
        }
        if (preferenceHelper.getBoolPreferences("rememberMe")) {
            binding.loginCommon.etEmail.setText(preferenceHelper.getPreferences("email"))
            binding.loginCommon.etPassword.setText(preferenceHelper.getPreferences("password"))
            binding.loginCommon.rememberMeCheck.isChecked = true
        } else {
            binding.loginCommon.etEmail.setText("")
            binding.loginCommon.etPassword.setText("")
            binding.loginCommon.rememberMeCheck.isChecked = false
        }

    }

    /**
     * Sign-in checks connectivity first and then validates the fields in a fixed order: empty
     * email, malformed email, empty password. Only the first failure is shown and focused, and the
     * request is sent only when all three checks pass.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.menu_click -> {
                openDrawer()
            }

            R.id.signinBtn -> {
                if (Globals.isNetworkAvailable(this)) {
                    when {
                        binding.loginCommon.etEmail.text.toString().isEmpty() -> {
                            Globals.showErrorMessage(this, getString(R.string.email_err_mgs))
                            binding.loginCommon.etEmail.requestFocus()
                        }
                        !Patterns.EMAIL_ADDRESS.matcher(binding.loginCommon.etEmail.text.toString())
                            .matches() -> {
                            Globals.showErrorMessage(this, getString(R.string.email_valid_err_mgs))
                            binding.loginCommon.etEmail.requestFocus()
                        }
                        binding.loginCommon.etPassword.text.toString().isEmpty() -> {
                            Globals.showErrorMessage(this, getString(R.string.password_err_mgs))
                            binding.loginCommon.etPassword.requestFocus()
                        }
                        else -> {
                            val sendJsonObject = JsonObject()
                            sendJsonObject.addProperty("email",
                                binding.loginCommon.etEmail.text.toString())
                            sendJsonObject.addProperty("password",
                                binding.loginCommon.etPassword.text.toString())
                            sendJsonObject.addProperty(
                                "device_token",
                                preferenceHelper.getPreferences("PUSH_TOKEN")
                            )
                            // The password is left out of the log
                            Log.d("login", "Data:>> " + Gson().toJson(
                                sendJsonObject.deepCopy().apply { remove("password") }))
                            networkCall(sendJsonObject)

                        }
                    }
                } else {
                    showNoInternetDialog()
                }
            }
            R.id.registerBtn -> startActivity(Intent(this, RegistrationActivity::class.java))
        }
    }

    /**
     * progressDialog is lateinit and is assigned only in onStart. onQueryNext and onQueryError
     * rely on onStart having run first; if it has not, reading the dialog throws.
     */
    private fun networkCall(sendJsonObject: JsonObject) {
        lateinit var progressDialog: AlertDialog
        object : NetworkCall(this@SignInActivity, subscription, apiService, "post", "api/login", "",
            sendJsonObject, preferenceHelper) {
            override fun onStart() {
                progressDialog = ProgressDialogUtil.setProgressDialog(this@SignInActivity, "Requesting...")
                progressDialog.show()
            }

            override fun onQueryNext(jsonObject: JsonObject) {
                // The tokens are left out of the log
                Log.d("Login Response", Gson().toJson(
                    jsonObject.deepCopy().apply { remove("token") }))
                // A false status skips all storage and shows the server's message. A true status
                // stores the fields in the order below.
                if (jsonObject.get("status").asBoolean) {
                    try {
                        // The remember-me flag is written before the token fields are parsed. A
                        // later parse failure still leaves this flag saved.
                        preferenceHelper.putBoolPreferences("rememberMe", rememberValue)
                        // Each get(...).asX call throws if the field is missing or has the wrong
                        // type, for example a non-numeric id at asInt. The catch below then
                        // dismisses the dialog and shows a generic error.
                        val jsonObjectToken = jsonObject.get("token").asJsonObject
                        preferenceHelper.putPreferences("access_token",
                            jsonObjectToken.get("access_token").asString)
                        preferenceHelper.putPreferences("token_type",
                            jsonObjectToken.get("token_type").asString)
                        preferenceHelper.putPreferences("refresh_token",
                            jsonObjectToken.get("refresh_token").asString)
                        val jsonDataObject = jsonObject.get("data").asJsonObject
                        preferenceHelper.putPreferences("id",
                            jsonDataObject.get("id").asString)

                        preferenceHelper.putPreferences("firstName",
                            jsonDataObject.get("firstname").asString)
                        preferenceHelper.putPreferences("lastName",
                            jsonDataObject.get("lastname").asString)
                        preferenceHelper.putIntPreferences("is_PBA_member",
                            jsonDataObject.get("is_PBA_member").asInt)
                        preferenceHelper.putPreferences("email",
                            jsonDataObject.get("email").asString)
                        // The password is never kept; one stored by an earlier version is dropped
                        preferenceHelper.removePreference("password")
                        val isActivePolls = jsonDataObject.get("isActivePolls").asInt
                        preferenceHelper.putIntPreferences("isActivePolls", isActivePolls)
                        preferenceHelper.putIntPreferences("enableChatSettings", jsonDataObject.get("enable_chat").asInt)
                        preferenceHelper.putIntPreferences("notificationSettings", jsonDataObject.get("notification").asInt)
                        // Sign the user in to Firebase, or create the Firebase user if needed.
                        val firebaseChatManager = FirebaseChatManager()
                        val credentials = Credentials()
                        credentials.email = jsonDataObject.get("email").asString
                        // The display name joins first and last name with one space; for example,
                        // "Ana" and "Lee" give "Ana Lee".
                        credentials.name =
                            (jsonDataObject.get("firstname").asString).plus(" ").plus(
                                jsonDataObject.get("lastname").asString)
                        credentials.userId = jsonDataObject.get("id").asInt
                        // The profile picture link is always sent empty from this screen.
                        credentials.profilePicLink = ""

                        firebaseChatManager.checkSignInORCreate(jsonDataObject.get("email").asString,
                            object : FirebaseChatManager.OnResponse<Boolean> {

                                override fun onResponse(t: Boolean) {
                                    // The chat credentials and the Firestore device token are
                                    // written only when the Firebase step reports true. The dialog
                                    // and the welcome popup are shown in both cases.
                                    if (t) {
                                        // update the chat credentials of this user
                                        firebaseChatManager.updateUserCredentials(credentials)
                                        addFireStoreData()
                                    }
                                    progressDialog.dismiss()
                                    // The title adds the first name, so "Ana" gives "Welcome,
                                    // Ana!". Only pressing OK moves on to MyAccountActivity.
                                    Globals.iOSStylePopupTitleCallBack(this@SignInActivity,
                                        "Welcome, ".plus(jsonDataObject.get("firstname").asString)
                                            .plus("!"),
                                        getString(R.string.ok)) {
                                        startActivity(Intent(this@SignInActivity,
                                            MyAccountActivity::class.java))
                                        // finishAffinity removes this screen and the activities
                                        // below it in the task, so Back from MyAccountActivity
                                        // does not return to sign-in.
                                        finishAffinity()
                                    }
                                }

                            })

                    } catch (e: Exception) {
                        e.printStackTrace()
                        progressDialog.dismiss()
                        Globals.showErrorMessage(this@SignInActivity, getString(R.string.somrthing_went_wrong))
                    }
                } else {
                    progressDialog.dismiss()
                    Globals.iOSStylePopupBtn(this@SignInActivity, "",
                        jsonObject.get("message").asString, getString(R.string.ok))
                }
            }

            /**
             * Token refresh does nothing here, because the user holds no token yet during sign-in.
             */
            override fun onRefreshToken() {}
            override fun onQueryError(e: Throwable?) {
                // A failed request only closes the dialog; no message is shown here.
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Writes the stored push token into the Firestore document named by the current Firebase
     * user's uid. It is called only after the chat sign-in step reports success.
     */
    fun addFireStoreData() {
        FirebaseFirestore.getInstance().collection(FirebaseChatManager.Path.fireStoreCollection)
            .document(FirebaseAuth.getInstance().currentUser?.uid!!).also {
                val deviceMap: HashMap<String, String> = HashMap()
                val fcmToken = preferenceHelper.getPreferences("PUSH_TOKEN")
                // The !! throws if no PUSH_TOKEN has been stored. set without merge options
                // replaces the whole document with this one-field map.
                deviceMap.put("fcmToken", fcmToken!!)
                it.set(deviceMap).addOnSuccessListener {
                    Log.d("fcmToken", "Stored")
                }
                    .addOnFailureListener {
                        Log.d("fcmToken", "Stored")
                    }
            }
    }

    /**
     * A non-empty access_token means a session exists, so only this screen closes. Without one,
     * MainActivity opens and the rest of the task is cleared.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!preferenceHelper.getPreferences("access_token").isNullOrEmpty()) {
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finishAffinity()
        }
    }

}
