/*
 * A LabeledItem2 for a wired headset, shared as WIRED_HEADSET. All instances equal one another and
 * return the same hash, so they act as one value; toString ignores the label.
 */
package unnamed;

public final class WiredHeadsetDevice2 extends LabeledItem2 {
   public static final WiredHeadsetDevice2 WIRED_HEADSET = new WiredHeadsetDevice2("Wired HeadSet");

   public WiredHeadsetDevice2(String name) {
      super(name);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         return !(obj instanceof WiredHeadsetDevice2) ? false : true;
      }
   }

   public int hashCode() {
      return 706155912;
   }

   public String toString() {
      return "WiredHeadset";
   }
}
