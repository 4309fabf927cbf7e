/*
 * Keeps the last transform inputs, two packed offsets, an optional matrix and a packed pair of
 * ints, so that updateTransform can report whether any of them changed. advanceNode re-dispatches
 * a node's layer only when the given time moves past the node's stored timestamp.
 */
package unnamed;

public final class TransformTracker {
    public NodeEntry node;
    public long packedKey;
    public float[] matrix;
    public final IndexMap tracker;
    public long timestamp = -1;
    public long offsetX = 0;
    public long offsetY = 0;

    public TransformTracker() {
        IndexMap defaultMap = RsaFactory.defaultRsa;
        this.tracker = new IndexMap();
    }

    public final void advanceNode(NodeEntry nodeEntry, long j, long j2, float[] fArr, long j3) {
        long j4 = nodeEntry.timestamp;
        boolean z = true;
        // Dispatch happens when j3 is later than the stored timestamp, or whenever the stored
        // value is Long.MIN_VALUE; for example, stored 100 with j3 100 is skipped, and j3 101
        // dispatches.
        if (j3 - j4 <= 0 && j4 != Long.MIN_VALUE) {
            z = false;
        }
        if (z) {
            nodeEntry.timestamp = j3;
            nodeEntry.dispatchLayer(nodeEntry.startX, nodeEntry.startY, j, j2, fArr);
        }
    }

    public final boolean updateTransform(long j, long j2, float[] fArr, int i, int i2) {
        boolean z;
        // The second argument is compared with offsetX and the first with offsetY.
        if (PackedIntPair.equal(j2, this.offsetX)) {
            z = false;
        } else {
            this.offsetX = j2;
            z = true;
        }
        if (!PackedIntPair.equal(j, this.offsetY)) {
            this.offsetY = j;
            z = true;
        }
        // A non-null matrix always counts as a change, even if it holds the same values as before.
        if (fArr != null) {
            this.matrix = fArr;
            z = true;
        }
        // i goes into the high 32 bits and i2, masked to unsigned, into the low 32; i=1 and i2=-1
        // give 0x00000001FFFFFFFF, while without the mask i2 would sign-extend over i.
        long j3 = ((long) i << 32) | (i2 & 4294967295L);
        if (j3 == this.packedKey) {
            return z;
        }
        this.packedKey = j3;
        return true;
    }
}
