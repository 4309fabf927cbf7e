/*
 * Keeps a sparse row of float values keyed by the int in a jje's e field. The keys, values and
 * links sit in three parallel arrays and are chained in ascending key order through nextIndices,
 * starting at head. addVariable adds into an existing entry and drops it when the sum is near
 * zero, setVariable overwrites, and removeVariable unlinks the entry and marks its slot -1 so
 * later inserts can reuse it. Inserts increment the variable's Z and call its a with system;
 * removals through addVariable and removeVariable decrement Z and may call b. Storage doubles when
 * no free slot remains.
 */
package unnamed;

import java.util.Arrays;

// Sorted linked list of (variable id, value) pairs stored in parallel arrays.
public final class zl0 {
    /**
     * Only ever passed to the a and b calls on variables.
     */
    public final ArrayLinearRow system;
    /**
     * Its variables array, indexed by a stored id, turns ids back into jje objects in clear,
     * getVariable and toString.
     */
    public final AppSettings pool;

    /**
     * Number of linked entries; every traversal also stops after size steps.
     */
    public int size = 0;
    /**
     * Length of the three arrays; it starts at 8 and doubles on each growth.
     */
    public int capacity = 8;

    /**
     * variableIds, values and nextIndices share slot indices. A slot freed by removeVariable holds
     * id -1, while slots never used still hold 0.
     */
    public int[] variableIds = new int[capacity];
    public int[] nextIndices = new int[capacity];
    public float[] values = new float[capacity];

    /**
     * Slot of the first entry in the chain, or -1 when the list is empty.
     */
    public int head = -1;
    /**
     * While the list is not full, this is the highest slot filled in sequence; once full, it is
     * the slot to try first on the next insert, and removal points it at the freed slot.
     */
    public int tail = -1;
    /**
     * Set when tail reaches the end of the arrays, or when setVariable fills every slot; it
     * switches slot choice from appending to reusing a freed slot.
     */
    public boolean isFull = false;

    public zl0(ArrayLinearRow system, AppSettings pool) {
        this.system = system;
        this.pool = pool;
    }

