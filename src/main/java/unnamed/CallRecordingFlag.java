/*
 * Singleton capability marker for call recording. Equality is by class alone, so any two
 * CallRecordingFlag instances are equal whatever name they carry, and hashCode returns one
 * matching constant.
 */
package unnamed;

public final class CallRecordingFlag extends CapabilityType {
    public static final CallRecordingFlag CALL_RECORDING;

    static {
        CALL_RECORDING = new CallRecordingFlag("callRecording");
    }

    public CallRecordingFlag(String str) {
        super(str);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            return other instanceof CallRecordingFlag ? true : false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 943669783;
    }

    @Override
    public String toString() {
        return "CallRecording";
    }
}
