/*
 * Keeps an ordered vector of input entries, forwards dispatch to each of them, and removes entries
 * that have no children left.
 */
package unnamed;

public class ListenerRegistry {
    public final ObjectVector entries = new ObjectVector(new InputEntry[16]);
    public final LayerList layers = new LayerList(10);

    public boolean dispatch(LongSparseArray2 longSparseArray, VectorNode vectorNode, MultiRoleHolder2 multiRoleHolder2, boolean z) {
        boolean z2;
        ObjectVector vector = this.entries;
        Object[] objArr = vector.content;
        int i = vector.size;
        boolean z3 = false;
        // Each entry's dispatch runs before the earlier result is OR-ed in, so every entry is
        // called even after one has returned true. Results of false, true and false give true.
        for (int i2 = 0; i2 < i; i2++) {
            if (((InputEntry) objArr[i2]).dispatch(longSparseArray, vectorNode, multiRoleHolder2, z) || z3) {
                z2 = true;
            } else {
                z2 = false;
            }
            z3 = z2;
        }
        return z3;
    }

    public void removeEmptyEntries(MultiRoleHolder2 multiRoleHolder2) {
        ObjectVector vector = this.entries;
        // Walking from the end means removeAt never shifts an entry that is still waiting to be
        // checked.
        for (int i = vector.size - 1; -1 < i; i += -1) {
            if (((InputEntry) vector.content[i]).children.size == 0) {
                vector.removeAt(i);
            }
        }
    }
}
