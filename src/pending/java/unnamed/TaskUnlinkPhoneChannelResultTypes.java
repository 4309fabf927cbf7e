package unnamed;

/**
 * Holds the TaskUnlinkPhoneChannelResult type descriptor, which is created once during class
 * initialization.
 */
public abstract class TaskUnlinkPhoneChannelResultTypes {
    public static final ErrorMessageException taskUnlinkPhoneChannelResultType;

    static {
        // Reads these fields so the related classes are initialized first.
        int i1 = TaskUnlinkPhoneChannelResultFields.initMarker;
        int i2 = CharacterSets.INDEX_NONE;
        taskUnlinkPhoneChannelResultType = new ErrorMessageException("TaskUnlinkPhoneChannelResult");
    }
}
