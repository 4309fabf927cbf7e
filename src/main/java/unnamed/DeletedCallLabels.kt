package unnamed

/**
 * The key embeds the raw id, but toString shows it only as a PhoneNumberId.
 */
data class DeletedCallLabels(val phoneNumberId: String) : NamedValue2("DELETED_CALL_LABELS_PHONE_ID_$phoneNumberId") {
    override fun toString(): String {
        return "DeletedCallLabels(phoneNumberId=${PhoneNumberId(phoneNumberId)})"
    }
}
