package app

/** The app's strings and colours. */
typealias ResourceProvider = unnamed.ResourceHelper

