/*
 * Builds one shared TypedHolder at class load, after registering ReflectiveEncoder.INSTANCE for
 * both EncoderConfig and EncodedEntry on a fresh builder.
 */
package unnamed;

public abstract class EncoderConfig {
    public static final TypedHolder ENCODER;

    static {
        EncoderRegistryBuilder builder = new EncoderRegistryBuilder();
        builder.registerEncoder(EncoderConfig.class, ReflectiveEncoder.INSTANCE);
        builder.registerEncoder(EncodedEntry.class, ReflectiveEncoder.INSTANCE);
        ENCODER = new TypedHolder(builder, 29);
    }
}
