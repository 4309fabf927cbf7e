/*
 * Describes the MeAvatar query for the Apollo client by supplying its document text, operation id
 * and name, a root field, and an adapter that reads responses into Data. The adapter and root
 * field are built once in the static initializer and shared by every instance. The root field uses
 * QUERY_TYPE and the AvatarFragments selections, and the adapter wraps MeAvatarDataAdapter. The
 * query has no variables, so any two instances are interchangeable.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

public final class MeAvatarQuery implements Query<MeAvatarQuery.Data> {

    public static final ErrorAwareAdapter adapter;
    public static final CompiledField field;

    static {
        MeAvatarDataAdapter anyAdapter = MeAvatarDataAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        // MeAvatarDataAdapter is wrapped in an ObjectAdapter and then an ErrorAwareAdapter, and
        // adapter() returns this single instance.
        adapter = new ErrorAwareAdapter(new ObjectAdapter(anyAdapter, false));
        ObjectType contactDirectives = ContactDirectives.QUERY_TYPE;
        // getClass throws NullPointerException if QUERY_TYPE is null, so class initialization
        // fails before a field with no type is built.
        contactDirectives.getClass();
        List emptyList = CollectionsKt.emptyList();
        List emptyList2 = CollectionsKt.emptyList();
        CollectionsKt.emptyList();
        List selections = AvatarFragments.selections;
        selections.getClass();
        // The root field is named "data", with no alias and empty lists for both list arguments;
        // its selections come from AvatarFragments.
        field = new CompiledField("data", contactDirectives, null, emptyList, emptyList2, selections);
    }

    @Override // unnamed.ViewListener
    public final ErrorAwareAdapter adapter() {
        return adapter;
    }

    @Override // unnamed.ViewListener
    public final String document() {
        // The text holds the query and both fragments it needs, since UserAvatar spreads
        // AvatarPresence on presence.
        return "query MeAvatar { me { __typename id ...UserAvatar } }  fragment AvatarPresence on UserPresence { isOnline snoozedUntil }  fragment UserAvatar on User { id initials pictureUrl presence { __typename ...AvatarPresence } }";
    }

    @Override // unnamed.ViewListener
    public final void serializeVariables(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, boolean withDefaultValues) {
        // Nothing is written because the query has no variables; only keyedConfig is dereferenced,
        // so a null one throws.
        keyedConfig.getClass();
    }

    @Override // unnamed.ViewListener
    public final CompiledField rootField() {
        return field;
    }

    @Override
    public final boolean equals(Object obj) {
        // All instances compare equal because the query holds no per-instance state, and hashCode
        // hashes the class to stay consistent with this.
        return obj != null && obj.getClass() == MeAvatarQuery.class;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(MeAvatarQuery.class).hashCode();
    }

    @Override // unnamed.ViewListener
    public final String id() {
        return "b73c9a4f7057a140df35896439a9e0afe10533e6783b561784d8509eaf1ebeb7";
    }

    @Override // unnamed.ViewListener
    public final String name() {
        return "MeAvatar";
    }

    /**
     * MeAvatar's data (`me { __typename id ...UserAvatar }`), which the program reads as MeAvatarQuery.Data,
     * after the document: the one required `me`, the build's UserWithPresence (ContentAdapter's model).
     */
    public static final class Data implements Query.Data {
        public final UserWithPresence me;

        public Data(UserWithPresence me) {
            this.me = me;
        }

        public final UserWithPresence getMe() {
            return me;
        }

        @Override
        public boolean equals(Object other) {
            // Equality and hashCode depend only on me.
            return this == other || (other instanceof Data && me.equals(((Data) other).me));
        }

        @Override
        public int hashCode() {
            return me.hashCode();
        }

        @Override
        public String toString() {
            return "Data(me=" + me + ")";
        }
    }
}
