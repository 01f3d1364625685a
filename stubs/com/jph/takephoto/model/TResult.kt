// Stands in for the TakePhoto library's result classes (com.jph.takephoto, not served here).
package com.jph.takephoto.model

/** A picked or captured image: where it came from and the compressed JPEG copy's file path. */
class TImage(val originalPath: String?, val compressPath: String?)

class TResult(val image: TImage?)
