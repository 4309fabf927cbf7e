package unnamed

/**
 * The sync key of the call labels of one phone number (their changes since the last sync), beside
 * [DeletedCallLabels] for the deleted ones.
 */
data class CallLabelsSyncKey(val phoneNumberId: String) : NamedValue2("CALL_LABELS_PHONE_ID_$phoneNumberId") {
    override fun toString(): String {
        return "CallLabelsSyncKey(phoneNumberId=${PhoneNumberId(phoneNumberId)})"
    }
}
