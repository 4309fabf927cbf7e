/*
 * Turns attachments into conversation UI items and turns parsed vCard properties back into a
 * Contact. Both attachment mappers split their input by whether the mime type resolves to a media
 * file type, gather all media into one VisualMedia group placed first, then map each remaining
 * attachment to a ContactListItem, Audio or FileItem by its file type. The pending mapper reads
 * upload progress from the resources, while the message mapper asks the attachment info provider
 * for file size text and wires click and action handlers. fromVCard starts from a bare Contact and
 * fills names, company, address, website, social and communication items from the first matching
 * properties.
 */
package com.telmelia.feature.conversation

import com.telmelia.R
import com.telmelia.common.android.media.AudioPlayer
import com.telmelia.common.android.sharedui.composables.mediagallery.VisualMediaItemState
import ezvcard.VCardVersion
import kotlinx.coroutines.withContext
import unnamed.AddressKind
import unnamed.AddressProperty
import unnamed.Audio
import unnamed.AudioSliderState
import unnamed.AvatarStates
import unnamed.CardProperty
import unnamed.Contact
import unnamed.ContactCommunication
import unnamed.ContactIdentity
import unnamed.ContactListItem
import unnamed.ConversationUtils
import unnamed.CoroutineDispatchers
import unnamed.DefaultAccount
import unnamed.EmailKind
import unnamed.EmailProperty
import unnamed.FileItem
import unnamed.FileType
import unnamed.ItemAttachmentParams
import unnamed.LocalAttachment
import unnamed.LocalAttachmentMappingResources
import unnamed.MediaItem
import unnamed.MediaMappingResources
import unnamed.MultiSelectMode
import unnamed.NoneSelectionType
import unnamed.NumberKind
import unnamed.OrganizationProperty
import unnamed.OtherKind
import unnamed.PhotoProperty
import unnamed.ReadOnlyList
import unnamed.StateValue
import unnamed.StringType
import unnamed.StructuredNameProperty
import unnamed.TextUriContent
import unnamed.TimestampProvider
import unnamed.TypedProperty
import unnamed.UnknownContactItemType
import unnamed.UrlKind
import unnamed.UrlProperty
import unnamed.VCardProperties
import unnamed.VisualMedia
import unnamed.VisualMediaItem
import unnamed.WebsiteProperty
import unnamed.fileTypeIcon
import unnamed.formatBytes
import unnamed.getFileName
import unnamed.isMedia
import unnamed.mimeToFileType
import unnamed.parser
import unnamed.provider
import unnamed.resolveText
import unnamed.toPersistentListOrNull

/**
 * Maps attachments held locally by the composer. The four values read from resources here are
 * reused for every attachment, and progress is requested per item only when
 * shouldDisplayUploadProgress is true.
 */
