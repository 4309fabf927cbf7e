/*
 * Content value with mutable text and uri fields. It is exposed as a two-entry map and compared by
 * value on top of BaseContent's own equality.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class TextUriContent extends BaseContent {
   public String text;
   public UriValue uri;

   public TextUriContent() {
   }

   public TextUriContent(String text) {
      this.text = text;
      this.uri = null;
   }

   @Override
   public final LinkedHashMap toMap() {
      LinkedHashMap map = new LinkedHashMap();
      // Insertion order puts uri before text in the map, and null values are kept as entries.
      map.put("uri", this.uri);
      map.put("text", this.text);
      return map;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!super.equals(other)) {
         return false;
      }
      // Compares exact classes, so other BaseContent kinds that super.equals accepts are still
      // rejected.
      if (TextUriContent.class != other.getClass()) {
         return false;
      }
      TextUriContent content = (TextUriContent) other;
      return Objects.equals(this.text, content.text) && Objects.equals(this.uri, content.uri);
   }

   @Override
   public final int hashCode() {
      // Mixes the base hash with text and uri, matching equals, which compares the base state and
      // both fields.
      return super.hashCode() * 31 + Objects.hash(this.text, this.uri);
   }
}
