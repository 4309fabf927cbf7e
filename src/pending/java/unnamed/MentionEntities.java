package unnamed;

public abstract class MentionEntities {
    public static final ErrorMessageException mentionEntity;

    static {
        // reading these fields makes sure the mention classes are initialized first
        int type = MentionUserEntity.typeId;
        type = MentionGroupEntity.typeId;
        type = MentionContactEntity.typeId;
        // Created only after the three mention classes above have loaded.
        mentionEntity = new ErrorMessageException("MentionEntity");
    }
}
