package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VoicemailDefaults {
    public static final GraphQLObjectType VOICEMAIL;

    static {
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        // The Voicemail type is built with two empty lists.
        VOICEMAIL = new GraphQLObjectType("Voicemail", emptyList, emptyList2);
    }
}
