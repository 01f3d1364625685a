/*
 * Turns a response into an Observable that emits it only when its code is 1, and otherwise emits
 * an error carrying its code and message.
 */
package com.prinoza.baselibrary.rx

import com.kotlin.base.rx.BaseException
import com.kotlin.base.rx.DataNullException
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 描述：数据过滤,不直接处理数据
 */

class BaseFuncT<T : BaseData> : Function<T, Observable<T>> {
    override fun apply(t: T): Observable<T> {
        return when (t.code) {
            // Code 100 alone maps to DataNullException.
            100 -> Observable.error(DataNullException(t.code, t.msg))
            1 -> Observable.just(t)
            else -> Observable.error(BaseException(t.code, t.msg))
        }
    }

}
