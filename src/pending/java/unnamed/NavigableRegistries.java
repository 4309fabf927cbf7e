/*
 * Composable functions that run in a chain. navigableContentWithDefaults fills in its defaults,
 * navigableContent builds a NavigableState around a saved RegistryHolder, and renderNavigable
 * provides a CallbackRegistry and RecordLifecycleState.Unset to NavigableContentLambda.
 * registerRoutable renders one Routable under the key from registryKey. Each function fills the
 * empty 3-bit slots of its flags, runs its body only when composer.U returns true, and then stores
 * a block holding its own arguments in the d field of the scope from composer.u().
 */
package unnamed;

import com.slack.circuit.foundation.RecordLifecycleState;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.text.CharsKt;

public abstract class NavigableRegistries {
    public static final ComposeStateProducer primaryProducer;
    public static final ComposeStateProducer secondaryProducer;

    static {
        final RegistryContents1 registryContents1 = new RegistryContents1(4);
        primaryProducer = new ComposeStateProducer(registryContents1);
    }

    static {
        final RegistryContents1 registryContents1 = new RegistryContents1(4);
        secondaryProducer = new ComposeStateProducer(registryContents1);
    }

    public static final void renderNavigable(final NavigableState navigableState, ComposeModifier composeModifier, final SearchFilterState searchFilterState, Map map, StateHolder stateHolder, final Function4 function4, Composer composer, final int n) {
        navigableState.getClass();
        composer.g0(1651980521);
        int n2;
        // Flag slots are 3 bits wide, one per parameter starting at bit 1 (masks 6, 48, 384 and so
        // on). A slot the caller left at 0 is filled from composer.f: 4 when it returns true and 2
        // otherwise.
        if ((n & 6) == 0) {
            n2 = (composer.f(navigableState) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 48) == 0) {
            n2 |= composer.f(composeModifier) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            n2 |= composer.f(searchFilterState) ? 256 : 128;
        }
        if ((n & 3072) == 0) {
            n2 |= ((n & 4096) == 0 ? composer.f(map) : composer.h(map)) ? 2048 : 1024;
        }
        if ((n & 24576) == 0) {
            n2 |= composer.f(stateHolder) ? 16384 : 8192;
        }
        if ((n & 196608) == 0) {
            n2 |= composer.f(null) ? 131072 : 65536;
        }
        int n10 = (n & 1572864) == 0 ? n2 | (composer.h(function4) ? 1048576 : 524288) : n2;
        RecomposeScopeImpl scope;
        // 0x92493 is 599187, and 599186 is the same mask without bit 0. The second argument is
        // therefore false only when bit 0 is clear and the bits 2, 16, 128, 1024, 8192, 65536 and
        // 524288 are all set, which are the values each of the seven slots gets when its check
        // returns false.
        if (composer.U(n10 & 0x1, (0x92493 & n10) != 599186)) {
            composer.Z();
            if ((n & 1) != 0 && !composer.C()) {
                composer.X();
            }
            composer.r();
            final RecentItemList recentItemList = navigableState.recentItemList;
            recentItemList.getClass();
            // Nothing is shown while the back stack is empty
            if (recentItemList.items.size() == 0) {
                // This early return skips the composer.u() call at the end, and its restart block
                // passes 0 as the last argument where the normal path passes 1.
                scope = composer.u();
                if (scope != null) {
                    scope.d = new NavigableRestartBlock(navigableState, composeModifier, searchFilterState, map, stateHolder, function4, n, 0);
                }
                return;
            }
            // The registry name is the long composer.T in base 36 after a fixed prefix; for
            // example, 1295 gives "zz" and the name "_navigable_registry_zz".
            final String s = Long.toString(composer.T, CharsKt.checkRadix(36));
            s.getClass();
            final String string = "_navigable_registry_" + s;
            final CallbackRegistry callbackRegistry = CacheFactoryKt.rememberCache(new Object[0], string, null, composer, 0, 4);
            composer.f0(-1875439256);
            Object p = composer.P();
            final ColorFactory2 a = ComposerEmpty.EMPTY;
            // Only when composer.P returns ComposerEmpty.EMPTY is a ComposableSlotSeven(28) built
            // and handed to composer.o0; the same check guards the stateHolder below and the
            // ValueProvider6 and NavigableState in navigableContent.
            if (p == a) {
                p = new ComposableSlotSeven(28);
                composer.o0(p);
            }
            Function0 function5 = (Function0) p;
            final int hashCode = ComposeRegistry.class.getName().hashCode();
            final NullableAdapter2 mdcNavigationHandler = ((ComposeRegistry) RetainedHelpers.rememberRetained(new UUIDBuilder(null, composer.T, hashCode), function5, composer, 48)).mdcNavigationHandler;
            composer.q(false);
            // n13 is set when the stateHolder slot (bits 13-15) equals 16384, when it passes the
            // xor test and composer.f(stateHolder) returns true, or when the null-argument slot
            // equals 131072. Only then, or on ComposerEmpty.EMPTY, is the passed stateHolder
            // stored and used; otherwise the value from composer.P is cast and used.
            int n13 = ((0xe000 & n10 ^ 0x6000) > 16384 && composer.f(stateHolder) || (n10 & 0x6000) == 16384 ? 1 : 0)
                    | ((0x70000 & n10) == 131072 ? 1 : 0);
            Object p1 = composer.P();
            if (n13 != 0 || p1 == a) {
                composer.o0(stateHolder);
                p1 = stateHolder;
            }
            StateHolder stateHolder2 = (StateHolder) p1;
            CoroutineLauncher.provideValues(new ProvidedValue[]{CacheFactoryKt.localRegistry.a(callbackRegistry), RecordLifecycleLocals.localRecordLifecycle.a(RecordLifecycleState.Unset)},
                    ConversationUiUtils.rememberLambda(-845009495, new NavigableContentLambda(mdcNavigationHandler, navigableState, searchFilterState, stateHolder2, composeModifier, function4, map), composer), composer, 48);
        } else {
            composer.X();
        }
        scope = composer.u();
        if (scope == null) {
            return;
        }
        scope.d = new NavigableRestartBlock(navigableState, composeModifier, searchFilterState, map, stateHolder, function4, n, 1);
    }

