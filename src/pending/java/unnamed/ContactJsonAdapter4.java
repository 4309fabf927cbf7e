package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the id/initials/pictureUrl object used for a user avatar without presence.
 */
public abstract class ContactJsonAdapter4 implements JsonAdapter {
    /**
     * The order fixes the indexes readContact switches on: 0 is id, 1 is initials, 2 is
     * pictureUrl.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "initials", "pictureUrl"});

    /**
     * Fields may arrive in any order. Any selectName result other than 0, 1 or 2 ends the loop. At
     * that point id and initials are required, while pictureUrl stays null if it never appeared.
     */
    public static UserAvatarWithoutPresence readContact(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String initials = null;
        String pictureUrl = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // id is checked first, so an object missing both fields reports "id".
                        if (id != null) {
                            if (initials != null) {
                                return new UserAvatarWithoutPresence(id, initials, pictureUrl);
                            }
                            JsonErrors.missingField(reader, "initials");
                            throw null;
                        }
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    MultiRoleHolder nullable = Adapters.nullable(Adapters.STRING_ADAPTER);
                    Object value = null;
                    try {
                        value = nullable.read(reader, config);
                    } catch (ApolloGraphQLException e) {
                        // an unreadable picture URL is treated as absent
                    }
                    pictureUrl = (String) value;
                } else {
                    initials = (String) StringBuilders.readField(Adapters.UNIVERSAL_ADAPTER, reader, config);
                }
            } else {
                id = (String) StringBuilders.readField(Adapters.UNIVERSAL_ADAPTER, reader, config);
            }
        }
    }

    public static void writeContact(JsonWriter2 writer, KeyedConfig config, UserAvatarWithoutPresence value) {
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
        universalAdapter.write(writer, config, value.id);
        writer.name("initials");
        universalAdapter.write(writer, config, value.initials);
        writer.name("pictureUrl");
        MultiRoleHolder nullable = Adapters.nullable(Adapters.STRING_ADAPTER);
        String pictureUrl = value.pictureUrl;
        // A null URL is written as an explicit JSON null, so the "pictureUrl" key is always
        // present.
        if (pictureUrl == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, config, pictureUrl);
        }
    }
}
