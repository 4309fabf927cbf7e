/*
 * A worker success result whose output is always DataMap.EMPTY, with equality and hashing built on
 * the exact class and the output data.
 */
package unnamed;

public final class SuccessResult4 extends WorkerResult {
    public final DataMap outputData = DataMap.EMPTY;

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && SuccessResult4.class == obj.getClass()) {
            return this.outputData.equals(((SuccessResult4)obj).outputData);
        }
        return false;
    }

    @Override public int hashCode() {
        // Seeding with the class-name hash keeps hashCode consistent with equals, which accepts
        // only this exact class.
        int result = SuccessResult4.class.getName().hashCode();
        result = result * 31 + this.outputData.hashCode();
        return result;
    }

    @Override public String toString() {
        return "Success {mOutputData=" + this.outputData + "}";
    }
}
