/*
 * Keeps per-key saved state for composable content. renderContent opens a replace group keyed by
 * the key and remembers a CacheEntryValue whose ValueRestorer starts from the map saved in values
 * for that key. It provides that entry to the content through two composition locals and registers
 * an effect tied to the holder, key and entry. apply(key) drops a key's saved map once registry
 * has no entry for it.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveableStateHolder implements ComposableSlot5 {
    public static final RecentEmojiStore saver;

    public ValueRegistry stateHolder;
    /**
     * Saved value maps per key; renderContent reads from it and apply removes entries.
     */
    public final Map values;
    /**
     * apply checks this before dropping a key's saved values.
     */
    public final CacheStore registry;
    public final DispatchingLambda valueProvider;

    static {
        SaverFactory saverFactory = new SaverFactory(0);
        ValueFactory valueFactory = new ValueFactory(12);
        saver = new RecentEmojiStore(13, saverFactory, valueFactory);
    }

    public SaveableStateHolder(Map map) {
        this.values = map;
        long[] defaults = LongArrayDefaults.DEFAULT;
        this.registry = new CacheStore();
        this.valueProvider = new DispatchingLambda(this, 10);
    }

    @Override
    public final void apply(Object obj) {
        if (this.registry.lookup(obj) == null) {
            this.values.remove(obj);
        }
    }

    @Override
    public final void renderContent(Object obj, ComposableLambdaImpl composableLambdaImpl, Composer2 composerImpl, int i) {
        composerImpl.startRestartGroup(533563200);
        int dirty;
        // Two bits per parameter: 4 means the key changed and 2 means unchanged, unless the caller
        // already set those bits.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(obj) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(composableLambdaImpl) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        // 147 masks bit 1 and the low bit of each parameter's pair; 146 means all three are known
        // unchanged with bit 1 clear, e.g. 2 | 16 | 128, so the body may be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Keying the group by obj gives each key its own remembered entry and effect slots.
            composerImpl.startReplaceGroup(obj);
            Object remembered = composerImpl.rememberedValue();
            ColorFactory2 empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                DispatchingLambda valueProvider = this.valueProvider;
                // Keys must pass valueProvider; otherwise an IllegalArgumentException names the
                // key as unsupported.
                if (!((Boolean) valueProvider.invoke(obj)).booleanValue()) {
                    Preconditions6.throwIllegalArgument(AccessorsKt.surround(obj, "Type of the key ", " is not supported. On Android you can only use types which can be stored inside the Bundle."));
                    return;
                }
                Map map = (Map) this.values.get(obj);
                ProvidableLocal registryLocal = SaveableRegistry.INSTANCE;
                ValueRestorer valueRestorer = new ValueRestorer(map, valueProvider);
                CacheEntryValue newEntry = new CacheEntryValue(valueRestorer);
                composerImpl.updateRememberedValue(newEntry);
                remembered = newEntry;
            }
            CacheEntryValue cacheEntryValue = (CacheEntryValue) remembered;
            ProvidedValue[] providedValueArr = {SaveableRegistry.INSTANCE.provideFor(cacheEntryValue), SaveableValueProviders.INSTANCE.provideFor(cacheEntryValue)};
            // (dirty & 112) passes the content lambda's change bits, combined with 8.
            CoroutineLauncher.provideValues(providedValueArr, composableLambdaImpl, composerImpl, (dirty & 112) | 8);
            Unit unit = Unit.INSTANCE;
            // The effect lambda is rebuilt whenever the holder, key or entry changes, or when none
            // was remembered yet.
            boolean changed = composerImpl.changed(this) | composerImpl.changed(obj) | composerImpl.changed(cacheEntryValue);
            Object effect = composerImpl.rememberedValue();
            if (changed || effect == empty) {
                effect = new ActionLambda4(this, obj, cacheEntryValue, 0);
                composerImpl.updateRememberedValue(effect);
            }
            ComposeEffects.rememberEffectOneKey(unit, (Function1) effect, composerImpl);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // On restart the same holder, key, content and flags are used to recompose this group.
            scope.block = new ContentLambda14(this, obj, composableLambdaImpl, i, 5);
        }
    }
}
