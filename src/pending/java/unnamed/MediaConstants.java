package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaConstants {
    /**
     * A type named "Media" with empty lists of possible types and interfaces.
     */
    public static final ErrorType MEDIA;

    static {
        List possibleTypes = CollectionsKt.emptyList();
        List interfaces = CollectionsKt.emptyList();
        MEDIA = new ErrorType("Media", possibleTypes, interfaces);
    }
}
