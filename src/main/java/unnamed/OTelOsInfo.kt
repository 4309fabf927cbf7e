/*
 * Describes the Android operating system with a fixed name and a version read from
 * Build.VERSION.RELEASE on each access, plus a caller-supplied major version and an optional API
 * level. Equality, hashing and text form are written by hand over all four values. Within one
 * process, name and version never differ, so only the two constructor values decide equality. A
 * null API level hashes as 0.
 */
package unnamed

import android.os.Build

internal class OTelOsInfo(val versionMajor: String, val androidApiLevel: String?) {

    val name: String
        get() = "Android"

    val version: String
        get() = Build.VERSION.RELEASE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OTelOsInfo) return false
        if (name != other.name) return false
        if (version != other.version) return false
        if (versionMajor != other.versionMajor) return false
        if (androidApiLevel != other.androidApiLevel) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + versionMajor.hashCode()
        result = 31 * result + (androidApiLevel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OTelOSInfo(name=$name, version=$version, versionMajor=$versionMajor, androidApiLevel=$androidApiLevel)"
    }
}
