package com.telmelia.android.common

import android.os.Bundle
import androidx.fragment.app.w_2

internal class FragmentResultHandler(
    private val fragment: w_2,
    private val requestKey: String,
    private val callback: (Bundle) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, resultBundle: Bundle) {
        // Callback runs first; the call below uses the stored requestKey, not the received key.
        callback(resultBundle)
        com.facebook.imagepipeline.nativecode.b_2.B(fragment, requestKey)
    }
}
