/*
 * One class implements many unrelated interfaces with fixed, constant or empty behaviour, plus two
 * static helpers. The kind set at construction is read only by toString, where 27 gives a
 * key-style label, and the builder-style methods hand back a new instance with kind 13. Many
 * callbacks do nothing and several getters return null, an empty list or a constant. The methods
 * with real logic map keyboard events to text-editing commands, collect package signature hashes,
 * pass hit tests to the outer coordinator, and remove a key from a linked key set held in a shared
 * state flow.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.view.KeyEvent;

import androidx.compose.foundation.text.KeyCommand;

import com.datadog.android.privacy.TrackingConsent;
import com.google.i18n.phonenumbers.Phonemetadata$PhoneMetadata;
import com.telmelia.R;
import com.telmelia.navigation.InternalDeepLinks$AttachmentType;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public class DefaultPlatformStub implements Countable, HandlerFactory, PhoneMetadataConsumer, TrackingConsentProvider, RequestBuilder, FileLocator, AnalyticsClient, StateController, PointerHitTester, ContextKey, PackageInfoProvider, SdkComponent {
    /**
     * Chosen by the caller; the only reader is toString, so it decides the string form and nothing
     * else.
     */
    public final int kind;

    public DefaultPlatformStub(int i) {
        this.kind = i;
    }

    // Unlinks the key from the ordered set held in the shared state flow, retrying until the update wins.
    public static final void removeKey(FeatureGroupResolver key) {
        MutableStateFlow mutableStateFlow;
        Object value;
        LinkedKeySet updated;
        // Each attempt rebuilds the set from a fresh read of the flow, so a compareAndSet lost to
        // another writer simply recomputes against the newer value.
        do {
            mutableStateFlow = androidx.compose.runtime.i.z;
            value = mutableStateFlow.getValue();
            // The set is a persistent map from each key to its previous and next neighbours, plus
            // the first and last keys; every update builds new objects instead of mutating
            // current.
            LinkedKeySet current = (LinkedKeySet) value;
            ImmutableTrieMap map = current.map;
            KeyLinks links = (KeyLinks) map.get(key);
            // A key not in the map leaves updated identical to current, which the identity check
            // below turns into an early return with no write.
            if (links == null) {
                updated = current;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                HashTrieNode root = map.root;
                // A null key is hashed as 0 so it can still be found and removed from the trie.
                int hashCode = key != null ? key.hashCode() : 0;
                // remove returns the same root when nothing changed, a null root when the last
                // entry went, or a new root; only the last two need a new map, and the size drops
                // by one.
                HashTrieNode newRoot = root.remove(hashCode, 0, key);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = ImmutableTrieMap.EMPTY;
                    } else {
                        map = new ImmutableTrieMap(newRoot, map.size() - 1);
                    }
                }
                // INSTANCE_18 marks the end of the chain, so a neighbour equal to it has no entry
                // to relink.
                if (previous != TypedDelegate2.INSTANCE_18) {
                    Object previousLinks = map.get(previous);
                    previousLinks.getClass();
                    // The previous key keeps its own previous link but now points forward to the
                    // removed key's next, closing the gap.
                    map = map.put(previous, new KeyLinks(((KeyLinks) previousLinks).previous, next));
                }
                if (next != TypedDelegate2.INSTANCE_18) {
                    Object nextLinks = map.get(next);
                    nextLinks.getClass();
                    map = map.put(next, new KeyLinks(previous, ((KeyLinks) nextLinks).next));
                }
                // Example: removing A from A, B, C gives previous = INSTANCE_18 and next = B, so
                // B's links become (INSTANCE_18, C), first becomes B and last stays C; removing C
                // instead moves last back to B.
                Object first = previous != TypedDelegate2.INSTANCE_18 ? current.first : next;
                Object last = next != TypedDelegate2.INSTANCE_18 ? current.last : previous;
                updated = new LinkedKeySet(first, last, map);
            }
            // Identity comparison, so only the no-such-key case skips the write.
            if (current == updated) {
                return;
            }
        } while (!mutableStateFlow.compareAndSet(value, updated));
    }

    /**
     * Linear search over the declared attachment types; the first one whose code equals the
     * argument is returned, and no match goes to ImageHelper.throwIllegalArgument with an "Invalid
     * AttachmentType" message.
     */
    public static InternalDeepLinks$AttachmentType fromCode(int code) {
        Object found = null;
        Iterator it = InternalDeepLinks$AttachmentType.types.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((InternalDeepLinks$AttachmentType) next).code == code) {
                found = next;
                break;
            }
        }
        InternalDeepLinks$AttachmentType internalDeepLinks$AttachmentType = (InternalDeepLinks$AttachmentType) found;
        if (internalDeepLinks$AttachmentType != null) {
            return internalDeepLinks$AttachmentType;
        }
        ImageHelper.throwIllegalArgument("Invalid AttachmentType");
        return null;
    }

    @Override
    public TrackingConsent getTrackingConsent() {
        // Always reports granted consent, whatever the state of any listener.
        return TrackingConsent.GRANTED;
    }

    @Override
    public RequestBuilder putValue(Object obj, String str) {
        // Only the key is checked for null; the value is ignored and a fresh kind-13 instance
        // comes back instead of this one.
        str.getClass();
        return new DefaultPlatformStub(13);
    }

    @Override
    public int count() {
        // Returns the fixed resource id view_tree_navigation_event_dispatcher_owner, not a count
        // of anything.
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public boolean isHitTarget(androidx.compose.ui.node.h node) {
        NodeSemantics semantics = node.x();
        // True when the node's x() result is null or does not have excludesChildren set; false
        // only when it exists with excludesChildren true.
        return !(semantics != null && semantics.excludesChildren);
    }

    @Override
    public Function1 createHandler(UploadRequest request) {
        request.getClass();
        // The request is only null-checked; every call gets a new ConfigBlock(0) that does not
        // depend on it.
        return new ConfigBlock(0);
    }

    @Override
    public void onEvent(long j, String str) {
    }

    @Override
    public void onAttach(TrackingConsentListener trackingConsentListener) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void bind(BatchHeader batchHeader, AppHelpers countInfo, boolean consume) {
    }

    public float getScale(float conversionFactor) {
        // The factor is ignored, so every value maps to a scale of 1.
        return 1.0f;
    }

    /**
     * Four lookup stages run in order and the first non-null command wins, so a combination
     * matched early hides any mapping for it further down. Example: metaState 2 with BACKSPACE
     * gives DELETE_PREV_WORD in stage two, while metaState 2 with KEY_Z finds nothing in stages
     * one to three and gets UNDO in stage four.
     */
    public KeyCommand toKeyCommand(KeyEvent event) {
        KeyCommand keyCommand;
        KeyCommand keyCommand2;
        int metaState = UiUtilsKt.getMetaState(event);
        KeyCommand keyCommand3 = null;
        // Stage one covers only metaState values 9 and 1, mapping arrows to line or document
        // movement and, for 1, BACKSPACE to DELETE_FROM_LINE_START.
        if (metaState == 9) {
            long longShiftedHigh = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh, KeyCodes.LEFT)) {
                keyCommand3 = KeyCommand.SELECT_LINE_LEFT;
            } else if (KeyCodes.matches(longShiftedHigh, KeyCodes.RIGHT)) {
                keyCommand3 = KeyCommand.SELECT_LINE_RIGHT;
            } else if (KeyCodes.matches(longShiftedHigh, KeyCodes.UP)) {
                keyCommand3 = KeyCommand.SELECT_HOME;
            } else if (KeyCodes.matches(longShiftedHigh, KeyCodes.DOWN)) {
                keyCommand3 = KeyCommand.SELECT_END;
            }
        } else if (metaState == 1) {
            long longShiftedHigh2 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh2, KeyCodes.LEFT)) {
                keyCommand3 = KeyCommand.LINE_LEFT;
            } else if (KeyCodes.matches(longShiftedHigh2, KeyCodes.RIGHT)) {
                keyCommand3 = KeyCommand.LINE_RIGHT;
            } else if (KeyCodes.matches(longShiftedHigh2, KeyCodes.UP)) {
                keyCommand3 = KeyCommand.HOME;
            } else if (KeyCodes.matches(longShiftedHigh2, KeyCodes.DOWN)) {
                keyCommand3 = KeyCommand.END;
            } else if (KeyCodes.matches(longShiftedHigh2, KeyCodes.BACKSPACE)) {
                keyCommand3 = KeyCommand.DELETE_FROM_LINE_START;
            }
        }
        // keyCommand3 is still null here when stage one matched nothing, and it is reused as the
        // result of stage four.
        if (keyCommand3 != null) {
            return keyCommand3;
        }
        MultiTypeComponent multiTypeComponent = ViewUtils2.defaultTransition;
        int metaState2 = UiUtilsKt.getMetaState(event);
        long longShiftedHigh3 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
        // Stage two handles BACKSPACE and ENTER; metaState values outside the listed ones drop
        // through to the later stages.
        if (KeyCodes.matches(longShiftedHigh3, KeyCodes.BACKSPACE)) {
            if (metaState2 == 0 || metaState2 == 8 || metaState2 == 12) {
                keyCommand = KeyCommand.DELETE_PREV_CHAR;
            } else if (metaState2 == 2 || metaState2 == 10) {
                keyCommand = KeyCommand.DELETE_PREV_WORD;
            } else {
                keyCommand = null;
            }
        } else if ((KeyCodes.matches(longShiftedHigh3, KeyCodes.ENTER) || KeyCodes.matches(longShiftedHigh3, KeyCodes.ENTER_ALT))
                && (metaState2 == 0 || metaState2 == 8 || metaState2 == 2 || metaState2 == 10)) {
            keyCommand = KeyCommand.NEW_LINE;
        } else {
            keyCommand = null;
        }
        if (keyCommand != null) {
            return keyCommand;
        }
        // Stage three handles word and paragraph movement, selection to line start or end, and a
        // few deletion keys under metaState 10, 2, 8 and 1.
        int metaState3 = UiUtilsKt.getMetaState(event);
        if (metaState3 == 10) {
            long longShiftedHigh4 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh4, KeyCodes.LEFT) || KeyCodes.matches(longShiftedHigh4, KeyCodes.LEFT_ALT)) {
                keyCommand2 = KeyCommand.SELECT_LEFT_WORD;
            } else if (KeyCodes.matches(longShiftedHigh4, KeyCodes.RIGHT) || KeyCodes.matches(longShiftedHigh4, KeyCodes.RIGHT_ALT)) {
                keyCommand2 = KeyCommand.SELECT_RIGHT_WORD;
            } else if (KeyCodes.matches(longShiftedHigh4, KeyCodes.UP) || KeyCodes.matches(longShiftedHigh4, KeyCodes.UP_ALT)) {
                keyCommand2 = KeyCommand.SELECT_PREV_PARAGRAPH;
            } else if (KeyCodes.matches(longShiftedHigh4, KeyCodes.DOWN) || KeyCodes.matches(longShiftedHigh4, KeyCodes.DOWN_ALT)) {
                keyCommand2 = KeyCommand.SELECT_NEXT_PARAGRAPH;
            } else {
                keyCommand2 = null;
            }
        } else if (metaState3 == 2) {
            long longShiftedHigh5 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh5, KeyCodes.LEFT) || KeyCodes.matches(longShiftedHigh5, KeyCodes.LEFT_ALT)) {
                keyCommand2 = KeyCommand.LEFT_WORD;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.RIGHT) || KeyCodes.matches(longShiftedHigh5, KeyCodes.RIGHT_ALT)) {
                keyCommand2 = KeyCommand.RIGHT_WORD;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.UP) || KeyCodes.matches(longShiftedHigh5, KeyCodes.UP_ALT)) {
                keyCommand2 = KeyCommand.PREV_PARAGRAPH;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.DOWN) || KeyCodes.matches(longShiftedHigh5, KeyCodes.DOWN_ALT)) {
                keyCommand2 = KeyCommand.NEXT_PARAGRAPH;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.KEY_H)) {
                keyCommand2 = KeyCommand.DELETE_PREV_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.DELETE)) {
                keyCommand2 = KeyCommand.DELETE_NEXT_WORD;
            } else if (KeyCodes.matches(longShiftedHigh5, KeyCodes.KEY_BACKSLASH)) {
                keyCommand2 = KeyCommand.DESELECT;
            } else {
                keyCommand2 = null;
            }
        } else if (metaState3 == 8) {
            long longShiftedHigh6 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh6, KeyCodes.HOME) || KeyCodes.matches(longShiftedHigh6, KeyCodes.HOME_ALT)) {
                keyCommand2 = KeyCommand.SELECT_LINE_START;
            } else if (KeyCodes.matches(longShiftedHigh6, KeyCodes.END) || KeyCodes.matches(longShiftedHigh6, KeyCodes.END_ALT)) {
                keyCommand2 = KeyCommand.SELECT_LINE_END;
            } else {
                keyCommand2 = null;
            }
        } else if (metaState3 == 1 && KeyCodes.matches(UiHelpers4.toLongShiftedHigh(event.getKeyCode()), KeyCodes.DELETE)) {
            keyCommand2 = KeyCommand.DELETE_TO_LINE_END;
        } else {
            keyCommand2 = null;
        }
        if (keyCommand2 != null) {
            return keyCommand2;
        }
        Object delegate = multiTypeComponent.delegate;
        int metaState4 = UiUtilsKt.getMetaState(event);
        // Stage four covers clipboard and undo keys, character, page and line movement, and plain
        // editing keys, each under a single metaState value.
        if (metaState4 == 10) {
            if (KeyCodes.matches(UiHelpers4.toLongShiftedHigh(event.getKeyCode()), KeyCodes.KEY_Z)) {
                keyCommand3 = KeyCommand.REDO;
            }
        } else if (metaState4 == 2) {
            long longShiftedHigh7 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_C) || KeyCodes.matches(longShiftedHigh7, KeyCodes.INSERT) || KeyCodes.matches(longShiftedHigh7, KeyCodes.INSERT_ALT)) {
                keyCommand3 = KeyCommand.COPY;
            } else if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_V)) {
                keyCommand3 = KeyCommand.PASTE;
            } else if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_X)) {
                keyCommand3 = KeyCommand.CUT;
            } else if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_A)) {
                keyCommand3 = KeyCommand.SELECT_ALL;
            } else if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_Y)) {
                keyCommand3 = KeyCommand.REDO;
            } else if (KeyCodes.matches(longShiftedHigh7, KeyCodes.KEY_Z)) {
                keyCommand3 = KeyCommand.UNDO;
            }
        } else if (metaState4 == 8) {
            long longShiftedHigh8 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh8, KeyCodes.LEFT) || KeyCodes.matches(longShiftedHigh8, KeyCodes.LEFT_ALT)) {
                keyCommand3 = KeyCommand.SELECT_LEFT_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.RIGHT) || KeyCodes.matches(longShiftedHigh8, KeyCodes.RIGHT_ALT)) {
                keyCommand3 = KeyCommand.SELECT_RIGHT_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.UP) || KeyCodes.matches(longShiftedHigh8, KeyCodes.UP_ALT)) {
                keyCommand3 = KeyCommand.SELECT_UP;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.DOWN) || KeyCodes.matches(longShiftedHigh8, KeyCodes.DOWN_ALT)) {
                keyCommand3 = KeyCommand.SELECT_DOWN;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.PAGE_UP) || KeyCodes.matches(longShiftedHigh8, KeyCodes.PAGE_UP_ALT)) {
                keyCommand3 = KeyCommand.SELECT_PAGE_UP;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.PAGE_DOWN) || KeyCodes.matches(longShiftedHigh8, KeyCodes.PAGE_DOWN_ALT)) {
                keyCommand3 = KeyCommand.SELECT_PAGE_DOWN;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.HOME) || KeyCodes.matches(longShiftedHigh8, KeyCodes.HOME_ALT)) {
                keyCommand3 = KeyCommand.SELECT_LINE_START;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.END) || KeyCodes.matches(longShiftedHigh8, KeyCodes.END_ALT)) {
                keyCommand3 = KeyCommand.SELECT_LINE_END;
            } else if (KeyCodes.matches(longShiftedHigh8, KeyCodes.INSERT) || KeyCodes.matches(longShiftedHigh8, KeyCodes.INSERT_ALT)) {
                keyCommand3 = KeyCommand.PASTE;
            }
        } else if (metaState4 == 0) {
            long longShiftedHigh9 = UiHelpers4.toLongShiftedHigh(event.getKeyCode());
            if (KeyCodes.matches(longShiftedHigh9, KeyCodes.LEFT) || KeyCodes.matches(longShiftedHigh9, KeyCodes.LEFT_ALT)) {
                keyCommand3 = KeyCommand.LEFT_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.RIGHT) || KeyCodes.matches(longShiftedHigh9, KeyCodes.RIGHT_ALT)) {
                keyCommand3 = KeyCommand.RIGHT_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.UP) || KeyCodes.matches(longShiftedHigh9, KeyCodes.UP_ALT)) {
                keyCommand3 = KeyCommand.UP;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.DOWN) || KeyCodes.matches(longShiftedHigh9, KeyCodes.DOWN_ALT)) {
                keyCommand3 = KeyCommand.DOWN;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.CENTER)) {
                keyCommand3 = KeyCommand.CENTER;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.PAGE_UP) || KeyCodes.matches(longShiftedHigh9, KeyCodes.PAGE_UP_ALT)) {
                keyCommand3 = KeyCommand.PAGE_UP;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.PAGE_DOWN) || KeyCodes.matches(longShiftedHigh9, KeyCodes.PAGE_DOWN_ALT)) {
                keyCommand3 = KeyCommand.PAGE_DOWN;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.HOME) || KeyCodes.matches(longShiftedHigh9, KeyCodes.HOME_ALT)) {
                keyCommand3 = KeyCommand.LINE_START;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.END) || KeyCodes.matches(longShiftedHigh9, KeyCodes.END_ALT)) {
                keyCommand3 = KeyCommand.LINE_END;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.ENTER) || KeyCodes.matches(longShiftedHigh9, KeyCodes.ENTER_ALT)) {
                keyCommand3 = KeyCommand.NEW_LINE;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.BACKSPACE)) {
                keyCommand3 = KeyCommand.DELETE_PREV_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.DELETE)) {
                keyCommand3 = KeyCommand.DELETE_NEXT_CHAR;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.PASTE)) {
                keyCommand3 = KeyCommand.PASTE;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.CUT)) {
                keyCommand3 = KeyCommand.CUT;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.COPY)) {
                keyCommand3 = KeyCommand.COPY;
            } else if (KeyCodes.matches(longShiftedHigh9, KeyCodes.TAB)) {
                keyCommand3 = KeyCommand.TAB;
            }
        }
        // Null when no stage recognises the combination, including every metaState value that none
        // of the stages lists.
        return keyCommand3;
    }

    @Override
    public void track(String name, String type, Map props) {
        // Both null checks throw on a null argument; type may be null, and the event is not
        // recorded anywhere.
        name.getClass();
        props.getClass();
    }

    @Override
    public void setGlobalProperties(Map properties) {
        // Throws on null, otherwise discards the properties.
        properties.getClass();
    }

    @Override
    public void onStart() {
    }

    @Override
    public ArrayList queryPackages(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // 64 is PackageManager.GET_SIGNATURES
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
        // Sized to the signature count, since each signature adds at most one entry.
        ArrayList arrayList = new ArrayList(packageInfo.signatures.length);
        for (Signature signature : packageInfo.signatures) {
            byte[] signatureSha256 = CallFilterSetOps.signatureSha256(signature);
            // One signature without a hash makes the whole result null instead of returning a
            // partial list.
            if (signatureSha256 == null) {
                return null;
            }
            arrayList.add(signatureSha256);
        }
        // Hashes follow the order of packageInfo.signatures.
        return arrayList;
    }

    @Override
    public boolean isPointerEligible(ModifierNode node) {
        // Every node is reported ineligible.
        return false;
    }

    @Override
    public RequestBuilder addStep(Cache stepMapper) {
        // The mapper is ignored; like the other builder methods this returns a new kind-13
        // instance.
        return new DefaultPlatformStub(13);
    }

    @Override
    public int getPriority() {
        // Fixed priority value of 8.
        return 8;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDetach(TrackingConsentListener trackingConsentListener) {
    }

    @Override
    public List getEmptyList() {
        // Returns the shared Kotlin empty list, so callers cannot add to it.
        return CollectionsKt.emptyList();
    }

    @Override
    public File getFileFor(File directory) {
        // The directory must be non-null, yet no file is ever returned for it.
        directory.getClass();
        return null;
    }

    @Override
    public BatchData getSession() {
        return null;
    }

    @Override
    public void onInit() {
        TrackingConsent trackingConsent = TrackingConsent.GRANTED;
    }

    @Override
    public SessionUser getSession2() {
        // Each call creates a new SessionUser; nothing is cached.
        return new SessionUser();
    }

    @Override
    public void hitTest(androidx.compose.ui.node.h node, long position, HitResultList hitResults, int pointerType, boolean inLayer) {
        // The position goes through the outer coordinator's b1, and the result is passed to its j1
        // with R0, the caller's hit list and inLayer; the pointerType argument is not forwarded, 1
        // is passed in its place.
        CoordinatorChain chain = node.C0;
        androidx.compose.ui.node.l layoutNode = chain.outer;
        Function1 function1 = androidx.compose.ui.node.l.L0;
        long b1 = layoutNode.b1(position);
        chain.outer.j1(androidx.compose.ui.node.l.R0, b1, hitResults, 1, inLayer);
    }

    @Override
    public RequestBuilder setName(String str) {
        return new DefaultPlatformStub(13);
    }

    @Override
    public File getNullFile() {
        return null;
    }

    @Override
    public boolean interceptsHit(HitResultList hitTestResult, androidx.compose.ui.node.h node) {
        return false;
    }

    @Override
    public File getFileForId(long id) {
        return null;
    }

    @Override
    public PrimitiveWriter start() {
        // Each call returns a new EmptySettings with its text field set before it is handed out.
        EmptySettings emptySettings = new EmptySettings();
        emptySettings.text = "";
        return emptySettings;
    }

    @Override
    public RequestBuilder reset2() {
        // Returns a new kind-13 instance rather than resetting this one.
        return new DefaultPlatformStub(13);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 27 prints a key label with the hash in base 16. Example: a hash of 6699 gives
            // "CreationExtras.Key@1a2b<ExtrasValue>"; every other kind falls back to
            // Object.toString.
            case 27:
                String num = Integer.toString(hashCode(), CharsKt.checkRadix(16));
                num.getClass();
                return StringUtils.concat("CreationExtras.Key@", num, "<",
                        Reflection.getOrCreateKotlinClass(ExtrasValue.class).getSimpleName(), ">");
            default:
                return super.toString();
        }
    }

    @Override
    public String getNullString() {
        return null;
    }

    @Override
    public boolean acceptsPointer(ModifierNode node) {
        // The node is resolved with NodeUtils.requireNode, collected with a false flag, and the
        // result of that collection decides acceptance.
        return UiHelpersKt.isAccepted(ListUtils.collect(NodeUtils.requireNode(node), false));
    }

    @Override
    public Object accept(Phonemetadata$PhoneMetadata phoneMetadata) {
        // Returns the metadata's F0 field unchanged.
        return phoneMetadata.F0;
    }

    @Override
    public byte[] getNullBytes() {
        return null;
    }

    @Override
    public void onClear() {
    }

    @Override
    public RequestBuilder setTimeoutMillis(long j) {
        // The timeout is ignored and a new kind-13 instance is returned.
        return new DefaultPlatformStub(13);
    }
}
