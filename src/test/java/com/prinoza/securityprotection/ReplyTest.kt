/*
 * Checks what a screen receives from a server reply once it passes through convert or convertT and
 * a BaseSubscriber. screen subscribes a subscriber whose BaseView records hideLoading and onError
 * calls in one list, while its onNext records the delivered values in another. It returns both
 * lists as a pair. No wait follows the subscribe, so every assertion relies on the reply and its
 * conversion completing inside subscribe().
 */
package com.prinoza.securityprotection

import com.kotlin.base.data.protocol.BaseResp
import com.kotlin.base.presenter.view.BaseView
import com.kotlin.base.rx.BaseSubscriber
import com.prinoza.baselibrary.ext.convert
import com.prinoza.baselibrary.ext.convertT
import com.prinoza.baselibrary.rx.BaseData
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ReplyTest {
    /** What a screen gets from a reply: the values its presenter's onNext receives, then the view calls. */
    private fun <T> screen(reply: Observable<T>): Pair<List<Any?>, List<String>> {
        val calls = mutableListOf<String>()
        val got = mutableListOf<Any?>()
        val view = object : BaseView {
            // showLoading is not recorded, so the calls list holds only "hide" and "error ..."
            // entries.
            override fun showLoading() {}
            override fun hideLoading() { calls += "hide" }
            override fun onError(text: String) { calls += "error $text" }
        }
        reply.subscribe(object : BaseSubscriber<T>(view) {
            override fun onNext(t: T) {
                // The base onNext runs before the value is recorded. Values and view calls go to
                // separate lists, so their relative order is not checked.
                super.onNext(t)
                got += t
            }
        })
        return got to calls
    }

    /** Code 1 passes data on (Unit when there is none), 100 ends quietly, others show the server's text; failures hide the loading. */
    @Test
    fun replyCodes() {
        // BaseResp(1, "ok", 5) yields the value 5 followed by a single "hide". With code 0, "hide"
        // comes before "error bad", and no value is passed on.
        assertEquals(listOf(5) to listOf("hide"), screen(Observable.just(BaseResp(1, "ok", 5)).convert()))
        assertEquals(listOf(Unit) to listOf("hide"), screen(Observable.just(BaseResp<Any?>(1, "ok", null)).convert()))
        assertEquals(emptyList<Any>() to listOf("hide"), screen(Observable.just(BaseResp(100, "none", 5)).convert()))
        assertEquals(emptyList<Any>() to listOf("hide", "error bad"), screen(Observable.just(BaseResp(0, "bad", 5)).convert()))

        val ok = BaseData(1, "ok")
        // convertT passes the BaseData object itself on when its code is 1.
        assertEquals(listOf(ok) to listOf("hide"), screen(Observable.just(ok).convertT()))
        assertEquals(emptyList<Any>() to listOf("hide"), screen(Observable.just(BaseData(100, "none")).convertT()))
        assertEquals(emptyList<Any>() to listOf("hide", "error gone"), screen(Observable.just(BaseData(7, "gone")).convertT()))

        // A stream failure hides the loading but calls onError with no text at all.
        assertEquals(emptyList<Any>() to listOf("hide"), screen(Observable.error<Int>(IOException("offline"))))
    }
}
