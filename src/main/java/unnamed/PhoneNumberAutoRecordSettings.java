/*
 * Immutable pair of flags, auto-recording and call transcription, with equality and hashing over
 * both.
 */
package unnamed;

public final class PhoneNumberAutoRecordSettings {
    public final boolean autoRecord;
    public final boolean isCallTranscriptionEnabled;

    public PhoneNumberAutoRecordSettings(boolean autoRecord, boolean isCallTranscriptionEnabled) {
        this.autoRecord = autoRecord;
        this.isCallTranscriptionEnabled = isCallTranscriptionEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PhoneNumberAutoRecordSettings)) {
            return false;
        }
        PhoneNumberAutoRecordSettings phoneSettingsEntity = (PhoneNumberAutoRecordSettings) other;
        return this.autoRecord == phoneSettingsEntity.autoRecord && this.isCallTranscriptionEnabled == phoneSettingsEntity.isCallTranscriptionEnabled;
    }

    public int hashCode() {
        // Combines the fields as 31 * a + b over Boolean.hashCode. For example, (true, false)
        // gives 31 * 1231 + 1237 = 39398.
        return (Boolean.hashCode(this.autoRecord) * 31) + Boolean.hashCode(this.isCallTranscriptionEnabled);
    }

    /**
     * The text uses the label PhoneSettingsEntity rather than this class's own name.
     */
    public String toString() {
        return "PhoneSettingsEntity(autoRecord=" + autoRecord + ", isCallTranscriptionEnabled=" + isCallTranscriptionEnabled + ")";
    }
}
