/*
 * Immutable value holding two tunable storage limits: a minimum file age before reading and a
 * maximum folder size. equals and hashCode use only these two fields. The other settings appear in
 * toString and hashCode as fixed literals, so two instances with equal tunables are equal and
 * share a hash.
 */
package unnamed;

public final class FileStorageConfiguration {
    /**
     * Stored as given, with no range check, and compared exactly in equals.
     */
    public final long minFileAgeForReadMillis;
    public final int maxFolderSizeBytes;

    public FileStorageConfiguration(long minFileAgeForReadMillis, int maxFolderSizeBytes) {
        this.minFileAgeForReadMillis = minFileAgeForReadMillis;
        this.maxFolderSizeBytes = maxFolderSizeBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileStorageConfiguration) {
            FileStorageConfiguration that = (FileStorageConfiguration) obj;
            // Both fields must match. A null argument or another class falls through to false,
            // because instanceof rejects null.
            if (this.minFileAgeForReadMillis == that.minFileAgeForReadMillis && this.maxFolderSizeBytes == that.maxFolderSizeBytes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is folded to an int by XORing its high and low halves before mixing, so equal
        // configurations always hash alike, as equals requires.
        long age = this.minFileAgeForReadMillis;
        // The fixed write age, read age, file size and delete flag are folded in as constants.
        return (maxFolderSizeBytes ^ ((((int) (age ^ age >>> 32) ^ 0x30042919) * 1000003 ^ 0x3dcc500) * 1000003 ^ 0x100000) * 1000003)
                * 1000003 ^ 0x4cf;
    }

    @Override
    public final String toString() {
        // The constant settings are printed as literals around the two variable values. For
        // example, 5000 and 2048 give "...minFileAgeForReadMillis=5000, ...maxFolderSize=2048,
        // deleteItemsOnIteration=true}".
        StringBuilder linearStorage = new StringBuilder("FileStorageConfiguration{maxFileAgeForWriteMillis=30000, minFileAgeForReadMillis=");
        linearStorage.append(this.minFileAgeForReadMillis);
        linearStorage.append(", maxFileAgeForReadMillis=64800000, maxFileSize=1048576, maxFolderSize=");
        linearStorage.append(this.maxFolderSizeBytes);
        linearStorage.append(", deleteItemsOnIteration=true}");
        return linearStorage.toString();
    }
}
