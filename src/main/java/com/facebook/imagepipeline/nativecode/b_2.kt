package com.facebook.imagepipeline.nativecode

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

object b_2 {
    /** Posts [result] under [requestKey] to [fragment]'s parent fragment manager. */
    @JvmStatic
    fun x0(result: Bundle, fragment: Fragment, requestKey: String) {
        fragment.setFragmentResult(requestKey, result)
    }
}
