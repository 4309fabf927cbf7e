/*
 * Holds whether the device is rooted and reports it along with the live OS release and codename
 * from Build.VERSION. The constructor checks those two values for null but does not store them.
 */
package unnamed;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        String str = Build.VERSION.RELEASE;
        String str2 = Build.VERSION.CODENAME;
        if (str == null) {
            ErrorHelpers.nullPointer("Null osRelease");
            throw null;
        }
        if (str2 == null) {
            ErrorHelpers.nullPointer("Null osCodeName");
            throw null;
        }
        this.isRooted = isRooted;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof OsData) {
            OsData osData = (OsData) obj;
            // Each Build comparison reads the same static value on both sides, so two OsData
            // objects are equal exactly when isRooted matches.
            z = Build.VERSION.RELEASE.equals(Build.VERSION.RELEASE) && Build.VERSION.CODENAME.equals(Build.VERSION.CODENAME) && this.isRooted == osData.isRooted;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the release and codename hashes with the multiplier 1000003, then XORs in 1231
        // for true or 1237 for false, the values Boolean.hashCode uses.
        int i = ((Build.VERSION.RELEASE.hashCode() ^ 0xf4243) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003;
        return (this.isRooted ? 1231 : 1237) ^ i;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendBooleanAndSuffix("}",
                new StringBuilder("OsData{osRelease=").append(Build.VERSION.RELEASE).append(", osCodeName=")
                .append(Build.VERSION.CODENAME).append(", isRooted="), this.isRooted);
    }
}
