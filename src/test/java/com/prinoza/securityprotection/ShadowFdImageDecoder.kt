package com.prinoza.securityprotection

import android.graphics.ImageDecoder
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowImageDecoder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.InputStream

/**
 * Robolectric's legacy ImageDecoder lacks SDK 31+'s decoder from a file descriptor, which ImageView.setImageURI
 * uses for a file: or content: image (it would get null): here the file is decoded as a stream instead.
 */
@Implements(value = ImageDecoder::class, isInAndroidSdk = false)
class ShadowFdImageDecoder : ShadowImageDecoder() {
    companion object {
        @JvmStatic
        @Implementation(minSdk = 31)
        fun nCreate(fd: FileDescriptor, length: Long, preferAnimation: Boolean, src: ImageDecoder.Source): ImageDecoder =
            ReflectionHelpers.callStaticMethod(ImageDecoder::class.java, "nCreate",
                ClassParameter.from(InputStream::class.java, FileInputStream(fd)), ClassParameter.from(ByteArray::class.java, ByteArray(16384)),
                ClassParameter.from(Boolean::class.javaPrimitiveType, preferAnimation), ClassParameter.from(ImageDecoder.Source::class.java, src))
    }
}
