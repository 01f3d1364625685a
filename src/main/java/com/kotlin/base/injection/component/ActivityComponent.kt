package com.kotlin.base.injection.component

import android.content.Context
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * The parent of the app's components: what every presenter gets from its activity. BaseMvpActivity
 * implements it for itself.
 */
interface ActivityComponent {
    fun lifecycleProvider(): LifecycleProvider<*>

    fun context(): Context
}
