/*
 * Abstract media source that holds either raw bytes or a URL, together with a content type.
 * setData and setUrl each null the other field, so after either call only one of them is set.
 * toMap reports the data's length rather than its bytes. Equality and hash add the array's
 * contents to the base class's result.
 */
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class MediaContentSource extends BaseContent2 {
    public byte[] data;
    public String url;
    public MediaTypeBase contentType;

    /**
     * Leaves data, url and contentType all null.
     */
    public MediaContentSource() {
    }

    public MediaContentSource(byte[] data, MediaTypeBase contentType) {
        setData(data, contentType);
    }

    public MediaContentSource(String url, MediaTypeBase contentType) {
        setUrl(url, contentType);
    }

    @Override
    public LinkedHashMap toMap() {
        LinkedHashMap map = new LinkedHashMap<>();
        // A 1024-byte array shows as "length: 1024", and a null array shows as the string "null".
        map.put("data", data == null ? "null" : "length: " + data.length);
        map.put("url", url);
        map.put("contentType", contentType);
        return map;
    }

    public String getUrl() {
        return url;
    }

    public void setData(byte[] data, MediaTypeBase contentType) {
        this.url = null;
        this.data = data;
        this.contentType = contentType;
    }

    public void setUrl(String url, MediaTypeBase contentType) {
        this.url = url;
        this.data = null;
        this.contentType = contentType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // getClass equality means instances of two different subclasses are never equal, even with
        // identical fields.
        if (!super.equals(obj) || getClass() != obj.getClass()) return false;
        MediaContentSource that = (MediaContentSource) obj;
        return Objects.equals(contentType, that.contentType) &&
                Arrays.equals(data, that.data) &&
                Objects.equals(url, that.url);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode is content-based, which keeps the hash in line with the content
        // comparison in equals.
        return 31 * (31 * super.hashCode() + Arrays.hashCode(data)) +
                Objects.hash(contentType, url);
    }
}
