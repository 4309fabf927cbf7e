/*
 * Immutable settings for a review prompt: an on/off switch, a day count, a call count, two
 * call-duration values and a switch for validating call warnings. The no-argument constructor
 * supplies the defaults, and the seven-argument constructor is the entry point the
 * kotlinx.serialization plugin uses when decoding. toJson and fromJson each build a Json instance
 * and pass it the companion's serializer, so JSON goes through the same six fields that equals,
 * hashCode and toString cover.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

@Serializable
public final class AskForReviewFlag implements JsonSerializable {
    public static final AskForReviewFlagCompanion Companion = new AskForReviewFlagCompanion();

    /**
     * Shared instance carrying the no-argument defaults.
     */
    public static final AskForReviewFlag DEFAULT = new AskForReviewFlag();
    public final int callDurationInMinutes;
    public final long callDurationInMillis;
    public final int numberOfCalls;
    public final int numberOfDays;
    public final boolean isEnabled;
    public final boolean shouldValidateCallWarnings;

    /**
     * The first argument is a presence bitmask, and 63 has the low six bits set, one per field. If
     * any bit is clear, for example i = 31, then 31 & 63 = 31 differs from 63 and the
     * missing-field exception path runs.
     */
    public AskForReviewFlag(int i, boolean z, int i2, int i3, int i4, long j, boolean z2) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, AskForReviewDataFeatureFlagSerializer.INSTANCE.getDescriptor());
        }
        this.isEnabled = z;
        this.numberOfDays = i2;
        this.numberOfCalls = i3;
        this.callDurationInMinutes = i4;
        this.callDurationInMillis = j;
        this.shouldValidateCallWarnings = z2;
    }

    /**
     * callDurationInMillis of 30000 is 30 seconds while callDurationInMinutes stays 0, so the two
     * duration fields hold independent values rather than conversions of each other.
     */
    public AskForReviewFlag() {
        this.isEnabled = true;
        this.numberOfDays = 14;
        this.numberOfCalls = 3;
        this.callDurationInMinutes = 0;
        this.callDurationInMillis = 30000L;
        this.shouldValidateCallWarnings = true;
    }

    @Override
    public JsonSerializable fromJson(String jsonString) {
        // Returns a newly decoded object and ignores this instance's fields; malformed JSON or an
        // absent field makes decoding throw instead of returning a partial object.
        Json json = JsonKt.Json(Json.Default, new JsonConfigurator(3));
        json.getSerializersModule();
        return (JsonSerializable) json.decodeFromString((DeserializationStrategy) Companion.serializer(), jsonString);
    }

    @Override
    public String toJson() {
        Json json = JsonKt.Json(Json.Default, new JsonConfigurator(3));
        json.getSerializersModule();
        return json.encodeToString((SerializationStrategy) Companion.serializer(), this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AskForReviewFlag)) {
            return false;
        }
        AskForReviewFlag askForReviewFlag = (AskForReviewFlag) other;
        // Compares all six fields, and equal flags must also hash equally, so a new field belongs
        // in both equals and hashCode.
        if (this.isEnabled != askForReviewFlag.isEnabled || this.numberOfDays != askForReviewFlag.numberOfDays ||
                this.numberOfCalls != askForReviewFlag.numberOfCalls ||
                this.callDurationInMinutes != askForReviewFlag.callDurationInMinutes ||
                this.callDurationInMillis != askForReviewFlag.callDurationInMillis ||
                this.shouldValidateCallWarnings != askForReviewFlag.shouldValidateCallWarnings) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them: add a field's hash, multiply by
        // 31, repeat; the last field is added without a final multiply.
        int hash = Boolean.hashCode(this.isEnabled) * 31;
        int withDays = (hash + Integer.hashCode(this.numberOfDays)) * 31;
        int withCalls = (withDays + Integer.hashCode(this.numberOfCalls)) * 31;
        int withDuration = (((withCalls + Integer.hashCode(this.callDurationInMinutes)) * 31) + Long.hashCode(this.callDurationInMillis)) * 31;
        return Boolean.hashCode(this.shouldValidateCallWarnings) + withDuration;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AskForReviewDataFeatureFlag(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", numberOfDays=");
        sb.append(this.numberOfDays);
        sb.append(", numberOfCalls=");
        sb.append(this.numberOfCalls);
        sb.append(", callDurationInMinutes=");
        sb.append(this.callDurationInMinutes);
        sb.append(", callDurationInMillis=");
        sb.append(this.callDurationInMillis);
        sb.append(", shouldValidateCallWarnings=");
        sb.append(this.shouldValidateCallWarnings);
        sb.append(")");
        return sb.toString();
    }
}
