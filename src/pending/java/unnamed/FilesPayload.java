/*
 * Value type pairing a files list with an optional orgId. It is compared field by field: files
 * must be equal, and orgId must be equal or both null.
 */
package unnamed;

import java.util.List;

public final class FilesPayload extends FilesRequest {
    public final List files;
    public final String orgId;

    public FilesPayload(List list, String str) {
        this.files = list;
        this.orgId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof FilesRequest) {
                FilesPayload filesPayload = (FilesPayload) ((FilesRequest) obj);
                if (this.files.equals(filesPayload.files)) {
                    String str = this.orgId;
                    String str2 = filesPayload.orgId;
                    // orgId may be null; two nulls count as equal, while a null and a non-null do
                    // not.
                    if (str == null) {
                        if (str2 != null) {
                            return false;
                        }
                    } else if (!str.equals(str2)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((files hash ^ 1000003) * 1000003) ^ orgId hash, with 0 for a null orgId.
        // For example, files hash 0 and a null orgId give 1000003 * 1000003, which overflows int
        // and wraps to -721379959.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return (str == null ? 0 : str.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("FilesPayload{files=").append(this.files).append(", orgId=");
        return StringBuilders2.appendTwo(this.orgId, "}", append);
    }
}
