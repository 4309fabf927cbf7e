package unnamed;

public abstract class ConversationUpdateNameResults {
    public static final ObjectTypeDefinition TYPE;

    static {
        // Touches the member types so they are initialized first.
        int successTypeId = UpdateNameSuccessType.TYPE_ID;
        // The three ids are read into locals and then dropped. Only the name string goes into
        // TYPE.
        int inputErrorTypeId = UpdateNameInputErrorType.TYPE_ID;
        int unexpectedErrorTypeId = UnexpectedErrorType.TYPE_ID;
        TYPE = new ObjectTypeDefinition("ConversationUpdateNameResult");
    }
}
