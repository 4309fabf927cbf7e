/*
 * Renders one row of a lazy list or grid. invoke takes the item scope, the row index, the Composer
 * and an int of flags, picks a branch by kind, casts items[index] to the type that branch expects
 * and emits the matching row composable. Every branch first folds checks on the scope and index
 * into a dirty mask, renders only when composer.U returns true, and otherwise calls composer.X.
 * Most branches keep a click lambda through composer.P and composer.o0 that passes the item to
 * onItemClick; kind 4 passes the index instead, and a few branches hand onItemClick straight to
 * the row. items, kind and onItemClick are set at construction and shared by every branch.
 */
package unnamed

import com.telmelia.featurev2.contactpicker.ContactPicker.Contact
import com.telmelia.models.communication.ConversationParticipant.Type
import com.skydoves.landscapist.glide.GlideRequestType
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems
import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt
import com.telmelia.R

// Item content of a lazy list; kind selects which row is rendered for items[index]
class ListItemContent4(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
    @JvmField val onItemClick: (Any?) -> Unit
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * The parameters are untyped because the class implements Function4. p1 must be the scope type
     * the chosen branch casts to, p2 a Number index, p3 a Composer and p4 a Number of flags, or a
     * cast throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These three values are read once before the when and reused across branches. top and
        // modifier feed the column, box and size helpers. empty is the value each composer.P()
        // result is compared against with === to decide whether a lambda must be built and stored.
        val top = Arrangements.top
        val modifier = EmptyModifier.instance
        val empty = RememberSlots.empty
        // kind never changes for an instance, so one instance always renders one row shape. Values
        // 0 to 17 each have a branch. Any other value, negative ones included, falls to the else
        // branch, which expects GroupedConversation items.
        when (kind) {
            0 -> {
                // In every branch the scope is read only by the composer.f call that sets bit 2 or
                // 4 of dirty; nothing else in the branch uses it.
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Skip flags: bit 2/4 for the scope, 16/32 for the index
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                // 0x93 is 147, so (dirty and 0x93) equals 146 only when bits 2, 16 and 128 are set
                // and bit 1 is clear. With dirty = 18 the masked value is 18, so the second
                // argument is true. This code never sets bit 128 itself, so that bit can only come
                // from flags. Bit 1 of dirty is passed separately as the first argument.
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // A null or wrongly typed element throws at this non-null cast, and an index
                    // outside items throws from List.get; the same holds for every branch's cast.
                    val entry = items[index] as EntryItem
                    // Each rendering path calls composer.f0 with its own number first and
                    // composer.q(false) last. A new branch needs the same pair.
                    composer.f0(-503419694)
                    // onItemClick is handed over unchanged, so EntryRow decides what it is called
                    // with; no lambda is stored in this branch.
                    EntryRows.EntryRow(entry, onItemClick, null, composer, 0)
                    composer.q(false)
                } else {
                    // Reached when composer.U returns false; no row is emitted on this pass.
                    composer.X()
                }
            }
            1 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Same prelude as kind 0: dirty is built from flags and the two composer checks,
                // and the composer.U result decides between rendering and composer.X.
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // The nullable cast lets a null element through to the explicit check below,
                    // where it ends in the same throw as an unknown subtype.
                    val item = items[index] as RowItem?
                    composer.f0(-1758261138)
                    if (item == null) {
                        throw WhenErrors.noBranch(-1857833419, composer, false)
                    }
                    // ActionRowItem and HeaderRowItem are the only subtypes rendered. Each path
                    // calls composer.q(false) twice, once for its own composer.f0 and once for the
                    // one at the top of the branch, and a new subtype needs the same pairing.
                    if (item is ActionRowItem) {
                        composer.f0(-1758194613)
                        // The lambda is rebuilt when the check on onItemClick or on item returns
                        // true, or when composer.P() returns the empty value. Otherwise the stored
                        // lambda is reused, so a changed callback or item always replaces it.
                        val changed = composer.f(onItemClick) or composer.h(item)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            // Captures the item rather than the index, so onItemClick receives the
                            // ActionRowItem itself.
                            onClick = { onItemClick(item) }
                            composer.o0(onClick)
                        }
                        CommonComposables.ActionRow(item, onClick as () -> Unit, null, composer, 8)
                        composer.q(false)
                        composer.q(false)
                    } else {
                        if (item !is HeaderRowItem) {
                            throw WhenErrors.noBranch(-1857833419, composer, false)
                        }
                        composer.f0(-1757923549)
                        // Header rows get no click handler; only item.title is passed.
                        CommonComposables.HeaderRow(0, composer, null, item.title)
                        composer.q(false)
                        composer.q(false)
                    }
                } else {
                    composer.X()
                }
            }
            2 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Each inbox row sits in its own column with a divider below it. The else
                    // branch builds the same structure for GroupedConversation items.
                    val sharedInbox = items[index] as InboxItem
                    composer.f0(-1647549371)
                    // Column layout node
                    val policy = ColumnLayouts.policyFor(top, ContentAlignments.start, composer, 0)
                    // The node steps run in a fixed order. First the key hash and locals are read
                    // and the modifier goes through androidx.compose.ui.b.c. Then composer.i0 is
                    // called, followed by either composer.k(factory) or composer.r0. Only after
                    // that do the five NodeUpdater calls apply the policy, locals, key hash and
                    // modifier.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.i0()
                    // composer.S chooses between composer.k(factory) and composer.r0; exactly one
                    // of the two runs on every pass, and always before the NodeUpdater calls.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    NodeUpdater.update(composer, policy, androidx.compose.ui.node.d.f)
                    NodeUpdater.update(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.update(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.updateKeyHash(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d)
                    // Same rule as the other click lambdas: it is rebuilt when either check
                    // returns true or composer.P() returns the empty value, so the stored lambda
                    // always passes the current sharedInbox.
                    val changed = composer.f(onItemClick) or composer.h(sharedInbox)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(sharedInbox) }
                        composer.o0(onClick)
                    }
                    // The row spans the full width (fraction 1.0f) and receives the stored
                    // onClick, which passes sharedInbox to onItemClick.
                    InboxRows.InboxRow(
                        sharedInbox,
                        onClick as () -> Unit,
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        composer,
                        384
                    )
                    // The divider is padded with the values 20 and 0 through the defaults helper.
                    // Its color is AppColors.dividerColor, read through
                    // composer.j(AppTheme.localColors); the cast to AppColors throws if that local
                    // holds another type.
                    val dividerModifier = Paddings.symmetricWithDefaults(modifier, 20.0f, 0.0f, 2)
                    CommonComposables.Separator(
                        1.0f,
                        54,
                        0,
                        (composer.j(AppTheme.localColors) as AppColors).dividerColor,
                        composer,
                        dividerModifier
                    )
                    // These two calls run in the reverse order of composer.f0 and composer.i0
                    // above: the true call matches composer.i0 and comes first.
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            3 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Five subtypes are rendered. ImagePreview, GifPreview and VideoPreview become
                    // ImageTile, while DocumentPreview and LinkPreview get their own tiles. A null
                    // element and any other subtype reach the throw.
                    val previewItem = items[index] as PreviewItem?
                    composer.f0(411395108)
                    if (previewItem == null) {
                        throw WhenErrors.noBranch(1260196799, composer, false)
                    }
                    if (previewItem is ImagePreview) {
                        composer.f0(1260197941)
                        // A null uri falls back to an empty string, so ImageAttachmentData always
                        // receives a String. VideoPreview does the same, but GifPreview passes its
                        // uri as is.
                        val image = ImageAttachmentData(previewItem.uri ?: "")
                        // The content description is looked up per type (image, gif or video), so
                        // accessibility services can tell the tiles apart even though all three
                        // use ImageTile.
                        val description = UiHelpers6.resString(
                            R.string.content_description_composer_image_attachment,
                            composer
                        )
                        // All five preview paths store their click lambda the same way; the lambda
                        // always passes the preview object, not the index.
                        val changed = composer.f(onItemClick) or composer.h(previewItem)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.o0(onClick)
                        }
                        // The trailing 0 and 24 differ from the video tile's 24576 and 8; the
                        // video tile is also the only one that supplies an overlay.
                        AttachmentPreviews.ImageTile(
                            image,
                            description,
                            onClick as () -> Unit,
                            null,
                            null,
                            composer,
                            0,
                            24
                        )
                        composer.q(false)
                    } else if (previewItem is GifPreview) {
                        composer.f0(1260208544)
                        // The uri goes in unchanged, with no fallback, unlike the image and video
                        // paths.
                        val image = ImageAttachmentData(previewItem.uri)
                        val description = UiHelpers6.resString(
                            R.string.content_description_composer_gif_attachment,
                            composer
                        )
                        val changed = composer.f(onItemClick) or composer.h(previewItem)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.o0(onClick)
                        }
                        AttachmentPreviews.ImageTile(
                            image,
                            description,
                            onClick as () -> Unit,
                            null,
                            null,
                            composer,
                            0,
                            24
                        )
                        composer.q(false)
                    } else if (previewItem is VideoPreview) {
                        composer.f0(1260218675)
                        val image = ImageAttachmentData(previewItem.uri ?: "")
                        val description = UiHelpers6.resString(
                            R.string.content_description_composer_video_attachment,
                            composer
                        )
                        val changed = composer.f(onItemClick) or composer.h(previewItem)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.o0(onClick)
                        }
                        // Videos reuse ImageTile with the same uri fallback and add an overlay
                        // built from PreviewOverlayContent(previewItem, 1), kept through
                        // ComposableLambdas.rememberLambda.
                        AttachmentPreviews.ImageTile(
                            image,
                            description,
                            onClick as () -> Unit,
                            null,
                            ComposableLambdas.rememberLambda(
                                1191873122,
                                PreviewOverlayContent(previewItem, 1),
                                composer
                            ),
                            composer,
                            24576,
                            8
                        )
                        composer.q(false)
                    } else if (previewItem is DocumentPreview) {
                        composer.f0(1260232123)
                        val changed = composer.f(onItemClick) or composer.h(previewItem)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.o0(onClick)
                        }
                        // Document and link tiles receive the preview object itself, not
                        // ImageAttachmentData, and get no content description string.
                        AttachmentPreviews.DocumentTile(previewItem, onClick as () -> Unit, null, composer, 8)
                        composer.q(false)
                    } else {
                        if (previewItem !is LinkPreview) {
                            throw WhenErrors.noBranch(1260196799, composer, false)
                        }
                        composer.f0(1260237953)
                        val changed = composer.f(onItemClick) or composer.h(previewItem)
                        var onClick = composer.P()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.o0(onClick)
                        }
                        AttachmentPreviews.LinkTile(previewItem, onClick as () -> Unit, null, composer, 0)
                        composer.q(false)
                    }
                    // Matches the composer.f0 call at the top of this branch; each subtype path
                    // above already matched its own.
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            4 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Unlike the other branches, this click lambda captures index and passes it to
                    // onItemClick, so the caller receives an Int position rather than the
                    // FileAttachment.
                    val fileAttachment = items[index] as FileAttachment
                    composer.f0(-1625612601)
                    val changed = composer.f(onItemClick) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.d(index)) || (dirty and 0x30) == 32)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(index) }
                        composer.o0(onClick)
                    }
                    // FileRow shows the attachment, but a click reports only its index.
                    FileRows.FileRow(fileAttachment, onClick as () -> Unit, null, composer, 8)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            5 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val contact = items[index] as Contact
                    composer.f0(1871639797)
                    // contact is checked with composer.f, the call also used on onItemClick,
                    // whereas most other branches check their item with composer.h.
                    val changed = composer.f(onItemClick) or composer.f(contact)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(contact) }
                        composer.o0(onClick)
                    }
                    // ContactRow receives the stored lambda, which always passes the contact
                    // object.
                    ContactRows.ContactRow(contact, onClick as () -> Unit, null, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            6 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val vx = items[index] as ParticipantItem
                    composer.f0(-1605362859)
                    // No click lambda is stored here; onItemClick goes straight to ParticipantRow,
                    // so what it is called with is decided there.
                    val displayName = vx.displayName
                    val primaryPhone = vx.primaryPhone
                    // The inbox number is only shown for shared inbox participants
                    val inboxNumber = if (vx.type != Type.SharedInbox) null else vx.inboxNumber
                    // Stays null unless the participant is a shared inbox with a non-null
                    // inboxNumber, in which case ParticipantRow gets the formatted number;
                    // otherwise it gets null.
                    var formattedNumber: String? = null
                    if (inboxNumber != null) {
                        // Formatters.formatter is called on each pass that renders this row;
                        // nothing is stored between passes.
                        formattedNumber = Formatters.formatter.format(inboxNumber)
                    }
                    // The avatar is built from the whole participant at size 34.0f.
                    ParticipantRows.ParticipantRow(
                        displayName,
                        primaryPhone,
                        Avatars.avatarFor(vx, 34.0f),
                        onItemClick,
                        null,
                        formattedNumber,
                        composer,
                        0
                    )
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            7 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val propertyItem = items[index] as PropertyOption
                    composer.f0(767045575)
                    // The full-width modifier and the stored onClick go into
                    // androidx.compose.foundation.e.c, and its result becomes the box's modifier,
                    // so the click lambda is tied to the whole box rather than to the text.
                    val fullWidth = SizeModifiers.widthFraction(modifier, 1.0f)
                    val changed = composer.f(onItemClick) or composer.h(propertyItem)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(propertyItem) }
                        composer.o0(onClick)
                    }
                    val clickable = androidx.compose.foundation.e.c(
                        fullWidth,
                        false,
                        null,
                        null,
                        onClick as () -> Unit,
                        15
                    )
                    // Box layout node
                    val policy = BoxLayouts.policyFor(ContentAlignments.topStart, false)
                    // Same node sequence as the column branches, with a box policy built from
                    // ContentAlignments.topStart and false in place of the column policy.
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.c(composer, clickable)
                    val factory = androidx.compose.ui.node.d.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    NodeUpdater.update(composer, policy, androidx.compose.ui.node.d.f)
                    NodeUpdater.update(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.update(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.updateKeyHash(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d)
                    // The text gets the padding values 20 and 16 around its own full-width
                    // modifier, inside the box.
                    val textModifier = Paddings.symmetric(
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        20.0f,
                        16.0f
                    )
                    val text = propertyItem.label
                    val style = TextStyles.body
                    // Only one ResourceColors.colorOf call runs per pass, chosen by isDestructive:
                    // R.color.secondary_red_default for destructive options and R.color.gray_1 for
                    // all others. The label text comes from propertyItem.label and the style from
                    // TextStyles.body.
                    Texts.Label(
                        text,
                        textModifier,
                        if (propertyItem.isDestructive) ResourceColors.colorOf(
                            composer,
                            1122894841,
                            R.color.secondary_red_default,
                            composer,
                            false
                        ) else ResourceColors.colorOf(
                            composer,
                            1123004798,
                            R.color.gray_1,
                            composer,
                            false
                        ),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        48,
                        0,
                        131064
                    )
                    // As in the column branches, the true call matches composer.i0 and comes
                    // before the false call that matches composer.f0.
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            8 -> {
                // Only this branch casts p1 to GridCellScope; every other branch casts to
                // TransitionSpecFactory. An instance with kind 8 therefore works only where a grid
                // scope is passed, and instances of other kinds only where the other scope is
                // passed.
                val scope = p1 as GridCellScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val pastMedia = items[index] as PastMedia
                    composer.f0(202108506)
                    // Each tile takes fraction 0.47f of the width and is clipped with corners
                    // rounded at 8.0f.
                    val size = CommonUi.clipTo(
                        SizeModifiers.widthFraction(modifier, 0.47f),
                        CornerShapes.rounded(8.0f)
                    )
                    val changed = composer.f(onItemClick) or composer.h(pastMedia)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(pastMedia) }
                        composer.o0(onClick)
                    }
                    val clickable = androidx.compose.foundation.e.c(
                        size,
                        false,
                        null,
                        null,
                        onClick as () -> Unit,
                        15
                    )
                    // Every past media item is requested as a GIF, whatever its content.
                    val type = GlideRequestType.GIF
                    // The image model is rebuilt only when the composer.h check on pastMedia
                    // returns true or on first use. onItemClick plays no part here, since
                    // ItemValueLambda(pastMedia, 7) takes only the media.
                    val mediaChanged = composer.h(pastMedia)
                    var imageModel = composer.P()
                    if (mediaChanged || imageModel === empty) {
                        imageModel = ItemValueLambda(pastMedia, 7)
                        composer.o0(imageModel)
                    }
                    CommonComposables.MediaImage(
                        imageModel as () -> Any?,
                        clickable,
                        type,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        384,
                        0,
                        16376
                    )
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            9 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Only query.text reaches the row for display, while a click passes the whole
                    // SearchQuery.
                    val query = items[index] as SearchQuery
                    composer.f0(-803999993)
                    val text = query.text
                    val changed = composer.f(onItemClick) or composer.h(query)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(query) }
                        composer.o0(onClick)
                    }
                    // SearchTextRow takes no modifier argument, unlike most rows in this class.
                    GlobalSearchComposablesKt.SearchTextRow(text, onClick as () -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            10 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as RecentItem
                    composer.f0(552037819)
                    val changed = composer.f(onItemClick) or composer.h(item)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(item) }
                        composer.o0(onClick)
                    }
                    // RecentRow receives the stored lambda, which passes the RecentItem itself.
                    RecentRows.RecentRow(item, onClick as () -> Unit, composer, 8)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            11 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val campaign = items[index] as Campaign
                    composer.f0(369031113)
                    // Campaign rows get onItemClick directly, with no stored lambda, so
                    // CampaignRow decides what the callback receives.
                    CampaignRows.CampaignRow(campaign, onItemClick, null, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            12 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Kinds 12 and 13 render the same SummaryCard for CampaignSummary items and
                    // differ only in the number passed to composer.f0.
                    val campaign = items[index] as CampaignSummary
                    composer.f0(817191261)
                    val changed = composer.f(onItemClick) or composer.h(campaign)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(campaign) }
                        composer.o0(onClick)
                    }
                    CampaignSummaryRows.SummaryCard(campaign, onClick as () -> Unit, null, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            13 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val campaign = items[index] as CampaignSummary
                    composer.f0(1273917830)
                    val changed = composer.f(onItemClick) or composer.h(campaign)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(campaign) }
                        composer.o0(onClick)
                    }
                    CampaignSummaryRows.SummaryCard(campaign, onClick as () -> Unit, null, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            14 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Elements must be non-null Strings; each is shown as helper text, with
                    // onItemClick passed straight through.
                    val item = items[index] as String
                    composer.f0(1561185010)
                    PropertyItems.PropertyHelperText(item, onItemClick, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            15 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val entry = items[index] as LabelEntry
                    composer.f0(659567313)
                    val changed = composer.f(onItemClick) or composer.h(entry)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(entry) }
                        composer.o0(onClick)
                    }
                    // LabelRow receives the stored lambda, which always passes the LabelEntry, not
                    // the index.
                    CommonUi.LabelRow(entry, onClick as () -> Unit, composer, 0)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            16 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Kinds 16 and 17 differ only in the composer.f0 number and the second
                    // callback: DefaultCallbacks.ignoreToggle here and
                    // DefaultCallbacks.ignoreChange there.
                    val item = items[index] as SelectableOption
                    composer.f0(-1905540656)
                    val changed = composer.f(onItemClick) or composer.h(item)
                    var onSelect = composer.P()
                    if (changed || onSelect === empty) {
                        // The lambda ignores its own argument and always reports this item, so any
                        // value OptionRow passes to it never reaches onItemClick.
                        onSelect = { _: Any? -> onItemClick(item) }
                        composer.o0(onSelect)
                    }
                    // The second callback is stored only when composer.P() returns the empty
                    // value, with no change check, so once set it is reused on every later pass.
                    var secondary = composer.P()
                    if (secondary === empty) {
                        secondary = DefaultCallbacks.ignoreToggle
                        composer.o0(secondary)
                    }
                    // OptionRow receives the item, the stored select lambda and the stored second
                    // callback, each cast back to (Any?) -> Unit.
                    UiHelpers6.OptionRow(
                        item,
                        onSelect as (Any?) -> Unit,
                        secondary as (Any?) -> Unit,
                        null,
                        composer,
                        392
                    )
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            17 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    val item = items[index] as SelectableOption
                    composer.f0(-414297577)
                    val changed = composer.f(onItemClick) or composer.h(item)
                    var onSelect = composer.P()
                    if (changed || onSelect === empty) {
                        onSelect = { _: Any? -> onItemClick(item) }
                        composer.o0(onSelect)
                    }
                    var secondary = composer.P()
                    if (secondary === empty) {
                        secondary = DefaultCallbacks.ignoreChange
                        composer.o0(secondary)
                    }
                    UiHelpers6.OptionRow(
                        item,
                        onSelect as (Any?) -> Unit,
                        secondary as (Any?) -> Unit,
                        null,
                        composer,
                        392
                    )
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
            else -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.f(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.d(index)) 32 else 16)
                }
                if (composer.U(dirty and 1, (dirty and 0x93) != 146)) {
                    // Any kind without its own branch lands here, so a wrong kind value fails at
                    // this cast unless the list holds GroupedConversation items.
                    val group = items[index] as GroupedConversation
                    composer.f0(540158131)
                    // Column layout node
                    val policy = ColumnLayouts.policyFor(top, ContentAlignments.start, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.l()
                    val materialized = androidx.compose.ui.b.c(composer, modifier)
                    val factory = androidx.compose.ui.node.d.b
                    composer.i0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.r0()
                    }
                    NodeUpdater.update(composer, policy, androidx.compose.ui.node.d.f)
                    NodeUpdater.update(composer, locals, androidx.compose.ui.node.d.e)
                    NodeUpdater.update(composer, keyHash, androidx.compose.ui.node.d.g)
                    NodeUpdater.updateKeyHash(composer, androidx.compose.ui.node.d.h_2)
                    NodeUpdater.update(composer, materialized, androidx.compose.ui.node.d.d)
                    val changed = composer.f(onItemClick) or composer.h(group)
                    var onClick = composer.P()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(group) }
                        composer.o0(onClick)
                    }
                    // Uses the same column, full-width row and divider layout as the shared inbox
                    // branch. Only the item type, the row composable and its last argument (392
                    // here, 384 there) differ.
                    GroupRows.GroupRow(
                        group,
                        onClick as () -> Unit,
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        composer,
                        392
                    )
                    val dividerModifier = Paddings.symmetricWithDefaults(modifier, 20.0f, 0.0f, 2)
                    CommonComposables.Separator(
                        1.0f,
                        54,
                        0,
                        (composer.j(AppTheme.localColors) as AppColors).dividerColor,
                        composer,
                        dividerModifier
                    )
                    composer.q(true)
                    composer.q(false)
                } else {
                    composer.X()
                }
            }
        }
        // Every branch falls through to this single return; nothing is returned from inside the
        // when.
        return Unit
    }
}
