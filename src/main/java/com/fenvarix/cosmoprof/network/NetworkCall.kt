/*
 * Same request-on-construction pattern as NetWorkMultipart, except that POST sends a JSON body
 * through doPost with an application/json Accept header. Constructing an anonymous subclass
 * triggers onStart and then the request chosen by networkType, and results come back on the main
 * thread through RxUtils.getThreadSafe. A 401 calls logoutClear on the preferences and a 500 shows
 * the connection error message, and each then calls onQueryError(null). Other statuses go to
 * onQueryNext with the success body or with the error body parsed as JSON.
 */
package com.fenvarix.cosmoprof.network

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import retrofit2.Response
import rx.Subscriber
import rx.Subscription

// API Class
abstract class NetworkCall(activity: Activity, subscription: Subscription?,
                           formRestService: ApiService, networkType: String,
                           url: String, token: String, jsonObject: JsonObject?, preferenceHelper: PreferenceHelper) {
    /**
     * networkType must equal one of these strings; DELETE, DOWNLOAD and any unknown value run
     * onStart but send nothing.
     */
    companion object {
        const val GET = "get"
        const val POST = "post"
        const val DELETE = "delete"
        const val DOWNLOAD = "download"
    }

    /**
     * Called on the main thread with the success body, or with a non-2xx error body that parsed as
     * a JSON object.
     */
    abstract fun onQueryNext(jsonObject: JsonObject)

    /**
     * A null argument means the 401 or 500 case was handled here, and a non-null one is a
     * transport, adapter or parsing failure.
     */
    abstract fun onQueryError(e: Throwable?)

    abstract fun onStart()

    abstract fun onRefreshToken()

    private var localSubscription: Subscription? = subscription

    private var localFormRestService: ApiService? = null

    init {
        localFormRestService = formRestService
        onStart()
        when (networkType) {

            GET -> {
                localSubscription = RxUtils.getThreadSafe(localFormRestService!!.doGet(
                        url, "application/json", preferenceHelper.getPreferences("token_type") + " " + token)).subscribe(object : Subscriber<Response<JsonObject>>() {
                    // A 2xx reply with no body also has no error body, so the !! throws and the
                    // failure is routed to onError.
                    override fun onNext(t: Response<JsonObject>) {
                        when {
                            t.code() == 401 -> {
                                preferenceHelper.logoutClear()
                                onQueryError(null)
                            }
                            // Any other status goes to onQueryNext. A non-2xx reply hands on the
                            // server's error body; one that isn't JSON throws and reaches onError.
                            t.code() == 500 -> {
                                Globals.showErrorMessage(activity, activity.getString(R.string.error_connect_server))
                                onQueryError(null)
                            }
                            else -> onQueryNext(t.body() ?: JsonParser.parseString(t.errorBody()!!.string()).asJsonObject)
                        }
                    }

                    override fun onCompleted() {
                        RxUtils.unsubscribe(subscription)
                    }

                    override fun onError(e: Throwable) {
                        onQueryError(e)
                    }
                })

            }
            POST -> {
                // jsonObject is required for POST: a null value throws from the !! inside the
                // constructor before any request starts, while GET ignores it.
                localSubscription = RxUtils.getThreadSafe(localFormRestService!!.doPost(
                        url, "application/json",  preferenceHelper.getPreferences("token_type") + " " + token,
                        jsonObject!!)).subscribe(object : Subscriber<Response<JsonObject>>() {
                    override fun onNext(t: Response<JsonObject>) {
                        when {
                            t.code() == 401 -> {
                                preferenceHelper.logoutClear()
                                onQueryError(null)
                            }
                            t.code() == 500 -> {
                                Globals.showErrorMessage(activity, activity.getString(R.string.error_connect_server))
                                onQueryError(null)
                            }
                            else -> onQueryNext(t.body() ?: JsonParser.parseString(t.errorBody()!!.string()).asJsonObject)
                        }
                    }

                    override fun onCompleted() {
                        RxUtils.unsubscribe(subscription)
                    }

                    override fun onError(e: Throwable) {
                        onQueryError(e)
                    }
                })

            }
            DOWNLOAD -> {
            }
        }
    }

}
