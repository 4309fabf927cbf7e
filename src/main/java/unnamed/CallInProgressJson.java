/*
 * Converts between a JSON object with the fields "inProgressStep" and "phoneMenu" and a
 * CallStatusInProgress value, using Apollo adapters. read loops on selectName over FIELD_NAMES and
 * fills a step and a menu until a name outside the list comes up, then builds the result from
 * whatever it has collected. write emits the same two fields in the same order. On read the step
 * is required, while the menu may be JSON null or may fail to parse, and in both cases it ends up
 * null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.CallInProgressStep;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallInProgressJson {
    /**
     * selectName returns an index into this list, so the order here is what maps index 0 to the
     * step and index 1 to the menu in read.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            "inProgressStep",
            "phoneMenu"
    );

    public static CallStatusInProgress read(JsonReader reader, CustomScalarAdapters scope) throws IOException {
        reader.getClass();
        scope.getClass();

        CallInProgressStep step = null;
        SelectionValue menu = null;

        while (true) {
            // Any result other than 0 or 1 ends the loop, so the object is finished once no listed
            // name remains.
            int idx = reader.selectName(FIELD_NAMES);
            if (idx == 0) {
                PolymorphicAdapter typeAdapter = PolymorphicAdapter.typeAdapterFive;
                Adapter adapter = Adapters.StringAdapter;
                ErrorAwareAdapter holder = new ErrorAwareAdapter(typeAdapter);
                // The step is decoded through an ErrorAwareAdapter wrapped around typeAdapterFive
                // and then cast to CallInProgressStep.
                step = (CallInProgressStep) holder.fromJson(reader, scope);

            } else if (idx == 1) {
                SelectionFieldAdapter fieldAdapter = SelectionFieldAdapter.INSTANCE;
                Adapter adapter = Adapters.StringAdapter;

                ObjectAdapter nullable = new ObjectAdapter(fieldAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullable);
                // The NullableAdapter layer lets a JSON null become a null menu instead of being
                // handed to SelectionFieldAdapter.
                ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);

                Object value = null;
                try {
                    value = holder.fromJson(reader, scope);
                } catch (ApolloGraphQLException ex) {
                    // a phone menu that fails to parse is left null
                }

                // When parsing fails, value is still null here, so menu becomes null; a later
                // repeated "phoneMenu" key would overwrite the earlier value.
                menu = (SelectionValue) value;

            } else {
                // The step has no default: missingField is called for it, and throw null keeps
                // this branch from ever building a result without a step.
                if (step == null) {
                    Assertions.missingField(reader, "inProgressStep");
                    throw null;
                }

                return new CallStatusInProgress(step, menu);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters scope, CallStatusInProgress value) throws IOException {
        writer.getClass();
        scope.getClass();
        value.getClass();

        writer.name("inProgressStep");
        Adapter adapter = Adapters.StringAdapter;
        // The step goes out as its rawValue string, so value.step must be non-null.
        writer.value(value.step.rawValue);

        writer.name("phoneMenu");

        SelectionFieldAdapter fieldAdapter = SelectionFieldAdapter.INSTANCE;
        ObjectAdapter nullable = new ObjectAdapter(fieldAdapter, false);

        SelectionValue menuValue = value.phoneMenu;
        // A null menu is written as an explicit JSON null, so the "phoneMenu" key is always
        // present in the output.
        if (menuValue == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, scope, menuValue);
        }
    }
}
