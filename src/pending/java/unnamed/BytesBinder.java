/*
 * A Function1 that applies one captured byte array to its argument in one of three ways, chosen by
 * caseIndex. It either writes the array into a ByteSink, binds it to a statement parameter, or
 * hands it to a ByteArrayConsumer, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BytesBinder implements Function1 {
    public final int caseIndex;
    public final byte[] bytes;

    public BytesBinder(byte[] bytes, int caseIndex) {
        this.caseIndex = caseIndex;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object object) {
        int caseIndex = this.caseIndex;
        byte[] bytes = this.bytes;
        switch (caseIndex) {
            case 0:
                ByteSink.writeBytes((ByteSink) object, bytes, 0, 6);
                return Unit.INSTANCE;
            case 1:
                {
                    StatementBinder binder = (StatementBinder) object;
                    binder.getClass();
                    // A null array binds NULL at parameter index 3 instead of calling bindBytes.
                    // Any caseIndex other than 0 or 1 falls through to the consumer path below.
                    if (bytes == null) {
                        binder.bindNull(3);
                    } else {
                        binder.bindBytes(3, bytes);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ByteArrayConsumer consumer = (ByteArrayConsumer) object;
                    consumer.getClass();
                    consumer.accept(bytes);
                    return Unit.INSTANCE;
                }
        }
    }
}
