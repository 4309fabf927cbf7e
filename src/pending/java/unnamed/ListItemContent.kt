/*
 * Supplies the row content for each index of a lazy list as a four-argument function. invoke
 * receives a scope, an index, a composer and a changed bitmask, takes the item at that index and
 * draws it according to variant. One class covers three row kinds: access facets with a selected
 * facet, checkable members with a selection state, and search results of three types with a query.
 * Each branch works out the same dirty bits, then either draws its row or calls X. It builds a new
 * click callback only when its checks say the inputs changed.
 */
package unnamed

import com.telmelia.featurev2.contactlist.data.facets.AccessFacet
import com.telmelia.featurev2.globalsearch.GlobalSearchRows

/**
 * Lazy-list item content. [variant] 0 renders access facets, 1 renders selectable members and any
 * other value renders global search results; [extra] holds the selected facet, the member selection
 * state or the search query respectively.
 */
class ListItemContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Chooses the branch in invoke. 0 means facets, 1 means members, and any other value,
     * including the 2 set by the query constructor, means search results.
     */
    val variant: Int
    /**
     * invoke reads this by position, so the index passed in must be in bounds. Each element is
     * cast to the type its branch expects, and a mismatch throws.
     */
    val items: List<*>
    /**
     * Passed, together with the row's own item, into every click or toggle callback built in
     * invoke.
     */
    val onItemClick: Function1<*, *>
    /**
     * Each branch casts this differently: AccessFacet? for variant 0, MemberSelectionState for 1
     * and String? for the rest. A value of another type throws when that branch runs, and for
     * variant 1 a null throws as well.
     */
    val extra: Any?

    constructor(query: String?, items: List<*>, onItemClick: Function1<*, *>) {
        // The when in invoke has no case for 2, so this reaches the else branch like any value
        // other than 0 and 1.
        variant = 2
        this.items = items
        this.onItemClick = onItemClick
        extra = query
    }

    /**
     * Takes variant as given, so the caller decides which cast extra must pass in invoke.
     */
    constructor(items: List<*>, extra: Any?, onItemClick: Function1<*, *>, variant: Int) {
        this.variant = variant
        this.items = items
        this.extra = extra
        this.onItemClick = onItemClick
    }

    /**
     * Each branch first merges changed with its own checks into dirty. When the bits under mask 6
     * are clear, it adds 4 if composer.f(scope) is true and 2 if not. When the bits under 0x30 are
     * clear, it adds 32 or 16 from composer.d(index). For changed 0 with both checks false, dirty
     * becomes 2 or 16, which is 18.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val extra = this.extra
        val items = this.items
        val onItemClick = this.onItemClick
        val empty = e33.a
        return when (variant) {
            0 -> {
                val scope = scopeArg as ac9
                val index = (indexArg as Number).toInt()
                val composer = composerArg as zo7
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.f(scope)) 2 else 4)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // The second argument is false only when dirty masked by 0x93 equals 146, that is,
                // bit value 1 clear and bit values 2, 16 and 128 set. With dirty 18, 18 and 0x93
                // is 18, so the argument is true. When U returns false, the else branch calls X
                // instead of drawing.
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val facet = items[index] as AccessFacet
                    composer.f0(-255617987)
                    val title = AccessFacetText.title(facet, composer)
                    // Known type strings map to fixed resource labels, each read between its own
                    // f0 and q(false) call. Any other type falls back to the facet's description,
                    // but still keeps an empty f0 and q(false) pair, so every path makes the same
                    // pair of calls.
                    val subtitle = when (facet.type) {
                        "EVERYONE" -> {
                            composer.f0(1111984388)
                            val text = org.jetbrains.compose.resources.b.h(AccessStrings.everyoneLabel.value as nte, composer)
                            composer.q(false)
                            text
                        }
                        "PRIVATE" -> {
                            composer.f0(1111981379)
                            val text = org.jetbrains.compose.resources.b.h(AccessStrings.privateLabel.value as nte, composer)
                            composer.q(false)
                            text
                        }
                        "SELECTED_MEMBERS" -> {
                            composer.f0(1111987692)
                            val text = org.jetbrains.compose.resources.b.h(AccessStrings.selectedMembersLabel.value as nte, composer)
                            composer.q(false)
                            text
                        }
                        else -> {
                            composer.f0(1111990876)
                            composer.q(false)
                            facet.description
                        }
                    }
                    // Compares against the facet held in extra. A null extra marks no row as
                    // selected, because facet comes from a non-null cast.
                    val isSelected = facet == extra as AccessFacet?
                    val invalid = composer.f(onItemClick) or composer.f(facet)
                    var onClick = composer.P()
                    if (invalid || onClick === empty) {
                        onClick = ClickCallback(0, onItemClick, facet)
                        composer.o0(onClick)
                    }
                    SelectableItems.item(title, isSelected, onClick as () -> Unit, null, null, subtitle, true, false, composer, 1572864, 152)
                    composer.q(false)
                } else {
                    composer.X()
                }
                Unit
            }
            1 -> {
                val scope = scopeArg as ac9
                val index = (indexArg as Number).toInt()
                val composer = composerArg as zo7
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.f(scope)) 2 else 4)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val member = items[index] as SelectableMember
                    composer.f0(1990831293)
                    val photoUrl = member.photoUrl
                    // A missing photo URL is passed on as an empty string rather than null.
                    val avatar = AvatarModel(member.id, photoUrl ?: "")
                    val name = member.name
                    val subtitle = member.subtitle
                    val state = extra as MemberSelectionState
                    val id = member.id
                    // The checked state comes from whether this member's id is in the shared
                    // selection state, not from the member itself.
                    val checked = state.selectedIds.contains(id)
                    val invalid = composer.f(onItemClick) or composer.h(member)
                    var onCheckedChange = composer.P()
                    if (invalid || onCheckedChange === empty) {
                        onCheckedChange = ToggleCallback(27, onItemClick, member)
                        composer.o0(onCheckedChange)
                    }
                    MemberRows.checkableMember(avatar, name, subtitle, checked, onCheckedChange as (Boolean) -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
                Unit
            }
            else -> {
                val scope = scopeArg as ac9
                val index = (indexArg as Number).toInt()
                val composer = composerArg as zo7
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = changed or (if (!composer.f(scope)) 2 else 4)
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val result = items[index] as SearchResultItem?
                    composer.f0(-599197654)
                    // A null item, or one that is none of the three result types, throws the
                    // exception returned by OutlinedHelpers.noWhenBranch with the same key. Every
                    // entry in items must therefore be a ContactResult, ConversationResult or
                    // MessageResult.
                    if (result == null) {
                        throw OutlinedHelpers.noWhenBranch(1781786361, composer, false)
                    }
                    // Each result type gets its own row function and a SearchResultClickCallback
                    // whose last argument is 0, 1 or 2, matching the branch.
                    if (result is ContactResult) {
                        composer.f0(-599138662)
                        val invalid = composer.f(onItemClick) or composer.h(result)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = SearchResultClickCallback(onItemClick, result, 0)
                            composer.o0(onClick)
                        }
                        GlobalSearchRows.contactResultRow(result, onClick as () -> Unit, composer, 0)
                        // Two q(false) calls follow every row. One matches this branch's f0, and
                        // the other matches the f0 opened before the type checks.
                        composer.q(false)
                        composer.q(false)
                    } else if (result is ConversationResult) {
                        composer.f0(-598852284)
                        val invalid = composer.f(onItemClick) or composer.h(result)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = SearchResultClickCallback(onItemClick, result, 1)
                            composer.o0(onClick)
                        }
                        GlobalSearchRows.conversationResultRow(result, onClick as () -> Unit, composer, 0)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        if (result !is MessageResult) {
                            throw OutlinedHelpers.noWhenBranch(1781786361, composer, false)
                        }
                        composer.f0(-598566712)
                        // Only message rows receive the query, which is read from extra here.
                        val query = extra as String?
                        val invalid = composer.f(onItemClick) or composer.h(result)
                        var onClick = composer.P()
                        if (invalid || onClick === empty) {
                            onClick = SearchResultClickCallback(onItemClick, result, 2)
                            composer.o0(onClick)
                        }
                        GlobalSearchRows.messageResultRow(result, query, onClick as () -> Unit, composer, 0)
                        composer.q(false)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
                Unit
            }
        }
    }
}
