package unnamed;

/**
 * A notification channel's settings, getters only: name and description are string resource ids,
 * importance is a NotificationManager importance, audioUsage an AudioAttributes usage, soundRes a
 * raw resource id, and isEnabled turns vibration on; ids are strings.
 */
public interface ItemInfo {
    boolean isEnabled();

    int getAudioUsage();

    int getImportance();

    int getSoundRes();

    int getDescription();

    String getGroupId();

    String getId();

    int getName();
}
