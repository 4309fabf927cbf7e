/*
 * Adapter that ignores the request context it is given and forwards a click on the stored view to
 * the debounced listener's listener property.
 */
package com.telmelia.android.common

import android.view.View
import unnamed.RequestContext

class OnClickMeasureAction(
    private val listener: DebouncedOnClickListener,
    private val view: View
) : (RequestContext) -> Unit {

    override fun invoke(it: RequestContext) {
        listener.listener.onClick(view)
    }
}
