/*
 * Encoder that writes a rollout assignment as rolloutId and variantId fields through a
 * JsonFieldWriter.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements Encoder2 {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor ROLLOUT_ID_KEY = FieldDescriptor.of("rolloutId");
    public static final FieldDescriptor VARIANT_ID_KEY = FieldDescriptor.of("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The value is taken as a RolloutBase and cast on to RolloutVariant, so any other
        // RolloutBase raises ClassCastException here.
        RolloutVariant rolloutVariant = (RolloutVariant) ((RolloutBase) obj);
        JsonFieldWriter jsonFieldWriter = (JsonFieldWriter) obj2;
        jsonFieldWriter.writeObject(ROLLOUT_ID_KEY, rolloutVariant.rolloutId);
        jsonFieldWriter.writeObject(VARIANT_ID_KEY, rolloutVariant.variantId);
    }
}
