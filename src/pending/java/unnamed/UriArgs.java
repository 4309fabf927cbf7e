/*
 * Content value wrapping a GeoUri, exposed as a one-entry map and compared by both superclass
 * state and uri.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class UriArgs extends BaseContent2 {
    public final GeoUri uri;

    public UriArgs(GeoUri uri) {
        this.uri = uri;
    }

    @Override
    public final LinkedHashMap toMap() {
        // A fresh map is built on each call, holding the single key "uri".
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("uri", this.uri);
        return linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (super.equals(obj) && UriArgs.class == obj.getClass()) {
            return Objects.equals(this.uri, ((UriArgs) obj).uri);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash(uri) is 31 plus the uri's hash, or 31 for a null uri; the superclass hash
        // is multiplied by 31 and added to it.
        return Objects.hash(this.uri) + (super.hashCode() * 31);
    }
}
