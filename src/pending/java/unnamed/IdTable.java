/*
 * Holds parallel arrays of integer codes and names plus an ordered set of integers in the
 * inherited entries field, and saves or restores them through object streams. writeState writes
 * the count, each code and name pair, then the set size and its members in ascending order.
 * readState reads the same sequence back, so the two must stay in step.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Iterator;
import java.util.TreeSet;

public final class IdTable extends KeyValueTable {
    public int[] codes;
    public String[] names;

    @Override
    public final String valueAt(int index) {
        return this.names[index];
    }

    @Override
    public final int keyAt(int index) {
        return this.codes[index];
    }

    @Override
    public final void readState(ObjectInput objectInput) throws IOException {
        TreeSet set = (TreeSet) this.entries;
        int size = objectInput.readInt();
        this.size = size;
        int j = 0;

        // The arrays are reused and only grow, so after reading a smaller table their length can
        // exceed size and only the first size slots matter.
        if (this.codes == null || this.codes.length < size) {
            this.codes = new int[size];
        }

        if (this.names == null || this.names.length < size) {
            this.names = new String[size];
        }

        for (int index = 0; index < this.size; index++) {
            this.codes[index] = objectInput.readInt();
            this.names[index] = objectInput.readUTF();
        }

        int entryCount = objectInput.readInt();
        set.clear();
        while (j < entryCount) {
            set.add(objectInput.readInt());
            j++;
        }
    }

    @Override
    public final void writeState(ObjectOutput objectOutput) throws IOException {
        TreeSet set = (TreeSet) this.entries;
        objectOutput.writeInt(this.size);

        for (int index = 0; index < this.size; index++) {
            objectOutput.writeInt(this.codes[index]);
            // writeUTF throws UTFDataFormatException for a name whose modified UTF-8 form exceeds
            // 65535 bytes.
            objectOutput.writeUTF(this.names[index]);
        }

        objectOutput.writeInt(set.size());
        Iterator it = set.iterator();

        while (it.hasNext()) {
            objectOutput.writeInt(((Integer) it.next()));
        }
    }
}
