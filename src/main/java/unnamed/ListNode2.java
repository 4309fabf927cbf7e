/*
 * A node with an id, nullable start and end offsets, and parent and next ranges, all unset at
 * creation. It counts as active while it is in its siblings list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListNode2 implements Toggleable2 {
   public final int id;
   public final List siblings;
   public Float startOffset;
   public Float endOffset;
   public ScrollAxisRange parent;
   public ScrollAxisRange next;

   public ListNode2(int id, ArrayList siblings) {
      this.id = id;
      this.siblings = siblings;
      this.startOffset = null;
      this.endOffset = null;
      this.parent = null;
      this.next = null;
   }

   @Override
   public final boolean isActive() {
      // contains compares with equals, which this class does not override, so the check is by
      // identity.
      return this.siblings.contains(this);
   }
}
