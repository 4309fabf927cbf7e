/*
 * A payload with mutable text and uri fields that exports both as an ordered map and compares by
 * the base class's equality plus both fields.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class UriTextPayload extends BaseContent2 {
    public String text;
    public String uri;

    @Override
    public final LinkedHashMap toMap() {
        // LinkedHashMap keeps insertion order, so uri comes before text in the map.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("uri", this.uri);
        linkedHashMap.put("text", this.text);
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return UriTextPayload.class == obj.getClass() && Objects.equals(this.text, ((UriTextPayload) obj).text) && Objects.equals(this.uri, ((UriTextPayload) obj).uri);
    }

    @Override
    public final int hashCode() {
        // Folds in the base hash times 31, in line with equals, which also requires super.equals
        // to hold.
        return Objects.hash(this.text, this.uri) + (super.hashCode() * 31);
    }
}
