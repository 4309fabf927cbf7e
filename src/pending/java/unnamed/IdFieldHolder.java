package unnamed;

public abstract class IdFieldHolder {
    /**
     * One shared instance, built once with the text "ID"; every user gets the same object.
     */
    public static final CustomMessageException idField = new CustomMessageException("ID");
}
