package appinfo

/**
 * The running build's version, shown in the settings footer: [versionName] and [buildNumber]
 * fill its "App version" text; [isDebug] is true only in debug builds, which add the dev options.
 */
data class AppVersionInfo(
    val versionName: String,
    val buildNumber: Int,
    val isDebug: Boolean,
)
