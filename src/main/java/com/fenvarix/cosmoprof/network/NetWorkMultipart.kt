/*
 * Fires one authenticated request as soon as an anonymous subclass is constructed and routes the
 * outcome to its abstract callbacks. The constructor calls onStart, then picks the request by
 * networkType: GET uses doGet, POST sends params as a multipart form through doPostImage, and any
 * other value starts nothing. The Authorization header is the stored token_type, a space, then
 * token. Results arrive on the main thread. A 401 clears all preferences and a 500 shows the
 * server error message, and both report onQueryError(null). Every other status goes to onQueryNext
 * with the body, or with the error body parsed as JSON.
 */
package com.fenvarix.cosmoprof.network

import android.app.Activity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.fenvarix.cosmoprof.R
import com.fenvarix.cosmoprof.util.Globals
import com.fenvarix.cosmoprof.util.PreferenceHelper
import okhttp3.RequestBody
import retrofit2.Response
import rx.Subscriber
import rx.Subscription

// API Class
abstract class NetWorkMultipart(activity: Activity, subscription: Subscription?,
                                formRestService: ApiService, networkType: String, url: String,
                                token: String, params: HashMap<String, RequestBody>?, preferenceHelper: PreferenceHelper) {

    /**
     * These are the values matched against networkType, and only GET and POST start a request.
     */
    companion object {
        const val GET = "get"
        const val POST = "post"
        const val DELETE = "delete"
        const val DOWNLOAD = "download"
    }

    abstract fun onQueryNext(jsonObject: JsonObject)

    /**
     * Receives null when the code itself handled a 401 or 500, and the Throwable when the request
     * or the body parsing failed.
     */
    abstract fun onQueryError(e: Throwable?)

    /**
     * Runs from this class's init block, so it runs before any property initializer of the
     * subclass.
     */
    abstract fun onStart()

    abstract fun onRefreshToken()

    private var localSubscription: Subscription? = subscription

    private var localFormRestService: ApiService? = null

    init {
        localFormRestService = formRestService
        onStart()
        when (networkType) {

            GET -> {
                // For example, a stored token_type of Bearer and a token abc give the header
                // Bearer abc.
                localSubscription = RxUtils.getThreadSafe(localFormRestService!!.doGet(
                        url, "application/json", preferenceHelper.getPreferences("token_type") + " " + token)).subscribe(object : Subscriber<Response<JsonObject>>() {
                    override fun onNext(t: Response<JsonObject>) {
                        when {
                            t.code() == 401 -> {
                                preferenceHelper.clearAll()
                                onQueryError(null)
                            }
                            // Any other status falls through to onQueryNext. For a non-2xx code
                            // Retrofit leaves body() null, so the server's error body is handed on;
                            // one that isn't JSON throws, and subscribe's wrapping subscriber hands
                            // that to onError.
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
                // Unlike the GET branch, no Accept header is sent, and the params map supplies the
                // multipart parts.
                localSubscription = RxUtils.getThreadSafe(localFormRestService!!.doPostImage(
                        url, preferenceHelper.getPreferences("token_type") + " " + token, params)).subscribe(object : Subscriber<Response<JsonObject>>() {
                    override fun onNext(t: Response<JsonObject>) {
                        when {
                            t.code() == 401 -> {
                                preferenceHelper.clearAll()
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
