package unnamed;

/**
 * A JSON feature flag's value: the default a caller passes, which reads the flag's JSON text into a
 * new value of its own type (fromJson) and writes itself back (toJson).
 */
public interface JsonSerializable {
    JsonSerializable fromJson(String jsonString);

    String toJson();
}
