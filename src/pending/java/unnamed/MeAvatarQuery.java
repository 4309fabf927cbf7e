package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MeAvatarQuery implements ViewListener {

    public static final MultiRoleHolder adapter;
    public static final ResponseField field;

    static {
        AnyAdapter anyAdapter = AnyAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        adapter = new MultiRoleHolder(new NullableAdapter2(anyAdapter, false));
        ContactDirectives contactDirectives = RootTypes.dataType;
        contactDirectives.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AvatarFragments.selections;
        selections.getClass();
        // The response root is read as the "data" field, using the selections from
        // AvatarFragments.
        field = new ResponseField("data", contactDirectives, null, emptyList, emptyList2, selections);
    }

    @Override // unnamed.ViewListener
    public final MultiRoleHolder getAdapter() {
        return adapter;
    }

    @Override // unnamed.ViewListener
    public final String description() {
        return "query MeAvatar { me { __typename id ...UserAvatar } }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }";
    }

    @Override // unnamed.ViewListener
    public final void adaptVariables(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig) {
        // The query declares no variables, so nothing is written; only a null check on keyedConfig
        // remains.
        keyedConfig.getClass();
    }

    @Override // unnamed.ViewListener
    public final ResponseField getField() {
        return field;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal because the query has no variables; hashCode comes from the
        // class so it agrees with equals.
        return obj != null && obj.getClass() == MeAvatarQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(MeAvatarQuery.class).hashCode();
    }

    @Override // unnamed.ViewListener
    public final String id() {
        // Both id and description are constants, so every instance reports the same pair.
        return "b73c9a4f7057a140df35896439a9e0afe10533e6783b561784d8509eaf1ebeb7";
    }

    @Override // unnamed.ViewListener
    public final String name() {
        return "MeAvatar";
    }
}
