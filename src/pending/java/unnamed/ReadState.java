/*
 * Holds the state of one read: its owner, a source cursor that also serves as the target, a count,
 * and a closed flag.
 */
package unnamed;

public final class ReadState {
   public final StateOwner owner;
   public final ReadCursor source;
   public final ReadCursor target;
   public int count;
   public boolean closed;

   public ReadState(StateOwner owner, ReadCursor source) {
      this.owner = owner;
      this.source = source;
      this.target = source;
   }
}
