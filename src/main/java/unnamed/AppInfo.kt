package unnamed

import android.os.Build

data class AppInfo(
    val sdkIntVersion: Int,
    val deviceId: String
) {
    /** The device's model name, such as "Pixel 8". */
    val deviceModel: String
        get() = Build.MODEL

    // versionName and versionCode are fixed; baseOS is read from the device each time
    override fun hashCode(): Int {
        var result = "4.2.125".hashCode()
        result = result * 31 + 5000923
        result = result * 31 + sdkIntVersion
        result = result * 31 + Build.VERSION.BASE_OS.hashCode()
        result = result * 31 + deviceId.hashCode()
        return result
    }

    override fun toString(): String =
        "AppInfo(versionName=4.2.125, versionCode=5000923, sdkIntVersion=$sdkIntVersion, baseOS=${Build.VERSION.BASE_OS}, deviceId=$deviceId)"
}
