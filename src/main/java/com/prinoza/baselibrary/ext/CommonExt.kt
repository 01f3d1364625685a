package com.prinoza.baselibrary.ext

import android.util.Base64
import android.view.View
import android.webkit.WebView
import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.rx.BaseException
import com.kotlin.base.rx.BaseSubscriber
import com.kotlin.base.rx.DataNullException
import com.prinoza.baselibrary.rx.BaseData
import com.prinoza.baselibrary.rx.BaseFuncT
import com.trello.rxlifecycle2.LifecycleProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

/**
 * Runs the request on the io scheduler, delivers on the main thread, and ends it with the
 * lifecycle of the provider's screen.
 */
fun <T> Observable<T>.excute(subscriber: BaseSubscriber<in T>, lifecycleProvider: LifecycleProvider<*>) {
    subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle<T>())
            .subscribe(subscriber)
}

// Same JVM signature as the extension above, hence another JVM name.
@JvmName("excuteObservable")
fun <T> excute(observable: Observable<T>, subscriber: BaseSubscriber<in T>, lifecycleProvider: LifecycleProvider<*>) =
        observable.excute(subscriber, lifecycleProvider)

/**
 * Unwraps a reply by BaseFuncT's rule: code 1 passes data on, 100 is DataNullException, any other
 * code BaseException(code, msg).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Observable<BaseResp<T>>.convert(): Observable<T> = flatMap { resp ->
    when (resp.code) {
        // RxJava 2 carries no null: a success without data emits Unit, for callers that only
        // wait for the success.
        1 -> Observable.just(resp.data ?: Unit as T)
        100 -> Observable.error<T>(DataNullException(resp.code, resp.msg))
        else -> Observable.error<T>(BaseException(resp.code, resp.msg))
    }
}

fun <T : BaseData> Observable<T>.convertT(): Observable<T> = flatMap(BaseFuncT<T>())

fun View.onClick(listener: View.OnClickListener) {
    setOnClickListener(listener)
}

fun View.onClick(method: () -> Unit) {
    setOnClickListener { method() }
}

/** Shows [html] as a page. */
fun WebView.loadData(html: String) {
    loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
}

/** The content of the image file at this path, base64 encoded. */
fun String.imageFileToBase64(): String = Base64.encodeToString(File(this).readBytes(), Base64.NO_WRAP)
