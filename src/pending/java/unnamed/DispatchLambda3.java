/*
 * Packs one of several composable calls into a single two-argument function. Each constructor
 * stores seven captured objects and a kind; invoke, given a composer and an Integer flags value,
 * casts them back and calls the body that kind selects. Kinds 0 to 4 forward the seven values
 * straight to one composable each. Kind 5 builds and remembers back-stack state, per-entry
 * view-model stores and provider lists, then hands a merged stack to a renderer. Kind 6, and any
 * other value without its own case, shows an animated card with timezone content.
 */
package unnamed;

import com.stripe.android.identity.networking.models.VerificationPage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

// One Function2 shared by several composable lambdas; kind selects the body that runs.
public final class DispatchLambda3 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and every other value falls to
     * the default body.
     */
    public final int kind;
    /**
     * invoke reads the seven slots as f = first, g = fourth, h = fifth, i = sixth, j = second, k =
     * third and l = seventh. Each constructor therefore fills them in whatever order makes its own
     * arguments come back out in constructor order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // Any kind, chosen by the last argument
    public DispatchLambda3(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, int ignored, int kind) {
        // Stores p1 to p7 into the slots that invoke reads as f to l. Kinds whose case takes s1 to
        // s7 as f to l in order, such as 0 and 4, get the arguments back unchanged.
        this.kind = kind;
        this.first = p1;
        this.fourth = p2;
        this.fifth = p3;
        this.sixth = p4;
        this.second = p5;
        this.third = p6;
        this.seventh = p7;
    }

    // Dispatch 1
    public DispatchLambda3(EditBusinessHoursState p1, Function0 p2, Function1 p3, Function0 p4, Function0 p5, Function2 p6, Modifier2 p7, int ignored) {
        // p3 goes to second and p4 to fifth, so case 1 reads them back as its third and fourth
        // arguments through j and h.
        this.kind = 1;
        this.first = p1;
        this.fourth = p2;
        this.second = p3;
        this.fifth = p4;
        this.sixth = p5;
        this.third = p6;
        this.seventh = p7;
    }

    // Dispatch 2
    public DispatchLambda3(EditSnippetState p1, Function1 p2, Function1 p3, Function0 p4, Function0 p5, Function0 p6, Modifier2 p7, int ignored) {
        // Case 2 reads f, j, k, g, h, i, l, so second and third take p2 and p3 here, while fourth
        // to sixth take p4 to p6.
        this.kind = 2;
        this.first = p1;
        this.second = p2;
        this.third = p3;
        this.fourth = p4;
        this.fifth = p5;
        this.sixth = p6;
        this.seventh = p7;
    }

    // Dispatch 3
    public DispatchLambda3(ToolbarIcon p1, Function0 p2, Function1 p3, Function0 p4, Function1 p5, Function0 p6, ComposeModifier2 p7, int ignored) {
        // Case 3 reads j for its third argument and k for its fifth, which is why p3 goes to
        // second and p5 to third.
        this.kind = 3;
        this.first = p1;
        this.fourth = p2;
        this.second = p3;
        this.fifth = p4;
        this.third = p5;
        this.sixth = p6;
        this.seventh = p7;
    }

    // Dispatch 5
    public DispatchLambda3(NullableAdapter2 p1, BackStackState p2, SearchFilterState p3, BackStackRenderer p4, Modifier2 p5, Function4 p6, Map p7) {
        // Kind 5 reads the Function4 from second and the Map from third, so p6 and p7 land there,
        // and the Modifier2 goes to seventh.
        this.kind = 5;
        this.first = p1;
        this.fourth = p2;
        this.fifth = p3;
        this.sixth = p4;
        this.seventh = p5;
        this.second = p6;
        this.third = p7;
    }

    // Dispatch 6
    public DispatchLambda3(ScheduleTimezonesViewState p1, Function1 p6, Function0 p2, Function1 p3, androidx.compose.material3.i0 p4, CoroutineScope p7, Function0 p5) {
        // Parameter names do not follow position. The second argument (named p6) goes to sixth,
        // which the default case reads as its s2, and likewise for the rest, so the composable
        // still receives the arguments in constructor order.
        this.kind = 6;
        this.first = p1;
        this.sixth = p6;
        this.fourth = p2;
        this.second = p3;
        this.third = p4;
        this.seventh = p7;
        this.fifth = p5;
    }

    @Override
    public final Object invoke(Object composerObj, Object appliedFlagsObj) {
        Object f = this.first;
        Object g = this.fourth;
        Object h = this.fifth;
        Object i = this.sixth;
        Object j = this.second;
        Object k = this.third;
        Object l = this.seventh;

        switch (this.kind) {
            case 0: {
                ConversationToolbarState s1 = (ConversationToolbarState) f;
                Function0 s2 = (Function0) g;
                Function0 s3 = (Function0) h;
                Function0 s4 = (Function0) i;
                Function0 s5 = (Function0) j;
                Function0 s6 = (Function0) k;
                Modifier2 s7 = (Modifier2) l;

                Composer composer2 = (Composer) composerObj;
                ((Integer) appliedFlagsObj).getClass();
                // The getClass just above only checks that the flags are a non-null Integer. Cases
                // 0 to 4 never read the flags' value; they pass ComposeHelpers2.mixBits(1) as the
                // call's last argument instead, except case 1, which uses mixBits(9).
                int mixed = ComposeHelpers2.mixBits(1);
                CallActivityUtils.NavigationBarSection(s1, s2, s3, s4, s5, s6, s7, composer2, mixed);
                return Unit.INSTANCE;
            }

            case 1: {
                EditBusinessHoursState s1 = (EditBusinessHoursState) f;
                Function0 s2 = (Function0) g;
                Function1 s3 = (Function1) j;
                Function0 s4 = (Function0) h;
                Function0 s5 = (Function0) i;
                Function2 s6 = (Function2) k;
                Modifier2 s7 = (Modifier2) l;

                Composer composer2 = (Composer) composerObj;
                ((Integer) appliedFlagsObj).getClass();
                int mixed = ComposeHelpers2.mixBits(9);
                ChatUiUtilsKt.ConversationScaffold(s1, s2, s3, s4, s5, s6, s7, composer2, mixed);
                return Unit.INSTANCE;
            }

            case 2: {
                EditSnippetState s1 = (EditSnippetState) f;
                Function1 s2 = (Function1) j;
                Function1 s3 = (Function1) k;
                Function0 s4 = (Function0) g;
                Function0 s5 = (Function0) h;
                Function0 s6 = (Function0) i;
                Modifier2 s7 = (Modifier2) l;

                Composer composer2 = (Composer) composerObj;
                ((Integer) appliedFlagsObj).getClass();
                int mixed = ComposeHelpers2.mixBits(1);
                com.telmelia.feature.settings.snippet.edit.composable.EditSnippetComposables.EditSnippetContent(s1, s2, s3, s4, s5, s6, s7, composer2, mixed);
                return Unit.INSTANCE;
            }

            case 3: {
                ToolbarIcon s1 = (ToolbarIcon) f;
                Function0 s2 = (Function0) g;
                Function1 s3 = (Function1) j;
                Function0 s4 = (Function0) h;
                Function1 s5 = (Function1) k;
                Function0 s6 = (Function0) i;
                ComposeModifier2 s7 = (ComposeModifier2) l;

                Composer composer2 = (Composer) composerObj;
                ((Integer) appliedFlagsObj).getClass();
                int mixed = ComposeHelpers2.mixBits(1);
                CallUiComposables.callControlsPanel(s1, s2, s3, s4, s5, s6, s7, composer2, mixed);
                return Unit.INSTANCE;
            }

            case 4: {
                ScanStepState s1 = (ScanStepState) f;
                com.stripe.android.identity.viewmodel.b s2 = (com.stripe.android.identity.viewmodel.b) g;
                com.stripe.android.identity.viewmodel.c s3 = (com.stripe.android.identity.viewmodel.c) h;
                IdentityState s4 = (IdentityState) i;
                VerificationPage s5 = (VerificationPage) j;
                NavController s6 = (NavController) k;
                CameraSessionBase s7 = (CameraSessionBase) l;

                Composer composer2 = (Composer) composerObj;
                ((Integer) appliedFlagsObj).getClass();
                int mixed = ComposeHelpers2.mixBits(1);
                com.stripe.android.identity.ui.v.a(s1, s2, s3, s4, s5, s6, s7, composer2, mixed);
                return Unit.INSTANCE;
            }

            case 5: {
                NullableAdapter2 adapter = (NullableAdapter2) f;
                BackStackState s1 = (BackStackState) g;
                SearchFilterState s2 = (SearchFilterState) h;
                BackStackRenderer s3 = (BackStackRenderer) i;
                Modifier2 s4 = (Modifier2) l;
                Function4 s5 = (Function4) j;
                Map s6 = (Map) k;

                // Unlike cases 0 to 4, this case reads the flags as an int.
                Composer composer2 = (Composer) composerObj;
                int appl = (Integer) appliedFlagsObj;

                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2; for example, appl = 3 passes (1, true) and appl = 2 passes (0, false). If it
                // answers false, skipToGroupEnd is called and nothing below runs.
                boolean shouldRestart = (appl & 3) != 2;
                if (!composer2.shouldExecute(1 & appl, shouldRestart)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                SaveableStateHolder saveableStateHolder = OpenPhoneUtilsKt.rememberStateHolder(composer2);
                ImageHelper imageHelperInstance = ConversationUseCase.defaultImageHelper;
                Object[] noKeys = new Object[0];
                // Each remembered value below follows one pattern: rebuild it when a checked key
                // changed or the slot still holds the empty marker, otherwise reuse what was
                // stored. Here the registry factory is keyed on the image helper.
                boolean registryDirty = composer2.changed(imageHelperInstance);
                Object registryValue = composer2.rememberedValue();
                ComposerMarker emptyMarker = ComposerEmpty.marker;

                if (registryDirty || registryValue == emptyMarker) {
                    SnapshotRegistryFactory newRegistry = new SnapshotRegistryFactory(imageHelperInstance, 0);
                    composer2.updateRememberedValue(newRegistry);
                    registryValue = newRegistry;
                }

                Function0 initLambda = (Function0) registryValue;
                Object rememberedRegistry = UiHelpers2.rememberSnapshotValue(noKeys, initLambda, composer2, 0);
                SnapshotRegistry snapshotRegistry = (SnapshotRegistry) rememberedRegistry;

                snapshotRegistry.getClass();
                // The source is reassigned on every run, so a registry reused from an earlier run
                // still points at the current image helper.
                snapshotRegistry.source = imageHelperInstance;

                boolean dirty3 = composer2.changed(saveableStateHolder);
                // The holder is rebuilt only when the state holder, the registry or the adapter
                // changes; a change to s1, s2 or s5 alone keeps the old holder.
                boolean dirty4 = dirty3 | composer2.changed(snapshotRegistry) | composer2.changed(adapter);
                Object holderInstance = composer2.rememberedValue();
                if (dirty4 || holderInstance == emptyMarker) {
                    BackStackEntryHolder newHolder = new BackStackEntryHolder(saveableStateHolder, snapshotRegistry, s1, s2, s5);
                    composer2.updateRememberedValue(newHolder);
                    holderInstance = newHolder;
                }

                BackStackEntryHolder baseHolder = (BackStackEntryHolder) holderInstance;
                baseHolder.getClass();

                BackStackState uiStateRef = s1;
                s1.getClass();

                RecentItemList stackFlags = s1.backStack;

                // Because the holder can outlive the values it was built with, its body, search
                // and primary slots and its adapter are overwritten on every run with the current
                // arguments.
                MutableState2 bodySlot = (MutableState2) baseHolder.bodyState;
                bodySlot.setValue(uiStateRef);

                s2.getClass();
                MutableState2 searchSlot = (MutableState2) baseHolder.searchState;
                searchSlot.setValue(s2);

                s5.getClass();
                MutableState2 primarySlot = (MutableState2) baseHolder.primaryState;
                primarySlot.setValue(s5);

                baseHolder.adapter = adapter;

                // bucketMap and openKeys are remembered without keys, so one map and one set
                // persist across runs. Both are shared by the prune function and the stack mapping
                // below.
                Object stateListVal = composer2.rememberedValue();
                if (stateListVal == emptyMarker) {
                    LinkedHashMap m = new LinkedHashMap();
                    composer2.updateRememberedValue(m);
                    stateListVal = m;
                }
                Map bucketMap = (Map) stateListVal;

                Object openListVal = composer2.rememberedValue();
                if (openListVal == emptyMarker) {
                    openListVal = new LinkedHashSet();
                    composer2.updateRememberedValue(openListVal);
                }
                Set openKeys = (Set) openListVal;

                // split may return null; in that case liveKeys becomes an empty set and
                // mergedStack below is null.
                NavStackList navStack = stackFlags.split();
                boolean stackDirty = composer2.changed(navStack);
                Object validKeysVal = composer2.rememberedValue();

                if (stackDirty || validKeysVal == emptyMarker) {
                    Set tempSet = SetsKt.createSetBuilder();
                    if (navStack != null) {
                        // liveKeys holds the key of every record in the split stack and is rebuilt
                        // whenever navStack changes; each entry is cast to ScreenRecord.
                        for (Routable r : (List<Routable>) navStack.stack) {
                            tempSet.add(((ScreenRecord) r).key);
                        }
                    }
                    Set builtSet = SetsKt.build(tempSet);
                    composer2.updateRememberedValue(builtSet);
                    validKeysVal = builtSet;
                }
                Set liveKeys = (Set) validKeysVal;

                MutableStateHolder stateHolder = androidx.compose.runtime.f.p(stackFlags, composer2);

                // The prune function captures bucketMap, openKeys, liveKeys and stateHolder and is
                // rebuilt if any of them changes, while the effect itself is keyed on liveKeys
                // alone.
                boolean effectDirty = composer2.changedInstance(bucketMap) | composer2.changedInstance(openKeys) | composer2.changedInstance(liveKeys) | composer2.changed(stateHolder);
                Object effectFunc = composer2.rememberedValue();

                if (effectDirty || effectFunc == emptyMarker) {
                    CapturedSwitchFunction pruneLogic = new CapturedSwitchFunction(21, bucketMap, openKeys, liveKeys, stateHolder);
                    composer2.updateRememberedValue(pruneLogic);
                    effectFunc = pruneLogic;
                }

                Function1 pruneFunc = (Function1) effectFunc;
                ComposeEffects.rememberEffectOneKey(liveKeys, pruneFunc, composer2);

                NavStackList mergedStack;
                // Both branches open and close a replace group with distinct keys, so the group
                // structure stays balanced whether or not a stack exists.
                if (navStack == null) {
                    composer2.startReplaceGroup(-294507322);
                    composer2.end(false);
                    mergedStack = null;
                } else {
                    composer2.startReplaceGroup(-840784229);
                    boolean keysDirty = composer2.changedInstance(bucketMap) | composer2.changedInstance(openKeys);
                    Object mapFunc = composer2.rememberedValue();
                    if (keysDirty || mapFunc == emptyMarker) {
                        MultiActionLambda2 mapAction = new MultiActionLambda2(13, bucketMap, openKeys);
                        composer2.updateRememberedValue(mapAction);
                        mapFunc = mapAction;
                    }
                    // mapRecord maps the split stack through a function capturing bucketMap and
                    // openKeys. A null result ends the body early, after the groups opened so far
                    // have been closed.
                    mergedStack = Units.mapRecord(navStack, (Function1) mapFunc);
                    composer2.end(false);
                }

                if (mergedStack == null) {
                    return Unit.INSTANCE;
                }

                List allExtras = s2.extras;
                stackFlags.getClass();

                composer2.startReplaceGroup(-1722479081);

                // itemMap is presized to the back stack's item count. It gets one entry per record
                // of a second split of that stack.
                Map itemMap = MapsKt.createMapBuilder(stackFlags.items.size());
                NavStackList metaRouter = stackFlags.split();

                if (metaRouter == null) {
                    composer2.startReplaceGroup(1740327777);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(1740327778);

                    // Each record opens a movable group keyed by the record and builds one
                    // resolver per entry extra. For example, 2 records and 3 extras give a map of
                    // 2 entries, each holding a list of 3.
                    for (Routable record : (List<Routable>) metaRouter.stack) {
                        composer2.startMovableGroup(2122022020, record);
                        composer2.startReplaceGroup(2122025554);

                        ArrayList providerList = new ArrayList(CollectionsKt.j(allExtras));

                        for (EntryExtra extra : (Iterable<EntryExtra>) allExtras) {
                            composer2.startMovableGroup(-561561565, extra);
                            extra.getClass();
                            record.getClass();

                            composer2.startReplaceGroup(-523977080);
                            ViewModelStoreOwner localOwner = ComposeStateKeys.getLocalState(composer2);
                            ListResolver finalScope;

                            // Without a local owner, the shared default factory stands in for this
                            // extra. Each branch closes the replace group opened just before the
                            // owner lookup.
                            if (localOwner == null) {
                                finalScope = DefaultsHolder.defaultFactory;
                                composer2.end(false);
                            } else {
                                CreationExtras sourceExtras = AppHelpers.getDefaultCreationExtras(localOwner);
                                ProviderFactory4 resolver = (ProviderFactory4) ComposeHelpers5.obtainViewModel(
                                        Reflection.getOrCreateKotlinClass(ProviderFactory4.class), localOwner,
                                        ProviderFactoryDefaults.FIRST_FACTORY, sourceExtras, composer2);

                                String recordId = ((ScreenRecord) record).key;
                                recordId.getClass();

                                // Stores are kept per record key in the resolver's map. The first
                                // lookup for a key creates and saves a new ViewModelStore, and
                                // later runs find that same store.
                                LinkedHashMap factories = resolver.stores;
                                Object existingStore = factories.get(recordId);

                                if (existingStore == null) {
                                    ViewModelStore newStore = new ViewModelStore();
                                    factories.put(recordId, newStore);
                                    existingStore = newStore;
                                }

                                ViewModelStore memStore = (ViewModelStore) existingStore;
                                Object[] memKeys = new Object[] { record, memStore };

                                // The store-owner factory is rebuilt when the resolver instance or
                                // the record changes. Its result is remembered against both the
                                // record and that record's store.
                                boolean liveRouterDirty = composer2.changedInstance(resolver) | composer2.changed(record);

                                Object factory = composer2.rememberedValue();
                                if (liveRouterDirty || factory == emptyMarker) {
                                    EntryStoreOwnerFactory newFactory = new EntryStoreOwnerFactory(resolver, record, 0);
                                    composer2.updateRememberedValue(newFactory);
                                    factory = newFactory;
                                }

                                VisibilityCallback activeResolver = (VisibilityCallback) UiHelpers2.rememberSnapshotValue(memKeys, (Function0) factory, composer2, 0);

                                // The provider pair supplies the local owner and a holder around
                                // this record's store; it is rebuilt only when the store changes.
                                boolean cacheDirty = composer2.changed(memStore);
                                Object cacheItems = composer2.rememberedValue();
                                if (cacheDirty || cacheItems == emptyMarker) {
                                    ProvidedValue[] mappedPairs = new ProvidedValue[2];
                                    mappedPairs[0] = DefaultsHolder.defaultEntry.provides(localOwner);

                                    ViewModelStoreHolder storeHolder = new ViewModelStoreHolder(memStore);
                                    mappedPairs[1] = ComposeStateKeys.stateKey.provides(storeHolder);
                                    List mappedMapping = CollectionsKt.listOf(mappedPairs);
                                    RememberedItemsProvider newCache = new RememberedItemsProvider(mappedMapping, activeResolver);

                                    composer2.updateRememberedValue(newCache);
                                    cacheItems = newCache;
                                }

                                finalScope = (ListResolver) cacheItems;
                                composer2.end(false);
                            }
                            // Closes this extra's movable group before its resolver is added.
                            composer2.end(false);
                            providerList.add(finalScope);
                        }

                        composer2.end(false);

                        // All resolvers for the record are combined into one provider, stored
                        // under the record itself.
                        CompositeListProvider bucketProvider = new CompositeListProvider(providerList);
                        itemMap.put(record, bucketProvider);

                        composer2.end(false);
                    }

                    composer2.end(false);
                }

                // Closes the group opened before the loop. resolvedMap is captured, together with
                // the holder and the Map argument s6, by the entry content lambda passed to
                // render.
                Map resolvedMap = MapsKt.build(itemMap);
                composer2.end(false);

                // The renderer receives the merged stack, the back-stack state and the modifier,
                // plus a remembered composable lambda for entry content.
                s3.render(mergedStack, s1, s4,
                        ConversationUiUtils.rememberComposableLambda(-1326873896,
                                new NavEntryContentLambda(baseHolder, s6, resolvedMap, 4), composer2),
                        composer2, 3072);
                return Unit.INSTANCE;
            }

            default: {
                // s2 comes from sixth because the kind-6 constructor stored its second argument
                // there, so the values still arrive in constructor order.
                ScheduleTimezonesViewState s1 = (ScheduleTimezonesViewState) f;
                Function1 s2 = (Function1) i;
                Function0 s3 = (Function0) g;
                Function1 s4 = (Function1) j;
                androidx.compose.material3.i0 s5 = (androidx.compose.material3.i0) k;
                CoroutineScope s6 = (CoroutineScope) l;
                Function0 s7 = (Function0) h;

                Composer composer2 = (Composer) composerObj;
                int appl = (Integer) appliedFlagsObj;

                boolean restartCheck = (appl & 3) != 2;
                // Same skip test as kind 5: when shouldExecute answers false, the card is not
                // emitted.
                if (!composer2.shouldExecute(appl & 1, restartCheck)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The top bar lambda captures the view state and the callbacks s2 and s3. The
                // content lambda captures the view state, s4, the i0 value, the coroutine scope
                // and s7.
                CardComposables.AnimatedCard(
                    null,
                    ConversationUiUtils.rememberComposableLambda(
                        635945117,
                        new TimezoneTopBarLambda(s1, s2, s3, 0),
                        composer2
                    ),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    ConversationUiUtils.rememberComposableLambda(
                        -1334559758,
                        new com.telmelia.feature.conversation.single.scheduledmessage.schedule.timezone.ScheduleMessageTimezonesContentLambda(s1, s4, s5, s6, s7),
                        composer2
                    ),
                    composer2,
                    805306416,
                    509
                );

                return Unit.INSTANCE;
            }
        }
    }
}
