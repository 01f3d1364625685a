package com.prinoza.securityprotection

import android.content.Context
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host has no native library folder (ApplicationInfo.nativeLibraryDir is null), so SoLoader's init
 * would fail inside Fresco.initialize: here it takes its test mode instead, with BaseApp unchanged.
 */
@Implements(SoLoader::class)
class ShadowSoLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun init(context: Context, flags: Int) {
            SoLoader.setInTestMode()
        }
    }
}
