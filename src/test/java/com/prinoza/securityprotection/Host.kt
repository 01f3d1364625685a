package com.prinoza.securityprotection

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubserver.State
import stubserver.StubServer

/** The tests' side of the host: the server stand-in with fresh state, and the main looper run until the app has its answer. */
object Host {
    fun server(): State {
        StubServer.start()
        StubServer.state = State()
        return StubServer.state
    }

    fun until(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "not reached in $seconds s" }
            Thread.sleep(20)
        }
    }
}
