package unnamed;

/** Gives a key its number (PreferencesStore: the notification id of a call id). */
public interface KeyHasher {
    int hashKey(String s);
}