fun mapPendingAttachments(
    attachments: List<LocalAttachment>,
    resources: LocalAttachmentMappingResources,
): ReadOnlyList<Any>? {
    val resourceProvider = resources.resourceProvider
    val attachmentInfoProvider = resources.attachmentInfoProvider
    val uploadUseCase = resources.uploadProgressUseCase
    val shouldDisplayUploadProgress = resources.shouldDisplayUploadProgress
    return buildList {
        // partition keeps input order inside each half, but the output always puts the media group
        // before every other item. For example, [pdf, image, audio] becomes [VisualMedia(image),
        // FileItem(pdf), Audio].
        val (visualAttachments, otherAttachments) = attachments
            .partition { it.mimeType.mimeToFileType().isMedia() }

        // With no media attachments, no VisualMedia group is built, so the result holds only the
        // other items.
        if (visualAttachments.isNotEmpty()) {
            visualAttachments
                .map {
                    // Any media type that is not FileType.Image is marked as VIDEO.
                    VisualMediaItem(
                        url = it.urlOrPath,
                        type = when (it.mimeType.mimeToFileType()) {
                            is FileType.Image -> VisualMediaItemState.VisualMediaType.IMAGE
                            else -> VisualMediaItemState.VisualMediaType.VIDEO
                        },
                        progress = if (shouldDisplayUploadProgress) {
                            // Upload progress is looked up by client message id and path. A null
                            // answer becomes 0f, so a tracked item still shows a progress value
                            // instead of none.
                            uploadUseCase(
                                ItemAttachmentParams(it.clientMessageId, it.urlOrPath),
                                null
                            ) ?: 0f
                        } else null
                    )
                }
                .toPersistentListOrNull()
                ?.let {
                    // The group is added only when toPersistentListOrNull returns a list. Every
                    // item in it shares the resources' clientMessageId.
                    add(
                        VisualMedia(
                            clientMessageId = resources.clientMessageId,
                            items = it,
                            isSent = resources.onMediaClick,
                            messageId = null,
                        )
                    )
                }
        }
        // Each non-media attachment yields exactly one item, in input order, after the media
        // group.
        otherAttachments
            .map {
                val mimeType = it.mimeType
                val fileSize = it.fileSize
                val clientMessageId = it.clientMessageId
                val urlOrPath = it.urlOrPath
                // The file type is resolved once and reused for both the branch and the icon.
                val fileType = mimeType.mimeToFileType()
                when (fileType) {
                    FileType.Contact -> {
                        // getContact may return null. In that case the name falls back to an empty
                        // string and the avatar is built from a null source.
                        val contact = attachmentInfoProvider.getContact(urlOrPath)
                        ContactListItem(
                            clientMessageId = resources.clientMessageId,
                            url = it.urlOrPath,
                            avatarState = AvatarStates.fromAvatarSourceDefault(
                                sourceData = contact,
                                size = 34f,
                            ),
                            name = contact?.resolveText() ?: "",
                            typeTitle = resourceProvider.getString(R.string.conversation_contact_title),
                            isSent = resources.sentState,
                            uploadProgress = if (shouldDisplayUploadProgress) {
                                uploadUseCase(
                                    ItemAttachmentParams(clientMessageId, urlOrPath),
                                    null
                                ) ?: 0f
                            } else null
                        )
                    }

                    FileType.Audio -> {
                        // Playback state is fetched or created per urlOrPath, so items sharing a
                        // path share one state. The slider takes positionLabel as its progress and
                        // position as its duration, and it shows loading only while the status is
                        // LOADING.
                        val playbackState = attachmentInfoProvider.getOrCreatePlaybackState(urlOrPath)
                        // The attachment's own file name is kept only if it contains a dot.
                        // Otherwise the audio string resource is shown, so "rec" displays the
                        // resource text while "rec.m4a" is kept.
                        Audio(
                            clientMessageId = resources.clientMessageId,
                            url = it.urlOrPath,
                            state = FileItem(
                                clientMessageId = resources.clientMessageId,
                                url = it.urlOrPath,
                                icon = fileType.fileTypeIcon(),
                                fileName = it.getFileName()
                                    .takeIf { name -> name.contains(".") }
                                    ?: resourceProvider.getString(R.string.audio),
                                fileSize = formatBytes(fileSize),
                                isSent = resources.sentState
                            ),
                            slider = AudioSliderState(
                                url = it.urlOrPath,
                                progress = playbackState.positionLabel,
                                duration = playbackState.position,
                                onSlideChange = attachmentInfoProvider::onAudioSlidingChange,
                                onSlideChangeFinished = attachmentInfoProvider::onAudioSlidingChangeFinished,
                                showLoading = playbackState.status == AudioPlayer.AudioStatus.LOADING,
                                startPauseState = ConversationUtils.playbackButtonState(
                                    state = playbackState,
                                    resourceProvider = resourceProvider
                                ),
                                onStartPauseClick = attachmentInfoProvider::onAudioStartPauseClick
                            ),
                            uploadProgress = if (shouldDisplayUploadProgress) {
                                uploadUseCase(
                                    ItemAttachmentParams(clientMessageId, urlOrPath),
                                    null
                                ) ?: 0f
                            } else null
                        )
                    }

                    else -> FileItem(
                        clientMessageId = resources.clientMessageId,
                        url = it.urlOrPath,
                        icon = fileType.fileTypeIcon(),
                        fileName = it.getFileName(),
                        fileSize = formatBytes(fileSize),
                        isSent = resources.sentState,
                        uploadProgress = if (shouldDisplayUploadProgress) {
                            uploadUseCase(
                                ItemAttachmentParams(clientMessageId, urlOrPath),
                                null
                            ) ?: 0f
                        } else null
                    )
                }
            }
            .let {
                // Appends the mapped non-media items after the optional media group.
                addAll(it)
            }
    }.toPersistentListOrNull()
}

