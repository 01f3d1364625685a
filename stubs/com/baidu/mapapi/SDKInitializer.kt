// Stand-in for the Baidu map SDK's initializer (the SDK is a renderer no registry here serves):
// the stand-in map draws with its own views and needs no engine, key or native libraries.
package com.baidu.mapapi

import android.content.Context

object SDKInitializer {
    fun initialize(context: Context) {}
}
