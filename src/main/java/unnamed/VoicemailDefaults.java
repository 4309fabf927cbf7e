/*
 * Holds a shared Apollo ObjectType named Voicemail, built once in the static initializer with
 * three empty lists.
 */
package unnamed;

import com.apollographql.apollo.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicemailDefaults {
    public static final ObjectType VOICEMAIL;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        VOICEMAIL = new ObjectType("Voicemail", emptyList, emptyList2, CollectionsKt.emptyList());
    }
}