    /**
     * Adds value to the entry for variable, creating the entry if absent. Example: an entry
     * holding 0.5 plus -0.5005 sums to -0.0005, which is snapped to 0, and the entry is unlinked;
     * b is called only when detachFromRow is true.
     */
    public final void addVariable(jje variable, float value, boolean detachFromRow) {
        // An increment between -0.001 and 0.001 is ignored outright, so it never creates or
        // changes an entry.
        if (value > -1.0E-3f && value < 1.0E-3f) {
            return;
        }
        // Empty list: the entry goes straight into slot 0 and becomes the head.
        if (this.head == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.e;
            this.nextIndices[0] = -1;
            variable.Z++;
            variable.a(this.system);
            this.size++;
            if (!this.isFull) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] ids = this.variableIds;
                if (newTail >= ids.length) {
                    this.isFull = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int index = this.head;
        int count = 0;
        int previous = -1;
        // The walk stops at the end of the chain or after size nodes, and previous ends at the
        // last visited node whose id is below the target. For ids 2→5→9 and a target of 7,
        // previous is the node holding 5, so a new entry goes between 5 and 9.
        while (index != -1 && count < this.size) {
            int[] ids = this.variableIds;
            int currentId = ids[index];
            int targetId = variable.e;
            if (currentId == targetId) {
                float[] vals = this.values;
                float sum = vals[index] + value;
                if (sum > -0.001f && sum < 0.001f) {
                    sum = 0.0f;
                }
                vals[index] = sum;
                // A zero sum unlinks the entry: head moves on if the entry was first, otherwise
                // the predecessor skips over it.
                if (sum == 0.0f) {
                    int currentHead = this.head;
                    int[] next = this.nextIndices;
                    if (index == currentHead) {
                        this.head = next[index];
                    } else {
                        next[previous] = next[index];
                    }
                    if (detachFromRow) {
                        variable.b(this.system);
                    }
                    // When the list is full, the next insert tries this slot first.
                    if (this.isFull) {
                        this.tail = index;
                    }
                    variable.Z--;
                    this.size--;
                    return;
                }
                return;
            }
            if (ids[index] < targetId) {
                previous = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        // Slot choice: the next sequential slot while not full; when full, the tail slot if it was
        // freed (id -1), otherwise one past the end.
        int slot = this.tail + 1;
        if (this.isFull) {
            if (this.variableIds[this.tail] != -1) {
                slot = this.variableIds.length;
            } else {
                slot = this.tail;
            }
        }
        // Before growing, scan for a freed slot if there are fewer entries than slots.
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            int candidate = 0;
            while (true) {
                if (candidate >= this.variableIds.length) {
                    break;
                } else if (this.variableIds[candidate] == -1) {
                    slot = candidate;
                    break;
                } else {
                    candidate++;
                }
            }
        }
        // No free slot was found, so the first new slot is used and all three arrays double.
        // Example: at capacity 8 the entry lands in slot 8, capacity becomes 16, and tail restarts
        // at 7 before the increment below.
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = variable.e;
        this.values[slot] = value;
        // Links the new entry after previous, or makes it the new head when no visited id was
        // smaller.
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        variable.Z++;
        variable.a(this.system);
        this.size++;
        // Reusing a slot while full leaves tail unchanged; the check below pins tail to the last
        // array index if it has run past it.
        if (!this.isFull) {
            this.tail++;
        }
        int currentTail = this.tail;
        int[] ids = this.variableIds;
        if (currentTail >= ids.length) {
            this.isFull = true;
            this.tail = ids.length - 1;
        }
    }

    /**
     * Calls b with system on each linked variable that the pool resolves to non-null, then resets
     * the list to empty; the array contents and Z counts are left as they are.
     */
    public final void clear() {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            jje variable = ((jje[]) this.pool.variables)[this.variableIds[index]];
            if (variable != null) {
                variable.b(this.system);
            }
            index = this.nextIndices[index];
            count++;
        }
        this.head = -1;
        this.tail = -1;
        this.isFull = false;
        this.size = 0;
    }

    /**
     * Linear search by id; an absent variable reads as 0, the same as an entry whose value is 0.
     */
    public final float getVariableValue(jje variable) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (this.variableIds[index] == variable.e) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Returns the variable at the given position in chain order, or null when position is negative
     * or not below size.
     */
    public final jje getVariable(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return ((jje[]) this.pool.variables)[this.variableIds[index]];
            }
            index = this.nextIndices[index];
            count++;
        }
        return null;
    }

    /**
     * Same walk as getVariable but returns the value, or 0 when position is out of range.
     */
    public final float getValueAt(int position) {
        int index = this.head;
        int count = 0;
        while (index != -1 && count < this.size) {
            if (count == position) {
                return this.values[index];
            }
            index = this.nextIndices[index];
            count++;
        }
        return 0.0f;
    }

    /**
     * Stores value for variable, replacing any existing value instead of adding to it. Exactly 0
     * removes the entry with detachFromRow true; unlike addVariable there is no near-zero
     * threshold, so 0.0005 is stored.
     */
    public final void setVariable(jje variable, float value) {
        if (value == 0.0f) {
            removeVariable(variable, true);
            return;
        }
        int index = this.head;
        if (index == -1) {
            this.head = 0;
            this.values[0] = value;
            this.variableIds[0] = variable.e;
            this.nextIndices[0] = -1;
            variable.Z++;
            variable.a(this.system);
            this.size++;
            if (!this.isFull) {
                int newTail = this.tail + 1;
                this.tail = newTail;
                int[] ids = this.variableIds;
                if (newTail >= ids.length) {
                    this.isFull = true;
                    this.tail = ids.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int count = 0;
        int previous = -1;
        while (index != -1 && count < this.size) {
            int[] ids = this.variableIds;
            int currentId = ids[index];
            int targetId = variable.e;
            // An existing entry is overwritten in place, and its links and Z stay unchanged.
            if (currentId == targetId) {
                this.values[index] = value;
                return;
            }
            if (ids[index] < targetId) {
                previous = index;
            }
            index = this.nextIndices[index];
            count++;
        }
        int slot = this.tail + 1;
        if (this.isFull) {
            if (this.variableIds[this.tail] != -1) {
                slot = this.variableIds.length;
            } else {
                slot = this.tail;
            }
        }
        if (slot >= this.variableIds.length && this.size < this.variableIds.length) {
            int candidate = 0;
            while (true) {
                if (candidate >= this.variableIds.length) {
                    break;
                } else if (this.variableIds[candidate] == -1) {
                    slot = candidate;
                    break;
                } else {
                    candidate++;
                }
            }
        }
        if (slot >= this.variableIds.length) {
            slot = this.variableIds.length;
            this.capacity *= 2;
            this.isFull = false;
            this.tail = slot - 1;
            this.values = Arrays.copyOf(this.values, this.capacity);
            this.variableIds = Arrays.copyOf(this.variableIds, this.capacity);
            this.nextIndices = Arrays.copyOf(this.nextIndices, this.capacity);
        }
        this.variableIds[slot] = variable.e;
        this.values[slot] = value;
        if (previous != -1) {
            int[] next = this.nextIndices;
            next[slot] = next[previous];
            next[previous] = slot;
        } else {
            this.nextIndices[slot] = this.head;
            this.head = slot;
        }
        variable.Z++;
        variable.a(this.system);
        int newSize = this.size + 1;
        this.size = newSize;
        if (!this.isFull) {
            this.tail++;
        }
        int[] ids = this.variableIds;
        // Unlike addVariable, having as many entries as slots also marks the list full, so the
        // next insert checks tail for a freed slot before growing.
        if (newSize >= ids.length) {
            this.isFull = true;
        }
        if (this.tail >= ids.length) {
            this.isFull = true;
            this.tail = ids.length - 1;
        }
    }

    /**
     * Unlinks the entry for variable and returns its value; returns 0 when the variable is absent
     * or the list is empty.
     */
    public final float removeVariable(jje variable, boolean detachFromRow) {
        int index = this.head;
        if (index != -1) {
            int count = 0;
            int previous = -1;
            while (true) {
                if (index == -1 || count >= this.size) {
                    break;
                } else if (this.variableIds[index] == variable.e) {
                    int currentHead = this.head;
                    int[] next = this.nextIndices;
                    if (index == currentHead) {
                        this.head = next[index];
                    } else {
                        next[previous] = next[index];
                    }
                    if (detachFromRow) {
                        variable.b(this.system);
                    }
                    variable.Z--;
                    this.size--;
                    // -1 marks the slot free so the scans in the insert paths can reuse it; the
                    // value stays in the array, which is why it can still be returned.
                    this.variableIds[index] = -1;
                    if (this.isFull) {
                        this.tail = index;
                    }
                    return this.values[index];
                } else {
                    int[] next = this.nextIndices;
                    int following = next[index];
                    count++;
                    previous = index;
                    index = following;
                }
            }
        }
        return 0.0f;
    }

    /**
     * Renders each entry in chain order as " -> value : variable", using the pool to look up each
     * variable.
     */
    @Override
    public final String toString() {
        int index = this.head;
        String str = "";
        int count = 0;
        while (index != -1 && count < this.size) {
            str = str + " -> ";
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(this.values[index]);
            sb.append(" : ");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(sb.toString());
            sb2.append(((jje[]) this.pool.variables)[this.variableIds[index]]);
            str = sb2.toString();
            index = this.nextIndices[index];
            count++;
        }
        return str;
    }
}
