/*
 * Abstract base for tables of int keys and string values, with hooks for batches, node transforms
 * and serialization. Kind records which constructor was used and decides how toString prints.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.List;
import java.util.TreeSet;

public abstract class KeyValueTable {

    public KeyValueTable()
    {
        // Kind 0 starts empty, with a TreeSet in entries.
        kind = 0;
        size = 0;
        entries = new TreeSet();
    }
    public KeyValueTable(int i)
    {
        // Kind 1 takes its size from the argument and leaves entries null.
        kind = 1;
        size = i;
    }

    public abstract Batch apply(Batch batch, List list);

    public abstract int keyAt(int i);
    public abstract void readState(ObjectInput objectinput)
        throws IOException;

    public abstract String valueAt(int i);

    public abstract NodeState transform(Node node, NodeState nodestate);

    public abstract void writeState(ObjectOutput objectoutput)
        throws IOException;

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onExit(Node node)
    {
    }

    public void onEnter(Node node)
    {
    }

    // Kind 0 lists each entry on its own line as key|value.
    public String toString()
    {
        switch(kind)
        {
        default:
            // Kind 1 and any other kind get Object's default text.
            return super.toString();

        case 0: // '\0'
            StringBuilder stringbuilder = new StringBuilder();
            // Size is read once before the loop; a kind-0 table whose size is still 0 prints as an
            // empty string.
            int i = size;
            for(int j = 0; j < i; j++)
            {
                stringbuilder.append(keyAt(j));
                stringbuilder.append("|");
                stringbuilder.append(valueAt(j));
                stringbuilder.append("\n");
            }

            String s = stringbuilder.toString();
            return s;
        }
    }

    public final int kind;
    public int size;
    public Object entries;
}
