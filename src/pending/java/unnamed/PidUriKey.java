/*
 * Key object holding a nullable pid and uri, exposed as an ordered map and compared on top of the
 * superclass's equality.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class PidUriKey extends BaseContent2 {
   public Integer pid;
   public String uri;

   public PidUriKey() {
   }

   @Override
   public final LinkedHashMap toMap() {
      // LinkedHashMap keeps pid before uri, and null values stay in as entries.
      LinkedHashMap map = new LinkedHashMap();
      map.put("pid", this.pid);
      map.put("uri", this.uri);
      return map;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!super.equals(other)) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         PidUriKey key = (PidUriKey)other;
         return !Objects.equals(this.pid, key.pid) ? false : Objects.equals(this.uri, key.uri);
      }
   }

   public int hashCode() {
      int superHash = super.hashCode();
      return superHash * 31 + Objects.hash(new Object[]{this.pid, this.uri});
   }
}
