package com.telmelia.feature.settings.phone.voicemail

import voicemails.VoicemailItem

/** Content type for the voicemail item at the given index. */
class VoicemailKeyLambda(val parentLambda: VoicemailNoKeyLambda, val items: List<VoicemailItem>) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        // A non-number argument throws ClassCastException before any lookup.
        val index: Int = (p1 as Number).toInt()
        // The result is discarded, but an out-of-range index still throws
        // IndexOutOfBoundsException.
        items.get(index)
        parentLambda::class.java
        return null
    }
}
