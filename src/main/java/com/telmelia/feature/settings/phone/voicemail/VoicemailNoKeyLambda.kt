package com.telmelia.feature.settings.phone.voicemail

/** Default content type for a voicemail item; always null. */
object VoicemailNoKeyLambda : Function1<Any?, Any?> {
    /**
     * Returns null for any argument, so every voicemail row shares one content type.
     */
    public override fun invoke(p1: Any?): Any? = null
}
