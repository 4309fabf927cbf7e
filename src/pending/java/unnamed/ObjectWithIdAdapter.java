package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ObjectWithIdAdapter implements JsonAdapter {
    public static final ObjectWithIdAdapter INSTANCE = new ObjectWithIdAdapter();
	
	public static final List TYPENAME_AND_ID_KEYS = CollectionsKt.listOf(
		new String[] { "__typename", "id" }
	);

    /**
     * Reads __typename and id, then rewinds and hands the same object to the user adapter. Both
     * keys are required.
     */
    @Override
public final Object read(JsonReader2 reader, KeyedConfig config) {
        // getClass is called only to throw NullPointerException for a null reader or config.
        reader.getClass(); config.getClass();
        String typename = null;
        String id = null;

        while (true) {
            // A result of 0 means __typename and 1 means id. Any other result ends the scan. If a
            // key repeats, the last value read wins.
            int choice = reader.selectName(TYPENAME_AND_ID_KEYS);
            if (choice != 0) {
                if (choice != 1) {
                    break;
                }
                id = (String) StringBuilderHelper.readValue(
                    Adapters.STRING, reader, config
                );
            } else {
                typename = (String) StringBuilderHelper.readValue(
                    Adapters.STRING, reader, config
                );
            }
        }

		
        // Rewinding lets the user adapter start again from the object's first field. Without it,
        // the fields already scanned would be hidden from that adapter.
        reader.rewind();

        // The remaining fields are read by the user adapter.
        AlertUser user = AlertUserAdapter.read(reader, config);

        // Missing keys are reported only after the user fields have been read.
        if (typename == null) {
            MissingFieldThrower.throwMissing(reader, "__typename");
            // Reached only if throwMissing returns. Throwing null then raises
            // NullPointerException.
            throw null;
        }
        if (id == null) {
            MissingFieldThrower.throwMissing(reader, "id");
            throw null;
        }
        return new ObjectWithId(typename, id, user);
	}
	
    /**
     * Writes __typename and id first, then the user fields into the same object.
     */
    @Override
	public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        // Throws NullPointerException on null arguments and ClassCastException if obj is not an
        // ObjectWithId.
        writer.getClass(); config.getClass(); ((ObjectWithId)obj).getClass();
		
        writer.name("__typename");
		UniversalAdapter na = Adapters.STRING;
		String tn = ((ObjectWithId)obj).typename;
		na.write(writer, config, tn);
		writer.name("id");
		na = Adapters.STRING;
		tn = ((ObjectWithId)obj).id;
		na.write(writer, config, tn);
		
        List fieldNames = AlertUserAdapter.FIELD_NAMES;
        
        AlertUserAdapter.write(writer, config, ((ObjectWithId)obj).user);
	}
}
