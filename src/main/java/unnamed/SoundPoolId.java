/*
 * Value wrapper around an int pool id whose equals and hashCode depend only on that id, so two
 * wrappers holding 3 are equal and hash alike.
 */
package unnamed;

public final class SoundPoolId {
    public final int poolId;

    public SoundPoolId(int i) {
        this.poolId = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SoundPoolId) {
            return this.poolId == ((SoundPoolId) obj).poolId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.poolId);
    }

    @Override
    public String toString() {
        return CodeHelpers.concatWithInt(this.poolId, "SoundPoolId(poolId=", ")");
    }
}
