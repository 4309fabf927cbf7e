package unnamed

// The part of FileDownloader that waits (the class is in the build): FileManagerImpl has no
// downloadToFile (its caller, the contact card's FetchContactLambda, waits too).
//
//  suspend fun downloadToFile(uriString: String) = fileManager.downloadToFile(uriString)
