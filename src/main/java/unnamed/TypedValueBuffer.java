/*
 * Collects typed entries in four independent pools for float, int, string and boolean values, each
 * kept as a pair of parallel arrays plus a count. Every add method writes the id or key and the
 * value at the same index, then bumps the count. When the count reaches the array length, both
 * arrays of that pool grow together by doubling. The arrays must be allocated before the first
 * add. Within a pool the two arrays keep equal length, and the count never exceeds it.
 */
package unnamed;

import java.util.Arrays;

public final class TypedValueBuffer {
    public int[] floatIds;
    public float[] floatValues;
    public int floatSize;
    public int[] intKeys;
    public int[] intValues;
    public int intSize;
    public int[] stringIds;
    public String[] stringValues;
    public int stringSize;
    public int[] boolIds;
    public boolean[] boolValues;
    public int boolSize;

    /**
     * Unlike the other add methods, the value comes first and the id second. Example: with length
     * 4 and floatSize 4, both arrays grow to 8, the entry lands at index 4 and floatSize becomes
     * 5.
     */
    public final void addFloat(float f, int i) {
        int size = this.floatSize;
        int[] ids = this.floatIds;
        if (size >= ids.length) {
            int[] oldIds = this.floatIds;
            this.floatIds = Arrays.copyOf(oldIds, oldIds.length * 2);
            float[] oldValues = this.floatValues;
            this.floatValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] newIds = this.floatIds;
        int index = this.floatSize;
        newIds[index] = i;
        float[] values = this.floatValues;
        this.floatSize = index + 1;
        values[index] = f;
    }

    /**
     * Stores i as the key and i2 as the value.
     */
    public final void addInt(int i, int i2) {
        int size = this.intSize;
        int[] keys = this.intKeys;
        if (size >= keys.length) {
            this.intKeys = Arrays.copyOf(keys, keys.length * 2);
            int[] oldValues = this.intValues;
            this.intValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] newKeys = this.intKeys;
        int index = this.intSize;
        newKeys[index] = i;
        int[] values = this.intValues;
        this.intSize = index + 1;
        values[index] = i2;
    }

    public final void addString(int i, String str) {
        int size = this.stringSize;
        int[] ids = this.stringIds;
        if (size >= ids.length) {
            this.stringIds = Arrays.copyOf(ids, ids.length * 2);
            String[] oldValues = this.stringValues;
            this.stringValues = (String[]) Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] newIds = this.stringIds;
        int index = this.stringSize;
        newIds[index] = i;
        String[] values = this.stringValues;
        this.stringSize = index + 1;
        values[index] = str;
    }

    public final void addBoolean(int i, boolean z) {
        int size = this.boolSize;
        int[] ids = this.boolIds;
        if (size >= ids.length) {
            this.boolIds = Arrays.copyOf(ids, ids.length * 2);
            boolean[] oldValues = this.boolValues;
            this.boolValues = Arrays.copyOf(oldValues, oldValues.length * 2);
        }
        int[] newIds = this.boolIds;
        int index = this.boolSize;
        newIds[index] = i;
        boolean[] values = this.boolValues;
        this.boolSize = index + 1;
        values[index] = z;
    }
}