/**
 * Maps attachments of an existing message. Mime type and file name may be null here, media items
 * never carry progress, and file size text comes from the info provider by URL rather than from a
 * byte count.
 */
fun mapMessageAttachments(
    attachments: List<MediaItem>,
    resources: MediaMappingResources,
): ReadOnlyList<Any>? {
    val resourceProvider = resources.resourceProvider
    val attachmentInfoProvider = resources.attachmentInfoProvider
    return buildList {
        // A null mime type fails the media test and lands among the other attachments.
        val (visualAttachments, otherAttachments) = attachments
            .partition { it.mimeType?.mimeToFileType()?.isMedia() == true }

        if (visualAttachments.isNotEmpty()) {
            visualAttachments
                .map {
                    VisualMediaItem(
                        url = it.url,
                        type = when (it.mimeType?.mimeToFileType()) {
                            is FileType.Image -> VisualMediaItemState.VisualMediaType.IMAGE
                            else -> VisualMediaItemState.VisualMediaType.VIDEO
                        },
                        progress = null
                    )
                }
                .toPersistentListOrNull()
                ?.let {
                    add(
                        VisualMedia(
                            clientMessageId = resources.clientMessageId,
                            items = it,
                            messageId = resources.onAttachmentAction,
                            isSent = resources.onMediaClick,
                        )
                    )
                }
        }
        // Attachments whose mime type is null are dropped here, so they produce no item at all.
        otherAttachments
            .filterNot { it.mimeType == null }
            .map {
                val mimeType = it.mimeType
                val fileName = it.fileName
                val urlOrPath = it.url
                // The file type stays nullable. The fallback branch below uses the blank media
                // icon when it is null.
                val fileType = mimeType?.mimeToFileType()
                when (fileType) {
                    FileType.Contact -> {
                        // As in the pending mapper, a missing contact gives an empty name and a
                        // null avatar source.
                        val contact = attachmentInfoProvider.getContact(urlOrPath)
                        ContactListItem(
                            clientMessageId = resources.clientMessageId,
                            url = it.url,
                            avatarState = AvatarStates.fromAvatarSourceDefault(
                                sourceData = contact,
                                size = 34f,
                            ),
                            name = contact?.resolveText() ?: "",
                            typeTitle = resourceProvider.getString(R.string.conversation_contact_title),
                            isSent = resources.sentState,
                            messageId = resources.onContactClick,
                            hideContent = resources.onAttachmentAction,
                        )
                    }

                    FileType.Audio -> {
                        // The playback state is shared per URL, as in the pending mapper.
                        val playbackState = attachmentInfoProvider.getOrCreatePlaybackState(urlOrPath)
                        // The displayed name is used only when it is non-null and contains a dot.
                        // Otherwise the audio string resource is shown.
                        Audio(
                            clientMessageId = resources.clientMessageId,
                            url = it.url,
                            state = FileItem(
                                clientMessageId = resources.clientMessageId,
                                url = it.url,
                                icon = fileType.fileTypeIcon(),
                                fileName = fileName?.takeIf { name -> name.contains(".") }
                                    ?: resourceProvider.getString(R.string.audio),
                                fileSize = attachmentInfoProvider.getFileSizeText(urlOrPath),
                                isSent = resources.sentState
                            ),
                            slider = AudioSliderState(
                                url = it.url,
                                progress = playbackState.positionLabel,
                                duration = playbackState.position,
                                onSlideChange = attachmentInfoProvider::onAudioSlidingChange,
                                onSlideChangeFinished = attachmentInfoProvider::onAudioSlidingChangeFinished,
                                showLoading = playbackState.status == AudioPlayer.AudioStatus.LOADING,
                                startPauseState = ConversationUtils.playbackButtonState(
                                    state = playbackState,
                                    resourceProvider = resourceProvider
                                ),
                                onStartPauseClick = attachmentInfoProvider::onAudioStartPauseClick
                            ),
                            messageId = resources.onFileClick,
                            hideContent = resources.onAttachmentAction
                        )
                    }

                    else -> FileItem(
                        clientMessageId = resources.clientMessageId,
                        url = it.url,
                        icon = fileType?.fileTypeIcon()
                            ?: R.drawable.ic_media_type_blank,
                        fileName = fileName.orEmpty(),
                        fileSize = attachmentInfoProvider.getFileSizeText(urlOrPath),
                        isSent = resources.sentState,
                        messageId = resources.onFileClick,
                        hideContent = resources.onAttachmentAction,
                    )
                }
            }
            .let {
                addAll(it)
            }
    }.toPersistentListOrNull()
}

