/*
 * Shared RxJava 1 helpers: getThreadSafe runs an Observable's work on the io scheduler and
 * delivers results on the Android main thread, and unsubscribe tolerates null or finished
 * subscriptions.
 */
package com.fenvarix.cosmoprof.network

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object RxUtils {

    fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    fun <T> getThreadSafe(obs: Observable<T>) = obs
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
