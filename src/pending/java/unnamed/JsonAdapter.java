/*
 * Contract for reading a value from JSON and writing one back.
 */
package unnamed;

public interface JsonAdapter {

	Object read(
			ResponseReader jsonReader,
			KeyedConfig customScalarAdapters);

	void write(
			ResponseWriter jsonWriter,
			KeyedConfig customScalarAdapters,
			Object value);

}
