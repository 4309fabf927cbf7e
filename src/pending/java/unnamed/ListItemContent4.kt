package unnamed


import androidx.compose.ui.materialize

import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import com.telmelia.featurev2.contactpicker.ContactPicker.Contact
import com.telmelia.models.communication.ConversationParticipant.Type
import com.skydoves.landscapist.glide.GlideRequestType
import com.telmelia.feature.contact.single.property.edit.composables.PropertyItems
import com.telmelia.featurev2.globalsearch.GlobalSearchComposablesKt
import com.telmelia.R
import com.telmelia.feature.contact.single.property.select.PropertyOption

// Item content of a lazy list; kind selects which row is rendered for items[index]
class ListItemContent4(
    @JvmField val items: List<Any?>,
    @JvmField val kind: Int,
    @JvmField val onItemClick: (Any?) -> Unit
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch reads p1 to p4 the same way: p2 is the list index, p3 the composer and p4 the
     * int flags. A value of the wrong type throws ClassCastException, and an index outside items
     * throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // These three are read once, before the branch on kind, so every row kind shares the same
        // arrangement, base modifier and empty marker.
        val top = Arrangements.top
        val modifier = Modifier.instance
        val empty = RememberSlots.empty
        // Any kind outside 0 to 17 falls to the else branch, which expects items[index] to be a
        // GroupedConversation.
        when (kind) {
            0 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                // Skip flags: bit 2/4 for the scope, 16/32 for the index
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                // Bits 16 and 32 are filled in here only when the caller left both clear;
                // caller-set bits are kept as given.
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, flags 128 with f and d both false gives 128 or 2 or 16 =
                // 146, so the else branch runs; flags 0 can never reach 146.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // A wrong element type throws ClassCastException here instead of drawing a
                    // row.
                    val entry = items[index] as EntryItem
                    composer.startReplaceGroup(-503419694)
                    // onItemClick is passed on as is, so EntryRow decides what argument the click
                    // carries.
                    EntryRows.EntryRow(entry, onItemClick, null, composer, 0)
                    // Each f0 call in this method is matched by one q(false) call before the
                    // branch ends.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // The cast allows null, but a null item then reaches the throw below, so null
                    // is never drawn.
                    val item = items[index] as RowItem?
                    composer.startReplaceGroup(-1758261138)
                    if (item == null) {
                        throw WhenErrors.noBranch(-1857833419, composer, false)
                    }
                    // Only ActionRowItem and HeaderRowItem are drawn; any other RowItem subtype
                    // throws.
                    if (item is ActionRowItem) {
                        composer.startReplaceGroup(-1758194613)
                        val changed = composer.changed(onItemClick) or composer.changedInstance(item)
                        var onClick = composer.rememberedValue()
                        // The click lambda is rebuilt only when onItemClick or the item reports a
                        // change, or when P() returns the empty marker; otherwise the value P()
                        // returned is reused.
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(item) }
                            composer.updateRememberedValue(onClick)
                        }
                        CommonComposables.ActionRow(item, onClick as () -> Unit, null, composer, 8)
                        composer.endReplaceGroup()
                        // Two q(false) calls close the group opened for this branch and the one
                        // opened above the null check.
                        composer.endReplaceGroup()
                    } else {
                        if (item !is HeaderRowItem) {
                            throw WhenErrors.noBranch(-1857833419, composer, false)
                        }
                        composer.startReplaceGroup(-1757923549)
                        // A header has no click handler; only its title is passed.
                        CommonComposables.HeaderRow(0, composer, null, item.title)
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val sharedInbox = items[index] as InboxItem
                    composer.startReplaceGroup(-1647549371)
                    // Column layout node
                    val policy = ColumnLayouts.policyFor(top, ContentAlignments.start, composer, 0)
                    // The next steps, from i0 down to the last NodeUpdater call, form the column
                    // that wraps the row and its divider; q(true) near the end closes it.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
                    // When S is true a node is created from the factory; otherwise r0 is called.
                    // The NodeUpdater calls that follow run in both cases.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, ComposeNodeDefaults.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                    // The click handler passes the InboxItem itself, not its index.
                    val changed = composer.changed(onItemClick) or composer.changedInstance(sharedInbox)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(sharedInbox) }
                        composer.updateRememberedValue(onClick)
                    }
                    InboxRows.InboxRow(
                        sharedInbox,
                        onClick as () -> Unit,
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        composer,
                        384
                    )
                    // The divider comes after the row inside the same column, so each list item
                    // carries its own separator.
                    val dividerModifier = Paddings.symmetricWithDefaults(modifier, 20.0f, 0.0f, 2)
                    CommonComposables.Separator(
                        1.0f,
                        54,
                        0,
                        (composer.consume(AppTheme.localColors) as AppColors).dividerColor,
                        composer,
                        dividerModifier
                    )
                    // q(true) closes the column begun at i0, and then q(false) matches the f0 call
                    // above.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Null and any subtype other than the five handled below both reach a throw,
                    // so every PreviewItem kind must be listed here.
                    val previewItem = items[index] as PreviewItem?
                    composer.startReplaceGroup(411395108)
                    if (previewItem == null) {
                        throw WhenErrors.noBranch(1260196799, composer, false)
                    }
                    if (previewItem is ImagePreview) {
                        composer.startReplaceGroup(1260197941)
                        // Image and video previews fall back to an empty string when uri is null;
                        // the GIF branch passes uri unchanged.
                        val image = ImageAttachmentData(previewItem.uri ?: "")
                        val description = StringResources.stringResource(
                            R.string.content_description_composer_image_attachment,
                            composer
                        )
                        val changed = composer.changed(onItemClick) or composer.changedInstance(previewItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.updateRememberedValue(onClick)
                        }
                        // Image and GIF tiles pass null in the overlay slot; only the video tile
                        // supplies one.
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
                        composer.endReplaceGroup()
                    } else if (previewItem is GifPreview) {
                        composer.startReplaceGroup(1260208544)
                        val image = ImageAttachmentData(previewItem.uri)
                        val description = StringResources.stringResource(
                            R.string.content_description_composer_gif_attachment,
                            composer
                        )
                        val changed = composer.changed(onItemClick) or composer.changedInstance(previewItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.updateRememberedValue(onClick)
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
                        composer.endReplaceGroup()
                    } else if (previewItem is VideoPreview) {
                        composer.startReplaceGroup(1260218675)
                        val image = ImageAttachmentData(previewItem.uri ?: "")
                        val description = StringResources.stringResource(
                            R.string.content_description_composer_video_attachment,
                            composer
                        )
                        val changed = composer.changed(onItemClick) or composer.changedInstance(previewItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.updateRememberedValue(onClick)
                        }
                        // The video tile adds an overlay built from the same preview item, which
                        // is why its trailing int arguments differ from the image and GIF calls.
                        AttachmentPreviews.ImageTile(
                            image,
                            description,
                            onClick as () -> Unit,
                            null,
                            ComposableLambdaFactory.rememberComposableLambda(1191873122, PreviewOverlayContent(previewItem, 1), composer),
                            composer,
                            24576,
                            8
                        )
                        composer.endReplaceGroup()
                    } else if (previewItem is DocumentPreview) {
                        composer.startReplaceGroup(1260232123)
                        val changed = composer.changed(onItemClick) or composer.changedInstance(previewItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.updateRememberedValue(onClick)
                        }
                        // Document and link tiles take the preview item whole, with no
                        // ImageAttachmentData or content description built here.
                        AttachmentPreviews.DocumentTile(previewItem, onClick as () -> Unit, null, composer, 8)
                        composer.endReplaceGroup()
                    } else {
                        if (previewItem !is LinkPreview) {
                            throw WhenErrors.noBranch(1260196799, composer, false)
                        }
                        composer.startReplaceGroup(1260237953)
                        val changed = composer.changed(onItemClick) or composer.changedInstance(previewItem)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === empty) {
                            onClick = { onItemClick(previewItem) }
                            composer.updateRememberedValue(onClick)
                        }
                        AttachmentPreviews.LinkTile(previewItem, onClick as () -> Unit, null, composer, 0)
                        composer.endReplaceGroup()
                    }
                    // This q(false) matches the f0 call made before the null check; each type
                    // branch has already closed its own group.
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Unlike the other kinds, the click here reports the list index, so the
                    // receiver must look the attachment up by position.
                    val fileAttachment = items[index] as FileAttachment
                    composer.startReplaceGroup(-1625612601)
                    // The index counts as changed when the index bits equal 32, or when bit 64 is
                    // set and d(index) returns true. Example: index bits 32 give 32 xor 48 = 16,
                    // which is not above 32, but the second test matches, so the lambda is
                    // rebuilt. Index bits 16 match neither test, so only a change to onItemClick
                    // rebuilds it.
                    val changed = composer.changed(onItemClick) or
                        ((((dirty and 0x70) xor 0x30) > 32 && composer.changed(index)) || (dirty and 0x30) == 32)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(index) }
                        composer.updateRememberedValue(onClick)
                    }
                    FileRows.FileRow(fileAttachment, onClick as () -> Unit, null, composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val contact = items[index] as Contact
                    composer.startReplaceGroup(1871639797)
                    // This kind checks the contact with f, while the other kinds check their items
                    // with h.
                    val changed = composer.changed(onItemClick) or composer.changed(contact)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(contact) }
                        composer.updateRememberedValue(onClick)
                    }
                    ContactRows.ContactRow(contact, onClick as () -> Unit, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // A participant row has no remembered click lambda; onItemClick is handed
                    // straight to ParticipantRow.
                    val vx = items[index] as ParticipantItem
                    composer.startReplaceGroup(-1605362859)
                    val displayName = vx.displayName
                    val primaryPhone = vx.primaryPhone
                    // The inbox number is only shown for shared inbox participants
                    val inboxNumber = if (vx.type != Type.SharedInbox) null else vx.inboxNumber
                    var formattedNumber: String? = null
                    if (inboxNumber != null) {
                        formattedNumber = Formatters.formatter.format(inboxNumber)
                    }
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
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val propertyItem = items[index] as PropertyOption
                    composer.startReplaceGroup(767045575)
                    // The full-width clickable modifier wraps the Box, so the whole row, not just
                    // the text, takes the tap.
                    val fullWidth = SizeModifiers.widthFraction(modifier, 1.0f)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(propertyItem)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(propertyItem) }
                        composer.updateRememberedValue(onClick)
                    }
                    // The Box built from the steps below uses this clickable modifier, not the
                    // bare one, so the tap target spans the full width.
                    val clickable = androidx.compose.foundation.e.c(
                        fullWidth,
                        false,
                        null,
                        null,
                        onClick as () -> Unit,
                        15
                    )
                    // Box layout node
                    val policy = LayoutInternals.boxMeasurePolicy(ContentAlignments.topStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(clickable)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, ComposeNodeDefaults.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                    // The label fills the width, with 20 and 16 passed as its symmetric padding.
                    val textModifier = Paddings.symmetric(
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        20.0f,
                        16.0f
                    )
                    val text = propertyItem.label
                    val style = TextStyles.body
                    TextComposable.text(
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
                    // q(true) closes the Box begun at i0, and then q(false) matches the f0 call
                    // above.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                // Only this kind receives a GridCellScope in p1; every other kind expects a
                // TransitionSpecFactory, so passing the wrong scope throws.
                val scope = p1 as GridCellScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val pastMedia = items[index] as PastMedia
                    composer.startReplaceGroup(202108506)
                    // At 0.47 of the width, two tiles take 94% of a row, leaving 6% between or
                    // around them.
                    val size = CommonUi.clipTo(
                        SizeModifiers.widthFraction(modifier, 0.47f),
                        CornerShapes.rounded(8.0f)
                    )
                    val changed = composer.changed(onItemClick) or composer.changedInstance(pastMedia)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(pastMedia) }
                        composer.updateRememberedValue(onClick)
                    }
                    val clickable = androidx.compose.foundation.e.c(
                        size,
                        false,
                        null,
                        null,
                        onClick as () -> Unit,
                        15
                    )
                    // Media is always requested as GIF, whatever the item holds.
                    val type = GlideRequestType.GIF
                    // The image model is rebuilt only when pastMedia changes; a change to
                    // onItemClick alone keeps the old model.
                    val mediaChanged = composer.changedInstance(pastMedia)
                    var imageModel = composer.rememberedValue()
                    if (mediaChanged || imageModel === empty) {
                        // The model is a lambda that produces the value from pastMedia when
                        // called, not the value itself.
                        imageModel = ItemValueLambda(pastMedia, 7)
                        composer.updateRememberedValue(imageModel)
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
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val query = items[index] as SearchQuery
                    composer.startReplaceGroup(-803999993)
                    val text = query.text
                    val changed = composer.changed(onItemClick) or composer.changedInstance(query)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(query) }
                        composer.updateRememberedValue(onClick)
                    }
                    GlobalSearchComposablesKt.SearchTextRow(text, onClick as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as RecentItem
                    composer.startReplaceGroup(552037819)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(item)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(item) }
                        composer.updateRememberedValue(onClick)
                    }
                    RecentRows.RecentRow(item, onClick as () -> Unit, composer, 8)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val campaign = items[index] as Campaign
                    composer.startReplaceGroup(369031113)
                    // onItemClick is passed on as is, so CampaignRow decides what argument the
                    // click carries.
                    CampaignRows.CampaignRow(campaign, onItemClick, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val campaign = items[index] as CampaignSummary
                    composer.startReplaceGroup(817191261)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(campaign)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(campaign) }
                        composer.updateRememberedValue(onClick)
                    }
                    // This branch and the next draw the same SummaryCard from a CampaignSummary;
                    // only the group key given to f0 differs.
                    CampaignSummaryRows.SummaryCard(campaign, onClick as () -> Unit, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val campaign = items[index] as CampaignSummary
                    composer.startReplaceGroup(1273917830)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(campaign)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(campaign) }
                        composer.updateRememberedValue(onClick)
                    }
                    CampaignSummaryRows.SummaryCard(campaign, onClick as () -> Unit, null, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as String
                    composer.startReplaceGroup(1561185010)
                    // The element must be a plain String, and onItemClick goes to
                    // PropertyHelperText unwrapped.
                    PropertyItems.PropertyHelperText(item, onItemClick, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val entry = items[index] as LabelEntry
                    composer.startReplaceGroup(659567313)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(entry)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(entry) }
                        composer.updateRememberedValue(onClick)
                    }
                    CommonUi.LabelRow(entry, onClick as () -> Unit, composer, 0)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SelectableOption
                    composer.startReplaceGroup(-1905540656)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(item)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === empty) {
                        // The select callback ignores its own argument and always reports the
                        // item, not the value the row passes.
                        onSelect = { _: Any? -> onItemClick(item) }
                        composer.updateRememberedValue(onSelect)
                    }
                    // The secondary callback is stored once, when the slot holds the empty marker,
                    // and is never rebuilt, because it depends on neither the item nor
                    // onItemClick.
                    var secondary = composer.rememberedValue()
                    if (secondary === empty) {
                        // This kind uses ignoreToggle; kind 17 builds the same row with
                        // ignoreChange.
                        secondary = DefaultCallbacks.ignoreToggle
                        composer.updateRememberedValue(secondary)
                    }
                    UiHelpers6.OptionRow(
                        item,
                        onSelect as (Any?) -> Unit,
                        secondary as (Any?) -> Unit,
                        null,
                        composer,
                        392
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val item = items[index] as SelectableOption
                    composer.startReplaceGroup(-414297577)
                    val changed = composer.changed(onItemClick) or composer.changedInstance(item)
                    var onSelect = composer.rememberedValue()
                    if (changed || onSelect === empty) {
                        onSelect = { _: Any? -> onItemClick(item) }
                        composer.updateRememberedValue(onSelect)
                    }
                    var secondary = composer.rememberedValue()
                    if (secondary === empty) {
                        secondary = DefaultCallbacks.ignoreChange
                        composer.updateRememberedValue(secondary)
                    }
                    UiHelpers6.OptionRow(
                        item,
                        onSelect as (Any?) -> Unit,
                        secondary as (Any?) -> Unit,
                        null,
                        composer,
                        392
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val scope = p1 as TransitionSpecFactory
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val flags = (p4 as Number).toInt()
                var dirty = if ((flags and 6) == 0) flags or (if (composer.changed(scope)) 4 else 2) else flags
                if ((flags and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Besides every other unlisted kind, this is also where the
                    // GroupedConversation rows land; any other element type throws here.
                    val group = items[index] as GroupedConversation
                    composer.startReplaceGroup(540158131)
                    // Column layout node
                    val policy = ColumnLayouts.policyFor(top, ContentAlignments.start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeNodeDefaults.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, ComposeNodeDefaults.SetMeasurePolicy)
                    NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                    NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                    NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                    NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                    // The handler passes the whole group, not its index, matching the inbox
                    // branch.
                    val changed = composer.changed(onItemClick) or composer.changedInstance(group)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = { onItemClick(group) }
                        composer.updateRememberedValue(onClick)
                    }
                    GroupRows.GroupRow(
                        group,
                        onClick as () -> Unit,
                        SizeModifiers.widthFraction(modifier, 1.0f),
                        composer,
                        392
                    )
                    // As in kind 2, the divider sits inside the column after the row, so it is
                    // added and removed with its item.
                    val dividerModifier = Paddings.symmetricWithDefaults(modifier, 20.0f, 0.0f, 2)
                    CommonComposables.Separator(
                        1.0f,
                        54,
                        0,
                        (composer.consume(AppTheme.localColors) as AppColors).dividerColor,
                        composer,
                        dividerModifier
                    )
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The result is always Unit, whatever the kind.
        return Unit
    }
}
