package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallInProgressStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallInProgressJson implements JsonFieldAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            "inProgressStep",
            "phoneMenu"
    );

    /**
     * Reads fields in any order until selectName returns an index other than 0 or 1.
     * inProgressStep is required and phoneMenu is optional; a repeated key overwrites the earlier
     * value.
     */
    public static CallStatusInProgress read(JsonReader2 reader, KeyedConfig scope) {
        reader.getClass();
        scope.getClass();

        CallInProgressStep step = null;
        PhoneMenu menu = null;

        while (true) {
            int idx = reader.selectName(FIELD_NAMES);
            if (idx == 0) {
                PolymorphicAdapter typeAdapter = PolymorphicAdapter.INSTANCE;
                UniversalAdapter adapter = Adapters.universal;
                MultiRoleHolder holder = new MultiRoleHolder(typeAdapter);
                step = (CallInProgressStep) holder.read(reader, scope);

            } else if (idx == 1) {
                SelectionFieldAdapter fieldAdapter = SelectionFieldAdapter.INSTANCE;
                UniversalAdapter adapter = Adapters.universal;

                NullableAdapter2 nullable = new NullableAdapter2(fieldAdapter, false);
                NullableWrapper nullableAdapter = new NullableWrapper(nullable);
                MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);

                Object value = null;
                try {
                    value = holder.read(reader, scope);
                } catch (ApolloGraphQLException ex) {
                    // a phone menu that fails to parse is left null
                }

                menu = (PhoneMenu) value;

            } else {
                if (step == null) {
                    JsonErrors.missingField(reader, "inProgressStep");
                    // The throw ensures the method never goes on with a null step, even if
                    // missingField returns.
                    throw null;
                }

                return new CallStatusInProgress(step, menu);
            }
        }
    }

    /**
     * The getClass calls reject null arguments with NullPointerException before anything is
     * written.
     */
    public static void write(JsonWriter2 writer, KeyedConfig scope, CallStatusInProgress value) {
        writer.getClass();
        scope.getClass();
        value.getClass();

        writer.name("inProgressStep");
        UniversalAdapter adapter = Adapters.universal;
        writer.valueString(value.step.rawValue);

        // The phoneMenu name is always written, followed by JSON null when there is no menu.
        writer.name("phoneMenu");

        SelectionFieldAdapter fieldAdapter = SelectionFieldAdapter.INSTANCE;
        NullableAdapter2 nullable = new NullableAdapter2(fieldAdapter, false);

        PhoneMenu menuValue = value.phoneMenu;
        if (menuValue == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, scope, menuValue);
        }
    }
}
