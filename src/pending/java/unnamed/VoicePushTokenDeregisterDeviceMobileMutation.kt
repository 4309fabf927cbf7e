package unnamed

data class VoicePushTokenDeregisterDeviceMobileMutation(
    val input: VoicePushTokenDeregisterDeviceMobileInput
) : bua {

    override fun name(): String = "VoicePushTokenDeregisterDeviceMobile"

    /**
     * The response is either a success carrying deviceId or an UnexpectedError carrying reason,
     * told apart by __typename.
     */
    override fun b(): String =
        "mutation VoicePushTokenDeregisterDeviceMobile(\$input: VoicePushTokenDeregisterDeviceMobileInput!) { voicePushTokenDeregisterDeviceMobile(input: \$input) { __typename ... on VoicePushTokenDeregisterDeviceMobileSuccess { deviceId } ... on UnexpectedError { reason } } }"

    override fun id(): String = "f33e28508edd14cf0b57dc91855ec0f4623b7a08be4b1895ed674116e6c9bc3c"

    /**
     * The input object is written by hand between writer.g() and writer.p(). Keep those calls
     * paired around the fields.
     */
    override fun c(writer: b59, customScalarAdapters: di5) {
        writer.h0("input")
        writer.g()
        // deviceId is the only input field ever sent. Any other field of the input type is never
        // written.
        writer.h0("deviceId")
        oj.a.z(writer, customScalarAdapters, input.deviceId)
        writer.p()
    }

    override fun a(): hv7 = ADAPTER

    override fun d(): jz2 = RESPONSE_FIELD

    companion object {

        @JvmField
        val ADAPTER: hv7 = hv7(sh7(VoicePushTokenDeregisterDeviceMobileDataAdapter.INSTANCE, false))

        @JvmField
        val RESPONSE_FIELD: jz2 = jz2(
            "data",
            MutationType.type,
            null,
            emptyList(),
            emptyList(),
            VoicePushTokenDeregisterSelections.fieldsList
        )
    }
}
