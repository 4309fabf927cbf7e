package unnamed;

public abstract class AlertResults {
    public static final Companion alertDeleteAllResult;

    static {
        // Reading these values makes their classes initialise first.
        int alertTypeCount = AlertTypes.COUNT;
        int fieldTypeCount = FieldTypes.COUNT;
        // Runs only after the two reads above.
        alertDeleteAllResult = new Companion("AlertDeleteAllResult");
    }
}
