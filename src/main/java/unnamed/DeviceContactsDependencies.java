/*
 * A value holder: its constructor copies twelve arguments, by position, into twelve public final
 * fields, and readers take them back by field. Nothing is checked, so a null argument is stored as
 * null.
 */
package unnamed;

/**
 * Holds the twelve providers of SyncDeviceContactsWorker, in the order of its constructor (the
 * coroutine scope, the fifth value, is the shared SupervisorCoroutineScope and has no slot).
 */
public final class DeviceContactsDependencies {
    /**
     * Typed Object, so a reader must cast to the type it needs, and a wrong cast fails only at
     * that reader, not here.
     */
    public final Object topLeftCorner;
    public final Object topRightCorner;
    public final Object bottomRightCorner;
    public final Object bottomLeftCorner;
    public final Object topLeftEdge;
    public final Object topRightEdge;
    public final Object bottomRightEdge;
    public final Object bottomLeftEdge;
    public final Object topLeftCornerCut;
    public final Object topRightCornerCut;
    public final Object bottomRightCornerCut;
    public final Object bottomLeftCornerCut;

    public DeviceContactsDependencies(Object observeAccount, Object observeContactsSettings, Object uploadFileFromUri,
            Object syncContacts, Object appInfo, Object idGenerator, Object observeAllDeviceContacts, Object deleteContacts,
            Object deleteContactsLocally, Object updateContactLocally, Object updateContact, Object observeContactSettings) {
        // Position decides the field: the first argument, observeAccount, lands in topLeftCorner,
        // and the fifth, appInfo, in topLeftEdge. Since every parameter is Object, two swapped
        // arguments still compile.
        this.topLeftCorner = observeAccount;
        this.topRightCorner = observeContactsSettings;
        this.bottomRightCorner = uploadFileFromUri;
        this.bottomLeftCorner = syncContacts;
        this.topLeftEdge = appInfo;
        this.topRightEdge = idGenerator;
        this.bottomRightEdge = observeAllDeviceContacts;
        this.bottomLeftEdge = deleteContacts;
        this.topLeftCornerCut = deleteContactsLocally;
        this.topRightCornerCut = updateContactLocally;
        this.bottomRightCornerCut = updateContact;
        this.bottomLeftCornerCut = observeContactSettings;
    }
}
