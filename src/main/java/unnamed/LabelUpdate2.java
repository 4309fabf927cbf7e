/*
 * Singleton event type named "label-update" with the base's default priority. Every instance
 * compares equal and shares one constant hash, so LABEL_UPDATE acts as a marker value.
 */
package unnamed;

public final class LabelUpdate2 extends EventType2 {
   public static final LabelUpdate2 LABEL_UPDATE = new LabelUpdate2("label-update");

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LabelUpdate2)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return -793545011;
   }

   public String toString() {
      return "LabelUpdate";
   }

   public LabelUpdate2(String name) {
      super(name);
   }
}
