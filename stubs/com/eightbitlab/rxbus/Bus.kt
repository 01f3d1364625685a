// Stands in for RxBus (com.eightbitlab.rxbus, not served here): an event bus over an RxJava 2 PublishSubject.
package com.eightbitlab.rxbus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object Bus {
    @PublishedApi
    internal val events: Subject<Any> = PublishSubject.create<Any>().toSerialized()
    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun send(event: Any) {
        events.onNext(event)
    }

    inline fun <reified T : Any> observe(): Observable<T> = events.ofType(T::class.java)

    /** Disposes every subscription registered for [subscriber]. */
    fun unregister(subscriber: Any) {
        synchronized(subscriptions) { subscriptions.remove(subscriber) }?.dispose()
    }

    internal fun register(subscriber: Any, disposable: Disposable) {
        synchronized(subscriptions) { subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable) }
    }
}

fun Disposable.registerInBus(subscriber: Any) = Bus.register(subscriber, this)