/**
 * Convert vCard to domain Contact
 */
fun fromVCard(vcard: VCardProperties, identity: ContactIdentity): Contact {
    // The contact id comes from the identity. The account id is read separately for each
    // communication item below.
    val id = identity.id()

    // Base contact created with an empty second argument. Fields not overridden in the copy at the
    // end keep whatever create set.
    val imAccount = Contact.create(id, "")

    // firstName and lastName are read from the PhotoProperty returned by getProperty. If there is
    // none, both stay null.
    val structuredName = vcard.getProperty(PhotoProperty::class.java)
    val firstName = structuredName?.firstName
    val lastName = structuredName?.lastName

    // social is the text of the first StructuredNameProperty, or null when there is none or its
    // text is null.
    val social = vcard.getProperties(StructuredNameProperty::class.java)
        .map { it?.text }
        .firstOrNull()

    // company is the first organization value. It is null when the property or its values are
    // absent.
    val company = vcard.getProperty(OrganizationProperty::class.java)?.values?.firstOrNull()

    // Only the first AddressProperty counts. Its values are joined with commas, so ["1 Main St",
    // "Apt 2"] becomes "1 Main St,Apt 2". An empty value list gives null, even when a later
    // address has values.
    val address = vcard.getProperties(AddressProperty::class.java).map { address ->
        address?.takeIf { it.values.isNotEmpty() }?.values?.let { java.lang.String.join(",", it) }
    }.firstOrNull()

    // website is the value of the first WebsiteProperty, if any.
    val website = vcard.getProperties(WebsiteProperty::class.java).map { it?.value }.firstOrNull()

    val communications = mutableListOf<ContactCommunication>()

    // Each property is paired with its label by finding the first TypedProperty in the same
    // non-null group. toVCard writes each item and its label under the same index group. An
    // ungrouped property gets no label and falls back to "email", "Url" or "Phone".
    vcard.propertiesByClass.values().map { vCardProperty ->
        // The label of a property is stored in a separate property of the same group
        val contactProperty = vcard.propertiesByClass.values()
            .filterIsInstance<TypedProperty>().firstOrNull { it.group != null && it.group == vCardProperty?.group }
        // accountId and timestamp are read again for every property. The one timestamp fills both
        // timestamp positions of the item.
        val accountId = identity.accountId()
        val timestamp = TimestampProvider.currentTimestamp()
        when (vCardProperty) {
            is EmailProperty -> {
                // An email becomes an EmailKind item whose value is the address as stored.
                ContactCommunication(
                    EmailKind, accountId,
                    contactProperty?.value ?: ("email"),
                    null,
                    vCardProperty.value,
                    timestamp, null, timestamp
                )
            }

            is UrlProperty -> {
                // A URL property becomes a UrlKind item. toVCard exports no URL items, so these
                // only come from vCards written elsewhere.
                ContactCommunication(
                    UrlKind, accountId,
                    contactProperty?.value ?: ("Url"),
                    null,
                    vCardProperty.value,
                    timestamp, null, timestamp
                )
            }

            is TextUriContent -> {
                // A phone-like property becomes a DefaultAccount item. Its text is passed through
                // parser and stored in normalized form, and null text gives a null value.
                ContactCommunication(
                    DefaultAccount, accountId,
                    contactProperty?.value ?: ("Phone"),
                    null,
                    vCardProperty.text?.let { parser.parse(it).normalized },
                    timestamp, null, timestamp
                )
            }

            else -> null
        }
    }
        .forEach {
            // Properties of any other class map to null and are skipped. The kept items follow the
            // iteration order of propertiesByClass.
            if (it != null) {
                communications += it
            }
        }

    // The base contact is copied with every parsed field, null ones included, so absent properties
    // clear those fields rather than keep defaults from create.
    return imAccount.copy(
        firstName = firstName,
        lastName = lastName,
        company = company,
        address = address,
        website = website,
        social = social,
        contactItems = communications,
    )
}

