package unnamed

/**
 * The contact source given to contacts synced from the device's phonebook ("device", the source
 * the legacy contact model reads as isFromDevice).
 */
object PhonebookOrigin {
    const val value: String = "device"
}
