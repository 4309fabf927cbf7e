/*
 * Abstract content carrying a geo URI, a URI and text. It exposes them as an insertion-ordered map
 * and compares them by value together with whatever the superclass compares.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class UriTextContent extends BaseContent2 {
   public GeoUri geoUri;
   public String uri;
   public String text;

   @Override
   public final LinkedHashMap toMap() {
      // LinkedHashMap keeps the keys in the order geoUri, uri, text; null fields are stored as
      // null values.
      LinkedHashMap map = new LinkedHashMap();
      map.put("geoUri", this.geoUri);
      map.put("uri", this.uri);
      map.put("text", this.text);
      return map;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         UriTextContent content = (UriTextContent)other;
         return Objects.equals(this.geoUri, content.geoUri) && Objects.equals(this.text, content.text) && Objects.equals(this.uri, content.uri);
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields as equals, so equal objects get equal hashes whenever the
      // superclass's equals and hashCode agree.
      return super.hashCode() * 31 + Objects.hash(this.geoUri, this.text, this.uri);
   }
}
