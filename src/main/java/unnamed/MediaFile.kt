package unnamed

/** A row's media file: its link, name and type, as the media galleries list them (RemoteFile). */
typealias MediaFile = RemoteFile
