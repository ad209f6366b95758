/*
 * Shows the splash screen, fetches the device push token and, when a connection is available,
 * starts three independent network calls: app links, a page-visit record and an app update check.
 * Each call is an anonymous NetworkCall subclass that reacts through its onQueryNext and
 * onQueryError callbacks. Only the update check decides what happens next: it either shows an
 * update prompt or calls navigationToNext, which opens the intro or the main screen after a short
 * delay. The push token and app links are written to PreferenceHelper for use by other screens.
 */
package com.fenvarix.cosmoprof.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.JsonObject
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.network.ApiService
import com.fenvarix.cosmoprof.network.NetworkCall
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rx.Subscription

@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    @Inject
    lateinit var apiService: ApiService
    /**
     * Starts as null and is handed unchanged to each of the three NetworkCall objects.
     */
    var subscription: Subscription? = null

    @Inject
    lateinit var preferenceHelper: PreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // The token request completes asynchronously and does not hold up the network calls below.
        // A failure is only logged, so no PUSH_TOKEN entry is written.
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("TAG", "Fetching FCM registration token failed", task.exception)
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                val token = task.result!!
                Log.e("token ---->>", token)
                preferenceHelper.putPreferences("PUSH_TOKEN", token)

            })

        // The three calls run concurrently with no set order. When offline, only the dialog is
        // shown and navigationToNext is never reached from this method.
        if (Globals.isNetworkAvailable(this)) {
            networkCallAppLinks()
            networkCallPageVisit()
            networkAppUpdateCheck()
        } else {
            Globals.showNoInternetDialog(this)
        }
    }

    /**
     * Saves each returned link under its title, after Globals.replaceWhiteSpaces is applied to
     * that title. The entry titled isActivePolls is the exception: its integer status is stored
     * instead of a link.
     */
    private fun networkCallAppLinks() {
        object : NetworkCall(
            this@SplashScreenActivity,
            subscription,
            apiService,
            "get",
            "api/applinks",
            preferenceHelper.getPreferences("access_token")!!,
            JsonObject(),
            preferenceHelper
        ) {
            override fun onQueryNext(jsonObject: JsonObject) {
                if (jsonObject.get("status").asBoolean) {
                    // A missing field or a wrong type throws and is only printed. Entries saved
                    // before the failing one stay stored and later entries are skipped.
                    try {
                        val dataArray = jsonObject.get("data").asJsonArray
                        for (i in 0 until dataArray.size()) {
                            val dataObject = dataArray[i].asJsonObject
                            if (dataObject.get("title").asString != "isActivePolls")
                                preferenceHelper.putPreferences(Globals.replaceWhiteSpaces(dataObject.get("title").asString), dataObject.get("link").asString)
                            else
                                preferenceHelper.putIntPreferences("isActivePolls", dataObject.get("status").asInt)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // When status is false, the server's message is shown in a popup and nothing
                    // is stored.
                    Globals.iOSStylePopupBtn(
                        this@SplashScreenActivity,
                        "",
                        jsonObject.get("message").asString,
                        getString(R.string.ok)
                    )
                }
            }

            /**
             * Errors are ignored here because navigation does not depend on this call.
             */
            override fun onQueryError(throwable: Throwable?) {
            }

            override fun onRefreshToken() {
            }

            override fun onStart() {
            }
        }
    }

    /**
     * The only call whose result leads off the splash screen, either through the update prompt or
     * through navigationToNext.
     */
    private fun networkAppUpdateCheck() {
        object : NetworkCall(this@SplashScreenActivity, subscription, apiService, "get", "api/appUpdate", preferenceHelper.getPreferences("access_token")!!, JsonObject(), preferenceHelper) {
            override fun onQueryNext(jsonObject: JsonObject) {
                val data = jsonObject.getAsJsonObject("data")
                val updateVersionObject = data.getAsJsonObject("Android")
                // The version check is exact string equality, not an ordering: any value other
                // than "1.9", higher or lower, shows the update prompt. navigationToNext is
                // reached when the value matches exactly, or when the check fails.
                if ("1.9" != updateVersionObject.get("updateVersion").asString) {
                    // The app does not navigate onward in this branch. The user stays on the
                    // splash screen until tapping the button, which opens the store listing and
                    // closes every activity in the task.
                    Globals.iOSStylePopupTitleCallBack(this@SplashScreenActivity, updateVersionObject.get("message").asString, getString(R.string.update)) { v ->
                        val appPackageName = packageName // getPackageName() from Context or Activity object
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "market://details?id=$appPackageName"
                                    )
                                )
                            )
                            finishAffinity()
                        } catch (anfe: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse(
                                        "https://play.google.com/store/apps/details?id=$appPackageName"
                                    )
                                )
                            )
                            finishAffinity()
                        }
                    }
                } else {
                    navigationToNext()
                }

            }

            override fun onQueryError(throwable: Throwable?) {
                Log.d("errr", "asdasdasd")
                // Without an answer there is nothing to update to, so the app goes on
                navigationToNext()
            }

            override fun onRefreshToken() {
            }

            override fun onStart() {
            }
        }
    }


    /**
     * Records a visit to the Splash page with the device OS. The response and any error are only
     * logged.
     */
    private fun networkCallPageVisit() {
        val body = JsonObject()
        body.addProperty("slug", "Splash")
        body.addProperty("device_os", "ANDROID")
        object : NetworkCall(this@SplashScreenActivity, subscription, apiService, "post", "api/page-visits", preferenceHelper.getPreferences("access_token")!!, body, preferenceHelper) {
            override fun onQueryNext(jsonObject: JsonObject) {
                Log.d("Spppsa", "asdasdasd")
            }

            override fun onQueryError(throwable: Throwable?) {
                Log.d("errr", "asdasdasd")

            }

            override fun onRefreshToken() {
            }

            override fun onStart() {
            }
        }
    }


    /**
     * The delay runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
     * finishAffinity clears the splash screen from the task, so pressing back does not return to
     * it.
     */
    fun navigationToNext() {
        lifecycleScope.launch {
            delay(1000)
            // For example, on a fresh install with no isLoadIntro value stored, the user goes to
            // ExploreActivity. Any non-empty stored value sends them to MainActivity.
            if (preferenceHelper.getPreferences("isLoadIntro").isNullOrEmpty()) {
                startActivity(Intent(this@SplashScreenActivity, ExploreActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finishAffinity()
            } else {
                startActivity(Intent(this@SplashScreenActivity, MainActivity::class.java))
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                finishAffinity()
            }
        }
    }
}
