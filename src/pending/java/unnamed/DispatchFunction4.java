/*
 * Holds eleven unrelated four-argument callbacks in one class; the kind picks which one runs, and
 * the target passed at construction is cast to that branch's type. Cases 0, 1 and 3 update a view
 * model's state flow with a compare-and-set loop, then forward the slider change. Case 2 resolves
 * a typeface. Case 5 builds an SQLite cursor and registers its query. Case 6 builds an
 * internal-thread presenter. Cases 4, 7, 8 and the default render through a composer: they fold
 * change bits into the incoming flags int and skip the group when nothing changed. Case 9 maps a
 * pointer position onto a selection.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Typeface;

import com.google.android.material.slider.Slider;
import com.telmelia.common.android.media.AudioPlayer$AudioStatus;
import com.telmelia.feature.contact.single.notes.ContactNotesViewModel;
import com.telmelia.feature.conversation.single.interaction.ActivityInteractionViewModel;
import com.telmelia.feature.conversation.single.thread.ActivityThreadCommonViewModel;
import com.telmelia.featurev2.internalthread.InternalThreadPresenter;
import com.telmelia.featurev2.internalthread.data.LoadInternalThread;

import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.time.Clock;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DispatchFunction4 implements Function4 {
    public final int kind;

    public final Object target;

    /**
     * The kind and the target must match. A target of the wrong type fails with ClassCastException
     * on the first invoke, not here.
     */
    public DispatchFunction4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                ActivityThreadCommonViewModel activityThreadCommonViewModel = (ActivityThreadCommonViewModel) this.target;
                boolean booleanValue = ((Boolean) p0).booleanValue();
                String str = (String) p1;
                Slider slider = (Slider) p2;
                AudioPlayer$AudioStatus audioStatus = (AudioPlayer$AudioStatus) p3;
                MutableStateFlow<ThreadUiState> mutableStateFlow = activityThreadCommonViewModel.uiState;
                ThreadUiState value;
                // The loop retries until compareAndSet succeeds. Because the copy is always
                // derived from the value just read, an update made by another writer in between is
                // not lost.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ThreadUiState.copy$default(value, null, null, null, booleanValue, 15)));
                HttpMethod2.onSliderChanged(booleanValue, str, slider, activityThreadCommonViewModel.accountStore, audioStatus);
                return Unit.INSTANCE;
            case 1:
                ActivityInteractionViewModel activityInteractionViewModel = (ActivityInteractionViewModel) this.target;
                boolean booleanValue2 = ((Boolean) p0).booleanValue();
                String str2 = (String) p1;
                Slider slider2 = (Slider) p2;
                AudioPlayer$AudioStatus audioStatus2 = (AudioPlayer$AudioStatus) p3;
                MutableStateFlow mutableStateFlow2 = activityInteractionViewModel.mutableUiState;
                Object value2 = mutableStateFlow2.getValue();
                // Mask 511 sets the bits for the nine null arguments. Under Kotlin's copy$default
                // convention, those fields keep their current values and only the last one takes
                // booleanValue2. On a failed compareAndSet, the loop rereads and copies again.
                while (!mutableStateFlow2.compareAndSet(value2, ScreenState.copy$default((ScreenState) value2, null, null, null, null, null, null, null, null, null, booleanValue2, 511))) {
                    value2 = mutableStateFlow2.getValue();
                }
                HttpMethod2.onSliderChanged(booleanValue2, str2, slider2, activityInteractionViewModel.fileDownloader, audioStatus2);
                return Unit.INSTANCE;
            case 2:
                FontLoader fontLoader = (FontLoader) this.target;
                FontFamilies fontFamilies = (FontFamilies) p0;
                FontWeightValue fontWeight = (FontWeightValue) p1;
                FontStyleValue fontStyle = (FontStyleValue) p2;
                FontStyleParam fontStyleParam = (FontStyleParam) p3;
                FontResolver fontResolver = fontLoader.fontResolver;
                int style = fontStyle.value;
                int synthesis = fontStyleParam.value;
                TypefaceResult typefaceResult = ((FontResolverImpl) fontResolver).resolve(fontFamilies, fontWeight, style, synthesis);
                Typeface typeface;
                // A result that is not FontSuccess is pushed onto the front of the
                // resolvedTypefaces chain, and the typeface is taken from the new holder's current
                // value.
                if (!(typefaceResult instanceof FontSuccess)) {
                    // Keep pending results linked so later font loads can be tracked.
                    Object loaded = (fontLoader.resolvedTypefaces = new ReusableHolder(typefaceResult, fontLoader.resolvedTypefaces)).current;
                    // getClass() acts as a null check here: a null typeface throws
                    // NullPointerException before the cast.
                    loaded.getClass();
                    typeface = (Typeface) loaded;
                } else {
                    Object loaded2 = ((FontSuccess) typefaceResult).value;
                    loaded2.getClass();
                    typeface = (Typeface) loaded2;
                }
                return typeface;
            case 3:
                ContactNotesViewModel contactNotesViewModel = (ContactNotesViewModel) this.target;
                Boolean bool = (Boolean) p0;
                boolean booleanValue3 = bool.booleanValue();
                String str3 = (String) p1;
                Slider slider3 = (Slider) p2;
                AudioPlayer$AudioStatus audioStatus3 = (AudioPlayer$AudioStatus) p3;
                // The text and the slider are null-checked before any state changes, so a null
                // argument leaves isSaving untouched.
                str3.getClass();
                slider3.getClass();
                MutableStateFlow<Boolean> mutableStateFlow3 = contactNotesViewModel.isSaving;
                Boolean current;
                // The flow is set to the incoming Boolean whatever it held before. The loop
                // repeats only if another writer changed it between the read and the
                // compareAndSet, and a null current value throws.
                do {
                    current = mutableStateFlow3.getValue();
                    current.getClass();
                } while (!mutableStateFlow3.compareAndSet(current, bool));
                HttpMethod2.onSliderChanged(booleanValue3, str3, slider3, contactNotesViewModel.featureFlags, audioStatus3);
                return Unit.INSTANCE;
            case 4:
                OverlayController overlayHost = (OverlayController) this.target;
                NoopInterceptor noopInterceptor = (NoopInterceptor) p0;
                OverlayRecord overlayRecord = (OverlayRecord) p1;
                ComposeSession composer = (ComposeSession) p2;
                int intValue = ((Integer) p3).intValue();
                noopInterceptor.getClass();
                // Bits 2 and 4 (mask 6) carry the first argument's change state. When neither is
                // set, the composer is asked and the answer is recorded as 4 (changed) or 2
                // (unchanged). Bit 8 selects changedInstance over changed.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(noopInterceptor) : composer.changedInstance(noopInterceptor)) ? 4 : 2;
                }
                // The second argument uses the next slot in the same way: 32 means changed and 16
                // means unchanged.
                if ((intValue & 48) == 0) {
                    intValue |= composer.changed(overlayRecord) ? 32 : 16;
                }
                // The second argument to shouldExecute is false only when the flags masked by 147
                // equal 146. That requires bits 2 and 16 (both arguments unchanged), bit 128 set
                // and bit 1 clear. For example, incoming 128 with both arguments unchanged becomes
                // 146, and the composer may skip to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 147) != 146)) {
                    // Shifting left by 3 and masking with 112 moves the first argument's bits
                    // (mask 14) up one slot for the rendered child, and the constant 390 is ORed
                    // in.
                    SharedElementTransitionHost.render(KindedAdapter.STEP_SIX, noopInterceptor, ConversationUiUtils.rememberComposableLambda(1906746433, new com.slack.circuit.overlay.b(overlayRecord, noopInterceptor, overlayHost), composer), composer, ((intValue << 3) & 112) | 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                QueryTracker queryTracker = (QueryTracker) this.target;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) p0;
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) p1;
                String str4 = (String) p2;
                SQLiteQuery query = (SQLiteQuery) p3;
                // The query is null-checked and handed to the tracker before the cursor over it is
                // built and returned, so every cursor made here has its query registered.
                queryTracker.track(new SqliteBinder(Objects.requireNonNull(query)));
                return new SQLiteCursor(sQLiteCursorDriver, str4, query);
            case 6:
                TaskFeatureComponent taskFeatureComponent = (TaskFeatureComponent) this.target;
                SessionRepository repository = (SessionRepository) p0;
                String str5 = (String) p1;
                String str6 = (String) p2;
                String str7 = (String) p3;
                // The repository and the first two strings are null-checked; the fourth string may
                // be null. Each presenter gets its own thread loader, and the dispatchers are
                // fetched from the component separately for the loader and for the presenter.
                repository.getClass();
                str5.getClass();
                str6.getClass();
                return new InternalThreadPresenter(repository, str5, str6, str7, new LoadInternalThread(taskFeatureComponent.getApolloClient(), taskFeatureComponent.getCoroutineDispatchers()), new ScreenFactory(taskFeatureComponent, 29), taskFeatureComponent.getCoroutineDispatchers(), Clock.System.INSTANCE);
            case 7:
                Function3 function3 = (Function3) this.target;
                TransitionSpecFactory specFactory = (TransitionSpecFactory) p0;
                ((Integer) p1).intValue();
                ComposeSession composer4 = (ComposeSession) p2;
                int intValue5 = ((Integer) p3).intValue();
                // Only the first argument's change bits are computed; the second argument is
                // unboxed but not compared.
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer4.changed(specFactory) ? 4 : 2;
                }
                // Mask 131 covers bits 128, 2 and 1. A value of 130 means the argument is
                // unchanged with bit 128 set and bit 1 clear, which lets the composer skip.
                if (composer4.shouldExecute(intValue5 & 1, (intValue5 & 131) != 130)) {
                    // Only the argument's change bits (mask 14) are passed on to the wrapped
                    // function.
                    function3.invoke(specFactory, composer4, Integer.valueOf(intValue5 & 14));
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposableContent composableContent = (ComposableContent) this.target;
                ComposeSession composer2 = (ComposeSession) p2;
                int intValue2 = ((Integer) p3).intValue();
                if ((intValue2 & 6) == 0) {
                    // Both arguments are untyped here, and bits 8 and 64 choose instance
                    // comparison for the first and second argument respectively.
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(p0) : composer2.changedInstance(p0)) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((intValue2 & 64) == 0 ? composer2.changed(p1) : composer2.changedInstance(p1)) ? 32 : 16;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // The two arguments are paired and passed as the movable content's parameter,
                    // together with the current composition-local scope.
                    Pair pair = TuplesKt.to(p0, p1);
                    composer2.invokeMovableContentLambda(composableContent, composer2.currentCompositionLocalScope(), pair, false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                androidx.compose.foundation.text.selection.i iVar = (androidx.compose.foundation.text.selection.i) this.target;
                boolean booleanValue4 = ((Boolean) p0).booleanValue();
                PositionedLayout layout = (PositionedLayout) p1;
                PackedOffset offset = (PackedOffset) p2;
                SelectionAdjuster selectionAdjuster = (SelectionAdjuster) p3;
                // The size packs width in the high 32 bits and height in the low 32 bits as ints,
                // while the offset packs x and y as raw float bits in the same halves.
                long size = layout.getSize();
                float width = (int) (size >> 32);
                float height = (int) (size & 4294967295L);
                long j = offset.packedValue;
                float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                int i3;
                // i3 becomes 1 only when x lies in [0, width] and y lies in [0, height]; otherwise
                // the point is clamped below.
                if (0.0f <= intBitsToFloat && intBitsToFloat <= width) {
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
                    i3 = (0.0f <= intBitsToFloat2 && intBitsToFloat2 <= height) ? 1 : 0;
                } else {
                    i3 = 0;
                }
                if (i3 == 0) {
                    // Clamp the position into the layout bounds.
                    float intBitsToFloat3 = Float.intBitsToFloat((int) (j >> 32));
                    float intBitsToFloat4 = Float.intBitsToFloat((int) (j & 4294967295L));
                    float x = width;
                    // Each axis is clamped separately and the result is repacked. For example,
                    // width 100, height 50 and offset (120, -5) become (100, 0).
                    if (intBitsToFloat3 < 0.0f) {
                        x = 0.0f;
                    } else if (!(intBitsToFloat3 > width)) {
                        x = intBitsToFloat3;
                    }
                    float f = height;
                    if (intBitsToFloat4 < 0.0f) {
                        f = 0.0f;
                    } else if (!(intBitsToFloat4 > height)) {
                        f = intBitsToFloat4;
                    }
                    j = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(f) & 4294967295L);
                }
                long a = iVar.a(layout, j);
                // The selection steps run only when the result, with the sign bit of each half
                // cleared, differs from 9205357640488583168L. The same constant is passed as the
                // second position to o.
                if ((a & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    iVar.l(booleanValue4);
                    iVar.t = null;
                    iVar.o(a, 9205357640488583168L, false, selectionAdjuster);
                    FocusRequests.requestFocus(iVar.h);
                    iVar.x = false;
                    iVar.p();
                    iVar.u = true;
                }
                return Unit.INSTANCE;
            default:
                LazyItemsState lazyItemsState = (LazyItemsState) this.target;
                TransitionSpecFactory transitionSpecFactory = (TransitionSpecFactory) p0;
                int intValue3 = ((Integer) p1).intValue();
                ComposeSession composer3 = (ComposeSession) p2;
                int intValue4 = ((Integer) p3).intValue();
                transitionSpecFactory.getClass();
                // Only the int index's change bits (16 and 32) are computed; the first argument is
                // null-checked but never compared.
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer3.changed(intValue3) ? 32 : 16;
                }
                // Mask 145 covers bits 128, 16 and 1, so 144 means the index is unchanged with bit
                // 128 set and bit 1 clear.
                if (composer3.shouldExecute(intValue4 & 1, (intValue4 & 145) != 144)) {
                    ItemState itemState = (ItemState) lazyItemsState.items.get(intValue3);
                    if (itemState != null) {
                        // Distinct group keys for the present and missing cases give the composer
                        // two differently shaped groups to tell apart between recompositions.
                        composer3.startReplaceableGroup(-518183800);
                        ComposeSupport.renderItem(itemState, null, composer3, 0);
                        composer3.endReplaceableGroup(false);
                    } else {
                        composer3.startReplaceableGroup(-518183801);
                        composer3.endReplaceableGroup(false);
                    }
                    // A missing item renders the fallback with the index's change bits (mask 112).
                    // Both branches open a group that the shared call below closes.
                    if (itemState == null) {
                        composer3.startReplaceableGroup(537475933);
                        ComposeSupport.renderFallback(null, intValue3, composer3, intValue4 & 112, 1);
                    } else {
                        composer3.startReplaceableGroup(537473267);
                    }
                    composer3.endReplaceableGroup(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
