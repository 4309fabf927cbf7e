/*
 * A Function0 whose caseIndex picks one fixed product: null, a list serializer, an OkHttpClient, a
 * message string, a new TypedDelegate2, a thrown IllegalStateException, or a year-month format.
 * Every invoke builds its object anew. The two-argument constructor keeps only caseIndex.
 */
package unnamed;

import java.time.format.DateTimeFormatterBuilder;
import java.time.format.SignStyle;
import java.time.temporal.ChronoField;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

import okhttp3.OkHttpClient;

public final class SwitchFactory implements Function0 {
    public final int caseIndex;

    public SwitchFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return null;
            case 1:
                return new ArrayListSerializer(ItemSerializer.INSTANCE);
            case 2:
                // Builds a new client on each call, from the builder held by
                // HeaderUtils.emptyHeadersLazy.
                return ((OkHttpClient.Builder) HeaderUtils.emptyHeadersLazy.getValue()).build();
            case 3:
                return "Can't wipe data from a null directory";
            case 4:
                return new TypedDelegate2(0);
            case 5:
                return "Error cancelling the UploadWorker";
            case 6:
                return "UploadWorker was scheduled.";
            case 7:
                return "Error while trying to setup the UploadWorker";
            case 8:
                // This case never returns; invoking it always throws.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            case 9:
                // Assembles a format of year, then a hyphen, then month, and compiles it with the
                // argument 1.
                ChainedStateHolder chainedStateHolder = new ChainedStateHolder(new FlatItemCollector(0));
                FormatDirectives.year(chainedStateHolder);
                ComposeComponents3.appendChar(chainedStateHolder, '-');
                FormatDirectives.month(chainedStateHolder);
                Unit unit = Unit.INSTANCE;
                return new CompiledFormat(chainedStateHolder.build(), 1);
            default:
                // Default case: a case-insensitive formatter that reads a year of 4 to 10 digits,
                // with a sign only past 4 digits, then '-', then a two-digit month.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-').appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter();
        }
    }

    public SwitchFactory(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
