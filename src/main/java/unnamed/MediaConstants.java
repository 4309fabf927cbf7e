/*
 * Builds the Media ObjectType once during class initialization, passing an empty list for each of
 * its three list arguments.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MediaConstants {
    public static final ObjectType MEDIA;

    static {
        List possibleTypes = CollectionsKt.emptyList();
        List interfaces = CollectionsKt.emptyList();
        MEDIA = new ObjectType("Media", possibleTypes, interfaces, CollectionsKt.emptyList());
    }
}
