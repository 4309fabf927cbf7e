package unnamed;

public abstract class ActorParticipants {
    /**
     * The shared object type named "ActorParticipant".
     */
    public static final NamedObjectType actorParticipant;
    static {
        final ScalarType type;
        final int desiredCount;
        type = StringScalarType.type;
        desiredCount = EmptyConstants2.DEFAULT_INDEX;
        actorParticipant = new NamedObjectType("ActorParticipant");
    }
}
