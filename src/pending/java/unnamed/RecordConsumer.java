/*
 * Writes each accepted item as one nested element. The generator opens an element for
 * outputContext sized by encodingOptions, the encoder writes the item, and the element is closed.
 * All four fields must be set before accept; an IOException is rethrown unchecked because Consumer
 * cannot declare it.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Consumer;

public final class RecordConsumer implements Consumer {
    public ProtoFieldInfo outputContext;
    public AbstractProtoWriter generator;
    public SerializedSizeWriter encoder;
    public SlotTableBuffer encodingOptions;

    @Override
    public final void accept(Object o) {
        try {
            generator.writeStartElement(outputContext, encodingOptions.getSize());
            encoder.writeTo(generator, o, encodingOptions);
            generator.writeEndElement();
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
