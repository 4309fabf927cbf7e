package com.facebook.imagepipeline.nativecode

import android.os.Bundle
import androidx.core.os.bundleOf

object c_2 {
    /** A bundle of the [pairs]' keys and values. */
    @JvmStatic
    fun m(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
