/*
 * Null-object ListLink: every setter does nothing, times and hash read as zero, the key is Unit
 * and the value holder is null.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyNode implements ListLink {
   public static final EmptyNode INSTANCE = new EmptyNode();

   /**
    * getNext ends a chain with null, while each queue link below points back at this node.
    */
   public ListLink getNext() {
      return null;
   }

   public long getAccessTime() {
      return 0L;
   }

   public void setWriteTime(long time) {
   }

   public void setValueHolder(ActiveValueHolder holder) {
   }

   public ActiveValueHolder getValueHolder() {
      return null;
   }

   public void setPreviousInWriteQueue(ListLink entry) {
   }

   public int getHash() {
      return 0;
   }

   public void setNextInAccessQueue(ListLink entry) {
   }

   public long getWriteTime() {
      return 0L;
   }

   public void setPreviousInAccessQueue(ListLink entry) {
   }

   /**
    * Returning itself on both sides of both queues lets this node act as an empty ring: a walk
    * that starts here comes straight back.
    */
   public ListLink getNextInAccessQueue() {
      return (ListLink)this;
   }

   public ListLink getPreviousInAccessQueue() {
      return (ListLink)this;
   }

   public Object getKey() {
      return Unit.INSTANCE;
   }

   public void setAccessTime(long time) {
   }

   public ListLink getNextInWriteQueue() {
      return (ListLink)this;
   }

   public void setNextInWriteQueue(ListLink entry) {
   }

   public ListLink getPreviousInWriteQueue() {
      return (ListLink)this;
   }

   public EmptyNode() {
   }
}
