/*
 * Draws loading placeholders, an emoji reaction chip, a voicemail top bar and a snippet list row
 * in Compose. It also adds non-UI helpers for emoji table lookup, selection direction, opening an
 * image viewer, analytics and schedule mapping, and CameraX surface classification. DotRow repeats
 * Indicator once per index and takes each placeholder width from ThemeColors.dot. showImageViewer
 * ties an overlay view, a viewer config and a dialog together through a ViewerHandle.
 * resolveSurfaceConfig sorts a requested size into a size class, by area or by exact match, and
 * builds the result through createSurfaceConfig.
 */
package unnamed

/*
 * Members of UiHelpers7's companion that wait on names not in the build yet (PlaceholderBox,
 * ReactionState, VoicemailState/TopBar, the typography tokens bodyRegular/bodyMedium/title1,
 * EmojiMetadataTable, the text-selection Direction/SelectableOrdering/SelectionAnchor, the image
 * viewer's MediaImageLoader/ViewerConfig/ViewerHandle, the analytics Organization schema and
 * OrganizationMembership, ScheduleInfoResponse/UserInfo, CameraX's SupportedSizes/SizeMath); they
 * belong in the companion and go back into it once these compile.
 */

import unnamed.OrganizationMembership

        /**
         * Skeleton row: a group at 38% of the width holds a 16 dp square and a bar at 80% of that
         * group. A second bar then takes widthFraction of the space the Row leaves after the
         * group.
         */
        @Composable
        @JvmStatic
        fun Indicator(widthFraction: Float, modifier: Modifier = Modifier) {
            Row(
                modifier = modifier
                    .fillMaxWidth(1.0f)
                    .padding(horizontal = 6.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(0.38f),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PlaceholderBox(Modifier.size(16.dp))
                    Spacer(Modifier.width(10.dp))
                    PlaceholderBox(Modifier.fillMaxWidth(0.8f).height(12.dp))
                }
                PlaceholderBox(Modifier.fillMaxWidth(widthFraction).height(12.dp))
            }
        }

        @Composable
        @JvmStatic
        fun DotRow(dotsCount: Int, modifier: Modifier) {
            Column(modifier = modifier) {
                // A dotsCount of zero or below draws an empty Column; each row passes its index to
                // ThemeColors.dot.
                for (i in 0 until dotsCount) {
                    Indicator(widthFraction = ThemeColors.dot(i))
                }
            }
        }

        @Composable
        @JvmStatic
        fun DetailsCard(item: ReactionState, modifier: Modifier = Modifier) {
            // A null onLongClick stays null, so the chip has no long-press action; otherwise the
            // callback receives the whole item.
            val onLongClick = item.onLongClick
            Box(
                modifier = modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(id = R.color.background_default))
                    .padding(2.5.dp)
                    .combinedClickable(
                        onLongClick = onLongClick?.let { callback -> { callback(item) } },
                        onClick = { item.onClick() },
                    )
            ) {
                Row(
                    modifier = Modifier.background(
                        colorResource(id = item.backgroundColorRes),
                        RoundedCornerShape(12.dp)
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        modifier = Modifier.padding(start = 7.dp, top = 1.dp, bottom = 3.dp),
                        horizontalArrangement = Arrangement.Absolute.spacedBy(2.dp),
                        verticalAlignment = Alignment.Top,
                    ) {
                        // distinct keeps first occurrences in order, while the count below uses
                        // the full list: emojis [👍, 👍, ❤] show 👍❤ followed by 3.
                        val uniqueList = item.emojis.distinct()

                        uniqueList.map { emoji ->
                            Text(
                                text = emoji, color = colorResource(id = R.color.gray_1),
                                style = TextStyles.title1
                            )
                        }
                    }
                    Text(
                        text = "${item.emojis.size}",
                        modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                        color = colorResource(id = item.textColorRes),
                        style = TextStyles.caption1Regular
                    )
                }
            }
        }

        @Composable
        @JvmStatic
        fun ActionBar(
            onBackCallDetail: () -> Unit,
            onCloseCallDetail: () -> Unit,
            onMenuClick: (VoicemailState) -> Unit,
            voicemailState: VoicemailState,
            modifier: Modifier = Modifier
        ) {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            // The back and close buttons go in the lambda passed positionally after modifier. The
            // menu button hands the current voicemailState to onMenuClick, and none of the buttons
            // has content of its own.
            TopBar(
                modifier,
                {
                    IconButton(onClick = onBackCallDetail) {
                    }
                    IconButton(onClick = onCloseCallDetail) {
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            onMenuClick(voicemailState)
                        }) {
                    }
                },
            )
        }

        @Composable
        @JvmStatic
        fun InfoRow(
            item: Snippet,
            onClick: () -> Unit,
            onLongClick: () -> Unit,
            modifier: Modifier = Modifier
        ) {
            // The click handler comes before background and padding, so the 20 dp start inset is
            // part of the touch target; the divider at the bottom starts at that inset, not at the
            // left edge.
            Column(
                modifier = modifier
                    .fillMaxWidth(1.0f)
                    .combinedClickable(onLongClick = onLongClick, onClick = onClick)
                    .background(colorResource(id = R.color.background_default))
                    .padding(start = 20.dp, end = 0.dp)
            ) {
                // A null name or text shows as an empty string; the second text stops at two lines
                // with an ellipsis.
                Text(
                    text = item.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(end = 20.dp)
                        .padding(top = 21.dp),
                    color = colorResource(id = R.color.gray_1),
                    style = TextStyles.bodyRegular
                )
                Text(
                    text = item.text ?: "",
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .padding(end = 20.dp)
                        .padding(top = 2.dp, bottom = 21.dp),
                    color = colorResource(id = R.color.gray_2),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyles.bodyMedium
                )
                HorizontalDivider(thickness = 1.dp, color = colorResource(id = R.color.gray_5))
            }
        }

        /**
         * Needs entries sorted ascending by code. With codes [10, 20, 30]: cp 20 returns 1 as an
         * exact match; cp 25 checks 20, moves low to 2, sees 25 < 30 and returns 1; cp 35 returns
         * 2; cp 5 returns 0. An empty table returns 0 without reading entries.
         */
        @JvmStatic
        fun binarySearchIndex(cp: Int, table: EmojiMetadataTable): Int {
            var low = 0
            var high = table.size - 1

            while (low < high) {
                // Halving the gap before adding low keeps the midpoint from overflowing Int, as
                // low + high could.
                val mid = (high - low) / 2 + low
                val entries = table.entries
                val code = entries[mid].code

                if (code == cp) {
                    return mid
                }
                if (code >= cp) {
                    high = mid - 1
                    continue
                }
                // Inside the loop mid is below high, so mid + 1 is at most high and the read of
                // entries[low] stays in bounds.
                low = mid + 1
                // The code point lies between this entry and the next one
                if (cp < entries[low].code) {
                    return mid
                }
            }
            return low
        }

        @JvmStatic
        fun resolveDirection(
            leftDir: Direction,
            rightDir: Direction,
            ordering: SelectableOrdering,
            index: Long,
            anchor: SelectionAnchor?
        ): Direction {
            // With an anchor, leftDir and rightDir are ignored. The ordering's comparator compares
            // the anchor's selectableId with index: negative gives BEFORE, positive AFTER, zero
            // ON.
            if (anchor != null) {
                val end = anchor.selectableId
                val result = ordering.idComparator.compare(end, index)
                if (result < 0) {
                    return Direction.BEFORE
                } else if (result > 0) {
                    return Direction.AFTER
                } else {
                    return Direction.ON
                }
            }

            // Without an anchor, the two directions decide through DirectionResolver.
            return DirectionResolver.resolve(leftDir, rightDir)
        }

        @JvmStatic
        fun showImageViewer(
            remoteUrls: ArrayList<String>,
            position: Int,
            imageView: ImageView?,
            context: Context,
            callback: () -> Unit
        ) {
            val overlayView = MediaOverlayView(context)
            overlayView.actionHandler = { }
            val inflater = LayoutInflater.from(context)
            // attachToParent is true, so the inflated overlay layout becomes a child of
            // overlayView, and its toolbar's navigation button dismisses that overlay.
            val binding = ViewMediaOverlayBinding.inflate(inflater, overlayView, true)
            overlayView.setBackgroundColor(context.getColor(R.color.locked_transparent))
            binding.toolbar.setNavigationOnClickListener { overlayView.dismiss() }

            val imageLoader = MediaImageLoader(context)
            val viewerConfig = ViewerConfig(remoteUrls, imageLoader)
            // position picks the first image shown, imageView (may be null) is the view to
            // transition from, and dismissing the viewer runs callback.
            viewerConfig.startPosition = position
            viewerConfig.overlayView = overlayView
            viewerConfig.transitionView = imageView
            viewerConfig.onDismissListener = { callback() }

            val viewerHandle = ViewerHandle()
            val dialog = com.stfalcon.imageviewer.viewer.dialog.a(context, viewerConfig)
            viewerHandle.dialog = dialog

            // With an empty list nothing is shown and only a warning tagged with the library_name
            // string is logged; the dialog is still created and the overlay's dismiss hook is
            // still registered.
            if (remoteUrls.isNotEmpty()) {
                dialog.c = true
                dialog.a.show()
            } else {
                Log.w(
                    context.getString(R.string.library_name),
                    "Images list cannot be empty! Viewer ignored."
                )
            }

            // Dismissing the overlay goes through viewerHandle, which already holds the dialog
            // assigned above.
            overlayView.setOnDismiss { viewerHandle.dismiss() }
        }

        /**
         * Field-by-field copy into the analytics schema type: a null membership stays null, and
         * analyticsId is null when analytics is null.
         */
        @JvmStatic
        fun Organization.toEventPayload() = com.telmelia.schema.base.Organization(
            id = id,
            createdAt = createdAt,
            employees = employees,
            industry = industry,
            name = name,
            pictureUrl = pictureUrl,
            slug = slug,
            updatedAt = updatedAt,
            membership = membership?.let {
                OrganizationMembership(
                    email = it.email,
                    firstName = it.firstName,
                    lastName = it.lastName,
                    id = it.id,
                    status = it.status,
                    title = it.title,
                    orgId = it.orgId,
                    role = it.role,
                    createdAt = it.createdAt,
                    updatedAt = it.updatedAt,
                    pictureUrl = it.pictureUrl,
                    directNumber = it.directNumber,
                    directNumberId = it.directNumberId
                )
            },
            analyticsId = analytics?.id
        )

        @JvmStatic
        fun ScheduleInfoResponse?.toUserInfo(): UserInfo {
            // isEnabled needs both times, but each missing time is defaulted on its own. A
            // response with start set and end null keeps start, takes DEFAULT_USER_TIME_END and is
            // disabled; a null receiver gets both defaults and is disabled.
            val isEnabled = (this?.start != null && this.end != null)
            val start = this?.start ?: UserInfo.DEFAULT_USER_TIME_START
            val endTime = this?.end ?: UserInfo.DEFAULT_USER_TIME_END

            return UserInfo(
                start = start, endTime = endTime, isEnabled = isEnabled
            )
        }

        @JvmStatic
        fun resolveSurfaceConfig(
            format: Int,
            size: Size,
            supportedSizes: SupportedSizes,
            surfaceManager: Int,
            sizesCalculator: SurfaceConfig.ConfigSource,
            streamUseCase: StreamUseCase
        ): SurfaceConfig {
            val formatMap = supportedSizes.formats
            // The output type is the format's entry in SurfaceConfig.h, or PRIV when there is
            // none.
            val outputConfigType = SurfaceConfig.h[format] ?: SurfaceConfig.ConfigType.PRIV
            var configSize = SurfaceConfig.ConfigSize.NOT_SUPPORT
            // Sizes are compared by area, not by dimensions, and every threshold is inclusive. If
            // vgaSize were 640x480, a 640x480 request (area 307200) would be VGA, and so would
            // 480x640.
            val sizeArea = (size.width * size.height)
            // Mode 1 uses only the per-format 720p and 1440p entries; an area above the 1440p
            // entry stays NOT_SUPPORT.
            if (surfaceManager == 1) {
                if (sizeArea <= SizeMath.area(supportedSizes.s720pSizes[format])) {
                    configSize = SurfaceConfig.ConfigSize.S720P_16_9
                } else if (sizeArea <= SizeMath.area(supportedSizes.s1440pSizes[format])) {
                    configSize = SurfaceConfig.ConfigSize.S1440P_4_3
                }
            } else if (sizesCalculator == SurfaceConfig.ConfigSource.FEATURE_COMBINATION_TABLE) {
                // This path needs exact equality: the first size class in SurfaceConfig.f whose e
                // equals size wins. MAXIMUM is the fallback only when size equals this format's
                // entry in formats.
                val maxPreviewSize = formatMap[format]
                for (candidate in SurfaceConfig.f) {
                    if (size == candidate.e) {
                        configSize = candidate
                        break
                    }
                }
                if (configSize == SurfaceConfig.ConfigSize.NOT_SUPPORT && size == maxPreviewSize) {
                    configSize = SurfaceConfig.ConfigSize.MAXIMUM
                }
            } else if (sizeArea <= SizeMath.area(supportedSizes.vgaSize)) {
                configSize = SurfaceConfig.ConfigSize.VGA
            } else if (sizeArea <= SizeMath.area(supportedSizes.previewSize)) {
                configSize = SurfaceConfig.ConfigSize.PREVIEW
            } else if (sizeArea <= SizeMath.area(supportedSizes.recordSize)) {
                configSize = SurfaceConfig.ConfigSize.RECORD
            } else {
                // Past the record area, the formats entry serves as the maximum and the extra
                // entry as the ultra-maximum; a size that fits neither stays NOT_SUPPORT.
                val maxPreviewSize = formatMap[format]
                val maxSize = supportedSizes.extra[format]
                // Within the maximum size (or none known), mode 2 still checks the ultra-maximum size
                if ((maxPreviewSize == null ||
                            sizeArea <= (maxPreviewSize.height * maxPreviewSize.width)) &&
                    surfaceManager != 2
                ) {
                    configSize = SurfaceConfig.ConfigSize.MAXIMUM
                    return createSurfaceConfig(outputConfigType, configSize, streamUseCase)
                }

                if (maxSize != null &&
                    sizeArea <= (maxSize.height * maxSize.width)
                ) {
                    configSize = SurfaceConfig.ConfigSize.ULTRA_MAXIMUM
                }
            }
            return createSurfaceConfig(outputConfigType, configSize, streamUseCase)
        }











import androidx.compose.foundation.text.selection.Direction
