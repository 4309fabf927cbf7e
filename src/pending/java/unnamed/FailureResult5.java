/*
 * Failure outcome whose output data is always DataMap.EMPTY. Equality needs the exact same class
 * and equal output data, and hashCode adds the data's hash to the class name's hash times 31, so
 * equal objects hash alike.
 */
package unnamed;

public final class FailureResult5 extends WorkerResult {
    public final DataMap outputData;

    public FailureResult5() {
        super();
        this.outputData = DataMap.EMPTY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult5.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult5) obj).outputData);
    }

    @Override
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult5.class.getName().hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + '}';
    }
}