    public static final void navigableContent(final SessionRepository sessionRepository, final RecentItemList recentItemList, ComposeModifier composeModifier, final SearchFilterState searchFilterState, Map map, StateHolder stateHolder, final Function4 function4, Composer composer, final int n) {
        sessionRepository.getClass();
        recentItemList.getClass();
        composer.g0(-995438875);
        int n2;
        if ((n & 6) == 0) {
            n2 = (composer.f(sessionRepository) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= composer.f(recentItemList) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            n2 |= composer.f(composeModifier) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            n2 |= composer.f(searchFilterState) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            n2 |= ((0x8000 & n) == 0 ? composer.f(map) : composer.h(map)) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0) {
            n2 |= composer.f(stateHolder) ? 131072 : 65536;
        }
        if ((0x180000 & n) == 0) {
            n2 |= composer.f(null) ? 1048576 : 524288;
        }
        if ((0xc00000 & n) == 0) {
            n2 |= composer.h(function4) ? 8388608 : 4194304;
        }
        // The same test as in renderNavigable, widened to eight slots; bit 4194304 for function4
        // is the added one.
        if (composer.U(n2 & 1, (0x492493 & n2) != 4793490)) {
            composer.Z();
            if ((n & 1) != 0 && !composer.C()) {
                composer.X();
            }
            composer.r();
            // One RegistrySaver from ProvidedValues.primaryProvider feeds both halves of the saver
            // given to BundleUtils.rememberSaved, so that provider must hold a RegistrySaver or
            // the cast fails.
            final RegistrySaver value = (RegistrySaver) composer.j(ProvidedValues.primaryProvider);
            final Object[] array = new Object[0];
            value.getClass();
            final SnapshotMapSaver snapshotMapSaver = new SnapshotMapSaver(value, 0);
            final RestoreStateMapper restoreStateMapper = new RestoreStateMapper(value, 0);
            final SaverConfig saverConfig = new SaverConfig(snapshotMapSaver, 2, (byte) 0);
            final RecentEmojiStore o = IdentityComposables.createSaver(new DispatchingFunction(28, restoreStateMapper), saverConfig);
            Object p = composer.P();
            final ColorFactory2 a = ComposerEmpty.EMPTY;
            if (p == a) {
                p = new ValueProvider6(7);
                composer.o0(p);
            }
            final RegistryHolder startActivity = (RegistryHolder) BundleUtils.rememberSaved(array, o, (Function0) p, composer, 384);
            // A new NavigableState is built when the sessionRepository or recentItemList slot
            // equals 4 or 32, or passes its xor test with composer.f true, when
            // composer.f(startActivity) is true, or on ComposerEmpty.EMPTY.
            boolean b2 = ((n2 & 0xe ^ 6) > 4 && composer.f(sessionRepository) || (n2 & 6) == 4)
                    | ((n2 & 0x70 ^ 0x30) > 32 && composer.f(recentItemList) || (n2 & 0x30) == 32) | composer.f(startActivity);
            Object p2 = composer.P();
            if (b2 || p2 == a) {
                p2 = new NavigableState(sessionRepository, recentItemList, startActivity);
                composer.o0(p2);
            }
            // Shifting right by 3 moves every slot down one parameter. Masking with 0x3FFFF0 then
            // clears bits 0-3, so navigableState's slot starts at 0 and renderNavigable fills it
            // itself, and keeps the six slots from modifier to function4 in bits 4-21.
            renderNavigable((NavigableState) p2, composeModifier, searchFilterState, map, stateHolder, function4, composer, n2 >> 3 & 0x3FFFF0);
        } else {
            composer.X();
        }
        final RecomposeScopeImpl u = composer.u();
        if (u != null) {
            u.d = new ComposableRestarter(sessionRepository, recentItemList, composeModifier, searchFilterState, map, stateHolder, function4, n, 7);
        }
    }

    public static final void navigableContentWithDefaults(final SessionRepository sessionRepository, final RecentItemList recentItemList, ComposeModifier modifier, SearchFilterState state, Map overriddenKeyStoreBundle, StateHolder navigableCache, Function4 navigableContent, Composer composer, final int n, final int n2) {
        sessionRepository.getClass();
        recentItemList.getClass();
        composer.g0(1174562153);
        int n3;
        if ((n & 6) == 0) {
            n3 = (composer.f(sessionRepository) ? 4 : 2) | n;
        } else {
            n3 = n;
        }
        if ((n & 0x30) == 0) {
            n3 |= composer.f(recentItemList) ? 32 : 16;
        }
        // Bit 4 of n2 means modifier was not supplied, and its slot is then set to 0x180 without
        // calling composer.f. Empty state, stateHolder and function4 slots, and the map and null
        // slots always, get fixed values instead of checks.
        final int defaultModifier = n2 & 0x4;
        if (defaultModifier != 0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n3 |= composer.f(modifier) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            n3 |= 0x400;
        }
        int n7 = n3 | 0x6000;
        if ((0x30000 & n) == 0) {
            n7 = 0x16000 | n3;
        }
        int n12 = 0x180000 | n7;
        if ((0xc00000 & n) == 0) {
            n12 = 0x580000 | n7;
        }
        Function4 content2;
        StateHolder cache2;
        Map bundle2;
        SearchFilterState state2;
        ComposeModifier modifier2;
        if (composer.U(n12 & 0x1, (0x492493 & n12) != 4793490)) {
            composer.Z();
            int n4;
            if ((n & 0x1) != 0x0 && !composer.C()) {
                composer.X();
                // 0xFE38E3FF clears bits 10-12, 16-18 and 22-24, the slots of state,
                // navigableCache and navigableContent; the & 0x1FFFFFE on the call below then
                // drops bit 0 and every bit above 24.
                n4 = 0xFE38E3FF & n12;
                cache2 = navigableCache;
                content2 = navigableContent;
                modifier2 = modifier;
                state2 = state;
                bundle2 = overriddenKeyStoreBundle;
            } else {
                // Only modifier respects its default bit. This path always replaces the passed
                // state, map, navigableCache and navigableContent: state comes from
                // SearchFilterLocals.state, the map becomes emptyMap(), and cache and content come
                // from that state. A null local ends the call with no rendering and no restart
                // block.
                if (defaultModifier != 0) {
                    modifier = Modifier.b;
                }
                final Object local = composer.j(SearchFilterLocals.state);
                if (local == null) {
                    ImageHelper.throwIllegalArgument("Required value was null.");
                    return;
                }
                state2 = (SearchFilterState) local;
                bundle2 = MapsKt.emptyMap();
                cache2 = state2.navigableCache;
                final androidx.compose.runtime.internal.a stateContent = state2.navigableContent;
                n4 = 0xFE38E3FF & n12;
                content2 = stateContent;
                modifier2 = modifier;
            }
            composer.r();
            navigableContent(sessionRepository, recentItemList, modifier2, state2, bundle2, cache2, content2, composer, n4 & 0x1FFFFFE);
        } else {
            composer.X();
            modifier2 = modifier;
            state2 = state;
            bundle2 = overriddenKeyStoreBundle;
            cache2 = navigableCache;
            content2 = navigableContent;
        }
        final RecomposeScopeImpl u = composer.u();
        if (u != null) {
            u.d = new DefaultsRestartBlock(sessionRepository, recentItemList, modifier2, state2, bundle2, cache2, content2, n, n2);
        }
    }

    public static final void registerRoutable(final Routable routable, final RoutableContent routableContent, Composer composer, final int n) {
        composer.g0(438654051);
        int n2 = (composer.f(routable) ? 4 : 2) | n | (composer.f(routableContent) ? 32 : 16);
        // 0x13 covers bit 0 and the bits for 2 and 16, so the body is skipped only when bit 0 is
        // clear and both slots hold their lower value.
        if (composer.U(n2 & 0x1, (n2 & 0x13) != 0x12)) {
            routableContent.holder.f(registryKey(routable), ConversationUiUtils.rememberLambda(717092697, new ContentLambda21(routableContent, routable, 1), composer), composer, 48);
        } else {
            composer.X();
        }
        final RecomposeScopeImpl u = composer.u();
        if (u != null) {
            u.d = new ContentLambda21(routable, routableContent, n);
        }
    }

    /**
     * routable must be a ScreenRecord, or the cast throws ClassCastException; StringJoiners.join
     * combines its key with "_registry_".
     */
    public static final String registryKey(final Routable routable) {
        return StringJoiners.join("_registry_", ((ScreenRecord) routable).key);
    }
}
