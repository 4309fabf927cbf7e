/*
 * Holds an app's package, version, build and process details, and mixes the running device's
 * manufacturer into its hash and text form. The manufacturer is read from Build on every call, so
 * it is not a field.
 */
package unnamed

import android.os.Build

data class AndroidApplicationInfo(
    val packageName: String,
    val versionName: String,
    val appBuildVersion: String,
    val currentProcessDetails: ProcessDetails,
    val appProcessDetails: ArrayList<ProcessDetails>,
) {
    // the device manufacturer is hashed in its place between the build version and the process details
    override fun hashCode(): Int {
        var result = packageName.hashCode()
        result = 31 * result + versionName.hashCode()
        result = 31 * result + appBuildVersion.hashCode()
        result = 31 * result + Build.MANUFACTURER.hashCode()
        result = 31 * result + currentProcessDetails.hashCode()
        result = 31 * result + appProcessDetails.hashCode()
        return result
    }

    /**
     * The text keeps the data-class shape but inserts deviceManufacturer after appBuildVersion,
     * the same place where hashCode mixes it in.
     */
    override fun toString(): String {
        return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
    }
}
