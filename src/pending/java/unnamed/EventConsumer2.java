/*
 * Callback that publishes an update through the data source's publisher. Variant 0 treats its
 * argument as a RecordingUpdate, and any other variant treats it as a CallRoomUpdate.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventConsumer2 implements Function1 {
    public final int variant;
    public final VoiceParticipantRemoteDataSource dataSource;

    public EventConsumer2(VoiceParticipantRemoteDataSource voiceParticipantRemoteDataSource, int variant) {
        this.variant = variant;
        this.dataSource = voiceParticipantRemoteDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        VoiceParticipantRemoteDataSource dataSource = this.dataSource;
        switch (variant) {
            case 0: {
                // If the argument does not match the type expected for the variant, it throws
                // ClassCastException before anything is published.
                RecordingUpdate update = (RecordingUpdate) obj;
                dataSource.publisher.publish(update);
                return Unit.INSTANCE;
            }
            default: {
                CallRoomUpdate update = (CallRoomUpdate) obj;
                dataSource.publisher.publish(update);
                return Unit.INSTANCE;
            }
        }
    }
}
