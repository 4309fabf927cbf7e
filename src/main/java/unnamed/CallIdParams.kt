package unnamed

data class CallIdParams(val callId: String) {
    /**
     * The printed label is Params, the same as FileParams, and callId appears in logs.
     */
    override fun toString(): String = "Params(callId=$callId)"
}
