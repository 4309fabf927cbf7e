package com.telmelia.android.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.clearFragmentResultListener

internal class FragmentResultHandler(
    private val fragment: Fragment,
    private val requestKey: String,
    private val callback: (Bundle) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(key: String, resultBundle: Bundle) {
        // Callback runs first; the listener is then cleared under the stored requestKey, not the
        // received key, so it fires once.
        callback(resultBundle)
        fragment.clearFragmentResultListener(requestKey)
    }
}
