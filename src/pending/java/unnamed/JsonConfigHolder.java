package unnamed;

public abstract class JsonConfigHolder {
    public static final CharacterMap config;

    static {
        // Built once, when the class is initialized, and shared by all readers.
        config = new CharacterMap(new CaseSupplier(2));
    }
}
