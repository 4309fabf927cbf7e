/*
 * Deferred Compose call that, when invoked with a Composer and a changed-flags Integer, replays
 * one of two stored calls. Kinds 0 and 1 pass the stored image arguments to
 * CallUiComposables.remoteImage. Any other kind, as set by the second constructor, reads the same
 * fields as date-field arguments and passes them to a second function. Fields are typed Object or
 * left generic so both shapes fit, and invoke casts them back according to kind, so what each
 * field means depends on kind.
 */
package unnamed;

import com.skydoves.landscapist.ImageOptions;
import com.skydoves.landscapist.glide.GlideRequestType;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class GlideImageLambda implements Function2 {
    /**
     * 0 and 1 take the image branch; every other value takes the date branch.
     */
    public final int kind;
    public final Modifier source;
    /**
     * In the date shape, onRetry holds the date millis, requestType the CalendarModel,
     * requestOptions the DateColors, imageOptions the DateInputFormat, painter the Locale,
     * placeholderContent the callbacks, successContent the extras and onStateChanged the
     * date-change callback.
     */
    public final Object onRetry;
    /**
     * In the image shape this is the first changed-flags word; in the date shape it holds
     * fieldKind and is passed on as a plain argument.
     */
    public final int changed;
    public final Object requestType;
    public final Function2 loadingContent;
    public final Function2 errorContent;
    public final Object requestOptions;
    public final Object imageOptions;
    public final Function1 onStateChanged;
    public final Object painter;
    public final Object placeholderContent;
    public final Object successContent;
    /**
     * In the image shape changed1 and defaults are the second flags word and the defaults mask; in
     * the date shape they hold the two changed-flags words, one slot later.
     */
    public final int changed1;
    public final int defaults;

    /**
     * Stores every argument as given with no checks; the kind argument decides how invoke will
     * read the fields.
     */
    public GlideImageLambda(Function0 onRetry, Modifier source, GlideRequestType requestType, Function2 loadingContent, Function2 errorContent, ImageSource requestOptions, ImageOptions imageOptions, Function1 onStateChanged, androidx.compose.ui.graphics.painter.a painter, Function4 placeholderContent, Function4 successContent, int changed, int changed1, int defaults, int kind) {
        super();
        this.kind = kind;
        this.onRetry = onRetry;
        this.source = source;
        this.requestType = requestType;
        this.loadingContent = loadingContent;
        this.errorContent = errorContent;
        this.requestOptions = requestOptions;
        this.imageOptions = imageOptions;
        this.onStateChanged = onStateChanged;
        this.painter = painter;
        this.placeholderContent = placeholderContent;
        this.successContent = successContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int defaults = this.defaults;
        int changed1 = this.changed1;
        int changed = this.changed;
        Object onRetry = this.onRetry;
        Object requestType = this.requestType;
        Object requestOptions = this.requestOptions;
        Object imageOptions = this.imageOptions;
        Object painter = this.painter;
        Object placeholderContent = this.placeholderContent;
        Object successContent = this.successContent;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is set on the first flags word before mixBits, the second word
                // goes through mixBits unchanged, and defaults is passed raw.
                int changedInstance = ComposeHelpers2.mixBits(changed | 1);
                int changedInstance2 = ComposeHelpers2.mixBits(changed1);
                CallUiComposables.remoteImage((Function0) onRetry, (Modifier) this.source, (GlideRequestType) requestType, (Function2) this.loadingContent, (Function2) this.errorContent, (ImageSource) requestOptions, (ImageOptions) imageOptions, (Function1) this.onStateChanged, (androidx.compose.ui.graphics.painter.a) painter, (Function4) placeholderContent, (Function4) successContent, composer, changedInstance, changedInstance2, defaults);
                return Unit.INSTANCE;
            // Same steps as case 0.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changedInstance3 = ComposeHelpers2.mixBits(changed | 1);
                int changedInstance4 = ComposeHelpers2.mixBits(changed1);
                CallUiComposables.remoteImage((Function0) onRetry, (Modifier) this.source, (GlideRequestType) requestType, (Function2) this.loadingContent, (Function2) this.errorContent, (ImageSource) requestOptions, (ImageOptions) imageOptions, (Function1) this.onStateChanged, (androidx.compose.ui.graphics.painter.a) painter, (Function4) placeholderContent, (Function4) successContent, composer2, changedInstance3, changedInstance4, defaults);
                return Unit.INSTANCE;
            default:
                // Casts the fields back to their date-shape types; fields stored in the image
                // shape would fail here with ClassCastException.
                Long l = (Long) onRetry;
                CalendarModel calendarModel = (CalendarModel) requestType;
                androidx.compose.runtime.internal.a firstContent = (androidx.compose.runtime.internal.a) this.loadingContent;
                androidx.compose.runtime.internal.a secondContent = (androidx.compose.runtime.internal.a) this.errorContent;
                DateColors dateColors = (DateColors) requestOptions;
                DateInputFormat dateInputFormat = (DateInputFormat) imageOptions;
                Locale locale = (Locale) painter;
                DatePickerCallbacks datePickerCallbacks = (DatePickerCallbacks) placeholderContent;
                DateFieldExtras dateFieldExtras = (DateFieldExtras) successContent;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here changed1 holds the first flags word, so it is the one that gets the lowest
                // bit, and defaults holds the second; the changed field goes through untouched as
                // fieldKind.
                int changedInstance5 = ComposeHelpers2.mixBits(changed1 | 1);
                int changedInstance6 = ComposeHelpers2.mixBits(this.defaults);
                androidx.compose.material3.i.b((Modifier) this.source, l, (Function1) this.onStateChanged, calendarModel, firstContent, secondContent, this.changed, dateColors, dateInputFormat, locale, datePickerCallbacks, dateFieldExtras, composer3, changedInstance5, changedInstance6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Always sets kind 2 and spreads the date arguments across the image-named fields as invoke's
     * default branch expects.
     */
    public GlideImageLambda(Modifier modifier, Long dateMillis, Function1 onDateChange, CalendarModel calendarModel, androidx.compose.runtime.internal.a firstContent, androidx.compose.runtime.internal.a secondContent, int fieldKind, DateColors dateColors, DateInputFormat dateInputFormat, Locale locale, DatePickerCallbacks callbacks, DateFieldExtras extras, int changed, int changed1) {
        this.kind = 2;
        this.source = modifier;
        this.onRetry = dateMillis;
        this.onStateChanged = onDateChange;
        this.requestType = calendarModel;
        this.loadingContent = firstContent;
        this.errorContent = secondContent;
        this.changed = fieldKind;
        this.requestOptions = dateColors;
        this.imageOptions = dateInputFormat;
        this.painter = locale;
        this.placeholderContent = callbacks;
        this.successContent = extras;
        // The two flags words move into changed1 and defaults because changed already holds
        // fieldKind.
        this.changed1 = changed;
        this.defaults = changed1;
    }
}
