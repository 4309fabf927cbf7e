package unnamed

import android.os.Build
import com.google.firebase.sessions.LogEnvironment

data class ApplicationInfo2(
    val appId: String,
    val androidAppInfo: AndroidApplicationInfo,
) {
    // Device model, SDK version, OS version and log environment are fixed values,
    // so they only take part in hashCode and toString.
    override fun hashCode(): Int {
        // Build values stay fixed within a process, so instances equal by appId and androidAppInfo
        // share a hash.
        var result = appId.hashCode()
        result = result * 31 + Build.MODEL.hashCode()
        // Keep this literal in step with sessionSdkVersion in toString.
        result = result * 31 + "3.0.6".hashCode()
        result = result * 31 + Build.VERSION.RELEASE.hashCode()
        result = result * 31 + LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode()
        return result * 31 + androidAppInfo.hashCode()
    }

    override fun toString(): String =
        "ApplicationInfo(appId=$appId, deviceModel=${Build.MODEL}, sessionSdkVersion=3.0.6, " +
            "osVersion=${Build.VERSION.RELEASE}, logEnvironment=${LogEnvironment.LOG_ENVIRONMENT_PROD}, " +
            "androidAppInfo=$androidAppInfo)"
}
