/*
 * A two-argument function object whose behavior is chosen by an integer kind fixed at
 * construction. Each invoke casts its arguments to the types that its kind expects, so a caller
 * must pair the kind with matching arguments or get a ClassCastException. Many kinds turn a screen
 * (first argument) and a nullable key prefix (second argument) into a list of ScreenArgument
 * entries. Others return a list item id, compare string lengths, merge a context element into a
 * map, or emit composable content through a composer. Any kind not listed falls through to an
 * empty list.
 */
package unnamed

import android.content.Context

import androidx.compose.ui.platform.LocalContext

import com.bumptech.glide.Glide

import com.telmelia.navigation.GlobalSearchScreen
import com.telmelia.navigation.GlobalTaskDetailScreen
import com.telmelia.navigation.GlobalTaskPagerScreen

import kotlin.jvm.functions.Function2

// Two-argument lambdas grouped by [kind]: screen argument writers (screen, key prefix),
// list item keys and composable content.
class SavedStateWriter(private val kind: Int) : Function2<kotlin.Any?, kotlin.Any?, kotlin.Any> {
    /**
     * The first argument is discarded and only kind is kept.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p0: kotlin.Any?, p1: kotlin.Any?): kotlin.Any {
        return when (kind) {
            // Kinds 0, 11, 12 and 23 to 28 ignore both arguments and return an empty argument
            // list.
            0 -> emptyList<ScreenArgument>()
            1 -> (p1 as ListItemState).id
            // Compares the second length with the first, so as a comparator it puts longer strings
            // first. For example, ("ab", "abc") gives 3.compareTo(2) = 1, which places "abc"
            // before "ab".
            2 -> (p1 as String).length.compareTo((p0 as String).length)
            3 -> {
                val element = p1 as ContextElement
                // Any entry under the element's key is removed first, so the element replaces that
                // entry instead of appearing twice. When nothing else remains, the element alone
                // is returned rather than a combined map.
                val remaining = (p0 as ContextMap).minusKey(element.key)
                if (remaining !== EmptyContextMap) CombinedContextMap(remaining, element) else element
            }
            4 -> {
                // Kinds 4 and 5 both emit the same flash message content with the same flags and
                // ignore the second argument.
                com.telmelia.ui.flashmessage.FlashMessageUi.flashMessageContent(ComposeFlags.updateChangedFlags(7), p0 as UiComposer)
                Unit
            }
            5 -> {
                com.telmelia.ui.flashmessage.FlashMessageUi.flashMessageContent(ComposeFlags.updateChangedFlags(7), p0 as UiComposer)
                Unit
            }
            6 -> {
                val composer = p0 as UiComposer
                // On every path each startGroup is matched by an endGroup, so the composer's group
                // nesting stays balanced whichever branch runs.
                composer.startGroup(368119336)
                // Resolution order: a provided request builder wins. Otherwise a provided request
                // manager is used, or else Glide builds one, and the builder is then created from
                // that manager.
                var requestBuilder = composer.consume(ImageCompositionLocals.localRequestBuilder) as ImageRequestBuilder?
                if (requestBuilder == null) {
                    composer.startGroup(1130086298)
                    var requestManager = composer.consume(ImageCompositionLocals.localRequestManager) as ImageRequestManager?
                    if (requestManager == null) {
                        composer.startGroup(1210995246)
                        // Glide.with on the application context gives a manager tied to the
                        // application lifecycle rather than to a single screen.
                        requestManager = Glide.with((composer.consume(LocalContext) as Context).applicationContext)
                    } else {
                        composer.startGroup(1210993758)
                    }
                    composer.endGroup(false)
                    requestBuilder = requestManager.asType(kotlin.Any::class.java)
                } else {
                    composer.startGroup(1130083942)
                }
                composer.endGroup(false)
                composer.endGroup(false)
                requestBuilder
            }
            7 -> {
                val composer = p0 as UiComposer
                composer.startGroup(1066034696)
                // When no options object is provided, a fresh default one is returned instead.
                val requestOptions = composer.consume(ImageCompositionLocals.localRequestOptions) as ImageRequestOptions?
                val result = requestOptions ?: ImageRequestOptions()
                composer.endGroup(false)
                result
            }
            8 -> {
                // Each key is the field name, prefixed with "prefix." when a prefix is given. For
                // example, prefix "outer" gives "outer.initialEntityTypes", and a null prefix
                // gives plain "initialEntityTypes".
                val prefix = p1 as String?
                val screen = p0 as GlobalSearchScreen
                buildList<ScreenArgument> {
                    // The entity types are stored as their toString text under a string key.
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".initialEntityTypes" else "initialEntityTypes"),
                        screen.initialEntityTypes.toString()))
                }
            }
            9 -> {
                com.telmelia.featurev2.globalsearch.GlobalSearchUi.globalSearchContent(ComposeFlags.updateChangedFlags(1), p0 as UiComposer)
                Unit
            }
            10 -> {
                val prefix = p1 as String?
                val screen = p0 as GlobalTaskDetailScreen
                buildList<ScreenArgument> {
                    // The task id is stored unchanged under a string key.
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".taskId" else "taskId"), screen.taskId))
                }
            }
            11 -> emptyList<ScreenArgument>()
            12 -> emptyList<ScreenArgument>()
            13 -> {
                val prefix = p1 as String?
                val screen = p0 as GlobalTaskPagerScreen
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".initialTaskId" else "initialTaskId"), screen.initialTaskId))
                    // anchorCursor and anchorPosition are written only when non-null, so a reader
                    // must treat a missing key as null. anchorPosition uses an Int key rather than
                    // a string key.
                    val anchorCursor = screen.anchorCursor
                    if (anchorCursor != null) {
                        add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".anchorCursor" else "anchorCursor"), anchorCursor))
                    }
                    val anchorPosition = screen.anchorPosition
                    if (anchorPosition != null) {
                        add(ScreenArgument(IntArgKey(if (prefix != null) prefix + ".anchorPosition" else "anchorPosition"), anchorPosition))
                    }
                    // The filter is always written, as its toString text.
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".filter" else "filter"), screen.filter.toString()))
                }
            }
            // Like kind 1 for list items, this returns the row's id from the second argument and
            // ignores the first.
            14 -> (p1 as RowItemState).id
            15 -> {
                val prefix = p1 as String?
                val screen = p0 as ConversationStateScreen
                buildList<ScreenArgument> {
                    // The conversation state is stored by its name.
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".conversationState" else "conversationState"),
                        screen.conversationState.name))
                }
            }
            16 -> {
                val prefix = p1 as String?
                val screen = p0 as DirectionScreen
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".direction" else "direction"), screen.direction.name))
                }
            }
            17 -> {
                val prefix = p1 as String?
                val screen = p0 as FilterScreen
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".filter" else "filter"), screen.filter.toString()))
                }
            }
            18 -> {
                val prefix = p1 as String?
                val screen = p0 as TagSelectionScreen
                buildList<ScreenArgument> {
                    // The selected tag ids are stored whole under a string-list key.
                    add(ScreenArgument(StringListArgKey(if (prefix != null) prefix + ".selectedTagIds" else "selectedTagIds"),
                        screen.selectedTagIds))
                }
            }
            19 -> {
                val prefix = p1 as String?
                val screen = p0 as ConversationStateSheet
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".conversationState" else "conversationState"),
                        screen.conversationState.name))
                }
            }
            20 -> {
                val prefix = p1 as String?
                val screen = p0 as FilterSheet
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".filter" else "filter"), screen.filter.toString()))
                }
            }
            21 -> {
                val prefix = p1 as String?
                val screen = p0 as FiltersScreen
                buildList<ScreenArgument> {
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".filters" else "filters"), screen.filters.toString()))
                }
            }
            22 -> {
                val prefix = p1 as String?
                val screen = p0 as FilterOptionScreen
                buildList<ScreenArgument> {
                    // Unlike the other filter writers, which use toString, this one stores the
                    // filter by its name.
                    add(ScreenArgument(StringArgKey(if (prefix != null) prefix + ".filter" else "filter"), screen.filter.name))
                }
            }
            23 -> emptyList<ScreenArgument>()
            24 -> emptyList<ScreenArgument>()
            25 -> emptyList<ScreenArgument>()
            26 -> emptyList<ScreenArgument>()
            27 -> emptyList<ScreenArgument>()
            28 -> emptyList<ScreenArgument>()
            else -> emptyList<ScreenArgument>()
        }
    }
}
