package unnamed

/*
 * Names that the contact sync worker and the call use cases call, over the build's classes.
 */

/** The service context a use case or worker traces under. */
typealias TraceContext = ServiceContext

/** The user's contact sync settings (where contacts sync to), as a flow use case. */
typealias ObserveContactsSettingsPreferencesUseCase = ContactsSettingsObserver

/** The call that has the focus, or null while none does. */
typealias ObserveActiveCallUseCase = ObserveFocusedCallUseCase

/** Deletes contacts from the local store only. */
internal typealias DeleteContactsLocallyUseCase = com.telmelia.domain.implementation.workspace.usecase.DeleteContactsLocallyUseCase

/** Deletes contacts on the server and from the local store. */
typealias DeleteContactsUseCase = com.telmelia.domain.implementation.workspace.usecase.DeleteContactsUseCase

/** Saves a contact in the local store only. */
internal typealias UpdateContactLocallyUseCase = com.telmelia.domain.implementation.workspace.usecase.UpdateContactLocallyUseCase

/** Saves a contact on the server and in the local store. */
internal typealias UpdateContactUseCase = com.telmelia.domain.implementation.workspace.usecase.UpdateContactUseCase

/** Uploads the file at a content URI and gives its URL. */
internal typealias UploadFileFromUriUseCase = com.telmelia.domain.implementation.device.usecase.UploadFileFromUriUseCase

/** A typed number that can be added to a call, with whether it is already on it. */
typealias MatchedInputNumber = InputNumber

/** No typed number to add to a call. */
typealias NoMatchedInputNumber = NoMatchedInput
