package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.MapJsonReader;
import com.apollographql.apollo.exception.ApolloException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/** A generated response adapter reading a response object through Apollo's JSON reader. */
public class LabeledAddressAdapterTest {

    private static JsonReader objectReader(Object... keysAndValues) throws IOException {
        Map<String, Object> item = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            item.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        JsonReader reader = new MapJsonReader(item);
        reader.beginObject();
        return reader;
    }

    @Test
    public void nullLabelIsKeptAndUnknownFieldsAreSkipped() throws IOException {
        OnContactItemEmail3 item = LabeledAddressAdapter.readItem(
                objectReader("address", "ann@example.com", "extra", 1, "label", null, "id", "em_1"),
                CustomScalarAdapters.Empty);

        assertEquals("em_1", item.id);
        assertNull(item.label);
        assertEquals("ann@example.com", item.address);
    }

    @Test
    public void missingRequiredAddressFails() throws IOException {
        try {
            LabeledAddressAdapter.readItem(objectReader("id", "em_1", "label", "Work"), CustomScalarAdapters.Empty);
            fail("a response without address must not parse");
        } catch (ApolloException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("address"));
        }
    }
}
