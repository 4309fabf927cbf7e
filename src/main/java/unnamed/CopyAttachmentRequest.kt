package unnamed

/** The uri string of a file to copy into the app's files, as CopyAttachmentsToCacheUseCase takes it. */
typealias CopyAttachmentRequest = ValueBox<String>
