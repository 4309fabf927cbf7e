package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes TemplateEnvelopeBody; both id and userOrganization are required on read.
 */
public final class UserWithOrganizationSerializer implements FieldAdapter {
    public static final UserWithOrganizationSerializer INSTANCE = new UserWithOrganizationSerializer();
    private static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id","userOrganization"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        TemplateBody userOrganization = null;

        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    // A null id value is rejected by readNonNull instead of being stored.
                    id = (String)StringBuilders.readNonNull(Adapters.STRING_ADAPTER, reader, config);
                    continue;
                case 1: {
                    OrganizationResponseAdapter organizationAdapter = OrganizationResponseAdapter.INSTANCE;
                    StringFieldAdapter stringAdapter = Adapters.STRING_ADAPTER;
                    // readNullable may yield null, which the default branch then reports as
                    // missing.
                    userOrganization = (TemplateBody)StringBuilders.readNullable(new NullableAdapter2(organizationAdapter, false), reader, config);
                    continue;
                }
                default:
                    // Checked in order, so a body lacking both fields reports only id.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    } else if (userOrganization == null) {
                        JsonErrors.missingField(reader, "userOrganization");
                        throw null;
                    } else {
                        return new TemplateEnvelopeBody(id, userOrganization);
                    }
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        TemplateEnvelopeBody body = (TemplateEnvelopeBody) value;
        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, config, body.id);
        writer.name("userOrganization");
        FieldAdapter organizationAdapter = OrganizationResponseAdapter.INSTANCE;
        TemplateBody organization = body.userOrganization;
        // Written inside an object pair, the same shape UserProfileSerializer uses for its
        // organization.
        writer.beginObject();
        organizationAdapter.write(writer, config, organization);
        writer.endObject();
    }
}
