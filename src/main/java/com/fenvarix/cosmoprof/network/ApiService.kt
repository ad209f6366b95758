/*
 * Retrofit interface whose methods take the request path at call time through @Url, so one method
 * serves every endpoint. Relative paths resolve against the base URL and absolute ones replace it.
 */
package com.fenvarix.cosmoprof.network

import com.google.gson.JsonObject
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url
import rx.Observable

interface ApiService {

    /**
     * Because the Observable wraps a Response, non-2xx statuses arrive through onNext and only
     * transport or conversion failures reach onError.
     */
    @POST
    fun doPost(
            @Url param: String,
            @Header("Accept") contentType: String,
            @Header("Authorization") authorization: String,
            @Body bodyJson: JsonObject): Observable<Response<JsonObject>>

    @GET
    fun doGet(@Url param: String, @Header("Accept") contentType: String, @Header("Authorization") authorization: String): Observable<Response<JsonObject>>

    /**
     * Each map entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST
    fun doPostImage(
            @Url param: String,
            @Header("Authorization") authorization: String,
            @PartMap() partMap: HashMap<String, RequestBody>?): Observable<Response<JsonObject>>

    /**
     * Returns a Call rather than an Observable, so the caller must execute or enqueue it.
     */
    @POST("fcm/send")
    fun sendNotification(
            @Header("Accept") contentType: String,
            @Header("Authorization") authorization: String,
            @Body bodyJson: HashMap<String, Any>
    ): Call<JsonObject>

}
