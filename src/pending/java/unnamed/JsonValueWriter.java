/*
 * Encodes object graphs to JSON through android.util.JsonWriter. writeField writes a member name
 * and passes the value to writeValue. writeValue handles nulls, numbers, arrays, collections and
 * maps itself, and otherwise tries, in order, a per-class object encoder, a per-class value
 * encoder, enum handling and fallbackEncoder. Object encoders and the fallback fill an object
 * opened here by calling back into this writer's field methods, so nesting follows the recursion.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements JsonFieldWriter, JsonValueWriter2 {

	public final boolean active;
	public final JsonWriter writer;
	/**
	 * Looked up by exact runtime class, so a subclass does not match its parent's encoder.
	 */
	public final Map objectEncoders;
	public final Map valueEncoders;
	public final Encoder2 fallbackEncoder;
	/**
	 * When true, a null field is left out entirely, name included.
	 */
	public final boolean ignoreNullValues;

	public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
		this.active = true;
		this.writer = new JsonWriter(writer);
		this.objectEncoders = objectEncoders;
		this.valueEncoders = valueEncoders;
		this.fallbackEncoder = fallbackEncoder;
		this.ignoreNullValues = ignoreNullValues;
	}

	@Override
	public JsonFieldWriter writeObject(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
		writeField(obj, fieldDescriptor.name);
		return this;
	}

	@Override
	public JsonValueWriter2 name2(String str) throws IOException {
		checkActive();
		writer.value(str);
		return this;
	}

	@Override
	public JsonValueWriter2 value(boolean z) throws IOException {
		checkActive();
		writer.value(z);
		return this;
	}

	@Override
	public JsonFieldWriter writeBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
		String name = fieldDescriptor.name;
		checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		checkActive();
		writer.value(z);
		return this;
	}

	@Override
	public JsonFieldWriter writeInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
		String name = fieldDescriptor.name;
		checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		checkActive();
		writer.value(i);
		return this;
	}

	@Override
	public JsonFieldWriter writeDouble(FieldDescriptor fieldDescriptor, double d) throws IOException {
		String name = fieldDescriptor.name;
		checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		checkActive();
		writer.value(d);
		return this;
	}

	@Override
	public JsonFieldWriter writeLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
		String name = fieldDescriptor.name;
		checkActive();
		JsonWriter writer = this.writer;
		writer.name(name);
		checkActive();
		writer.value(j);
		return this;
	}

	/**
	 * The order of checks matters. An Integer is written as a Number before the encoder maps are
	 * consulted, and a Map is written member by member even if an encoder is registered for its
	 * class.
	 */
	public final JsonValueWriter writeValue(Object obj) throws IOException {
		JsonWriter writer = this.writer;
		if (obj == null) {
			writer.nullValue();
			return this;
		} else if (obj instanceof Number) {
			writer.value((Number) obj);
			return this;
		} else if (obj.getClass().isArray()) {
			if (obj instanceof byte[]) {
				byte[] bytes = (byte[]) obj;
				checkActive();
				// A byte array becomes a single Base64 string rather than a JSON array of numbers.
				String string = Base64.encodeToString(bytes, 2);
				writer.value(string);
			} else {
				writer.beginArray();
				if (obj instanceof int[]) {
					int[] ints = (int[]) obj;
					for (int i = 0; i < ints.length; i++) {
						writer.value(ints[i]);
					}
				} else if (obj instanceof long[]) {
					long[] longs = (long[]) obj;
					int length2 = longs.length;
					for (int i2 = 0; i2 < length2; i2++) {
						long l = longs[i2];
						checkActive();
						writer.value(l);
					}
				} else if (obj instanceof double[]) {
					double[] doubles = (double[]) obj;
					int length3 = doubles.length;
					for (int i3 = 0; i3 < length3; i3++) {
						writer.value(doubles[i3]);
					}
				} else if (obj instanceof boolean[]) {
					boolean[] zArr = (boolean[]) obj;
					for (boolean z : zArr) {
						writer.value(z);
					}
				} else if (obj instanceof Number[]) {
					for (Number number : (Number[]) obj) {
						writeValue(number);
					}
				} else {
					for (Object obj2 : (Object[]) obj) {
						writeValue(obj2);
					}
				}
				writer.endArray();
			}
			return this;
		} else if (obj instanceof Collection) {
			writer.beginArray();
			for (Object obj3 : (Collection) obj) {
				writeValue(obj3);
			}
			writer.endArray();
			return this;
		} else if (obj instanceof Map) {
			writer.beginObject();
			// Each entry goes through writeField, so null values obey ignoreNullValues. A key that
			// is not a String turns the ClassCastException into an EncodingException.
			for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
				Object key = entry.getKey();
				try {
					String str = (String) key;
					writeField(entry.getValue(), str);
				} catch (ClassCastException e) {
					throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
				}
			}
			writer.endObject();
			return this;
		} else {
			Encoder2 encoder = (Encoder2) this.objectEncoders.get(obj.getClass());
			if (encoder != null) {
				writer.beginObject();
				encoder.encode(obj, this);
				writer.endObject();
				return this;
			}
			ValueInterpolator valueEncoder = (ValueInterpolator) this.valueEncoders.get(obj.getClass());
			if (valueEncoder != null) {
				valueEncoder.encode(obj, this);
				return this;
			}
			if (obj instanceof Enum) {
				// An enum that is a NumberProvider is written as its number; any other enum is
				// written as its constant name.
				if (obj instanceof NumberProvider) {
					int number2 = ((NumberProvider) obj).getNumber();
					checkActive();
					writer.value(number2);
				} else {
					String name = ((Enum) obj).name();
					checkActive();
					writer.value(name);
				}
			} else {
				// Anything unmatched becomes an object filled by fallbackEncoder.
				writer.beginObject();
				Encoder2 fallback = this.fallbackEncoder;
				fallback.encode(obj, this);
				writer.endObject();
			}
			return this;
		}
	}

	/**
	 * With ignoreNullValues false, a null value still writes its name followed by JSON null.
	 */
	public final JsonValueWriter writeField(Object obj, String str) throws IOException {
		boolean z = this.ignoreNullValues;
		JsonWriter writer = this.writer;
		if (z) {
			if (obj != null) {
				checkActive();
				writer.name(str);
				return writeValue(obj);
			}
			return this;
		}
		checkActive();
		writer.name(str);
		if (obj != null) {
			return writeValue(obj);
		}
		writer.nullValue();
		return this;
	}

	public final void checkActive() {
		if (!this.active) {
			ImageHelper.throwIllegalStateMessage("Parent context used since this context was created. Cannot use this context anymore.");
		}
	}
}
