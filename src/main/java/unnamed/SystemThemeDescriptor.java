/*
 * Answers every ItemInfo query with a constant, through one shared instance.
 */
package unnamed;

import com.telmelia.R;

/**
 * Single fixed descriptor of the system channel: no vibration, importance and audio usage 5, no
 * group.
 */
public final class SystemThemeDescriptor implements ItemInfo {
    public static final SystemThemeDescriptor INSTANCE = new SystemThemeDescriptor();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final int getImportance() {
        return 5;
    }

    @Override
    public final int getAudioUsage() {
        return 5;
    }

    @Override
    public final int getSoundRes() {
        // Returns a raw resource id, not a loaded sound; the caller resolves it.
        return R.raw.text_received;
    }

    @Override
    public final boolean equals(Object object) {
        // Any SystemThemeDescriptor equals any other, matching the constant hash code, so a second
        // instance still compares equal to INSTANCE.
        if (this == object) {
            return true;
        }
        if (!(object instanceof SystemThemeDescriptor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDescription() {
        return R.string.system_description;
    }

    @Override
    public final String getGroupId() {
        return null;
    }

    @Override
    public final String getId() {
        // The id is a fixed string, separate from toString, which reports only "System".
        return "OpenPhone_System_v1";
    }

    @Override
    public final int getName() {
        return R.string.system_name;
    }

    @Override
    public final int hashCode() {
        return 2077396825;
    }

    @Override
    public final String toString() {
        return "System";
    }
}
