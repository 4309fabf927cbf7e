package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class UserParticipantTypes {
    /**
     * Type descriptor named UserParticipant with empty lists for both list arguments.
     */
    public static final CompiledType USER_PARTICIPANT = new CompiledType("UserParticipant", CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
