/*
 * Provides the capability type with raw value "pictureMessaging" through the shared
 * pictureMessaging instance. Every instance of the class equals every other and hashes to the same
 * constant.
 */
package unnamed;

public final class PictureMessagingType extends CapabilityType {

    public static final PictureMessagingType pictureMessaging;

    static {
        pictureMessaging = new PictureMessagingType("pictureMessaging");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PictureMessagingType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 130517058;
    }

    @Override
    public final String toString() {
        return "PictureMessaging";
    }

    public PictureMessagingType(final String rawValue) {
        super(rawValue);
    }

}
