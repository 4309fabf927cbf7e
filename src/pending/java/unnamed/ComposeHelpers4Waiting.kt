/*
 * Holds Android utilities and composables that share the Compose changed-bits protocol. The
 * utilities cover permission checks and requests, drawable rasterizing, a cached color-state-list
 * loader and a per-view-model coroutine scope. Each composable packs a 3-bit slot per parameter
 * into a dirty mask, skips its body when every slot reads unchanged, emits layout nodes otherwise,
 * and ends by storing a lambda that can re-run it. A constraint-grouping routine walks widget
 * anchors to collect dependent widgets into numbered groups. Shared state is limited to the color
 * cache, the view-model lock and the singleton composable lambdas built at class init.
 */
package unnamed

/*
 * Members of ComposeHelpers4 that wait on names not in the build yet (mostly copies of library code
 * under invented names: ExecutorCompat/HandlerExecutor, Preconditions6/NotificationAccess,
 * ScopedViewModel/CloseableScope, Constraints3/ComposeErrors, LaunchDarkly's obfuscated builder j and
 * FlagSource, ScaleTarget, the compiled composables' lambda classes); they belong in the class and go
 * back into it once these compile.
 */

        @JvmField
        public val DEFAULT_MARKER: DefaultMarker = DefaultMarker(0)

        /**
         * Each slot is built once when the class initializes, so every caller shares one lambda
         * instance; the first number is the group key the runtime uses to identify that lambda's
         * group.
         */
        @JvmField
        public val ComposableSlotOne: ComposableLambda =
            composableLambdaInstance(1432857078, false, SelectorContentLambda(8))

        @JvmField
        public val ComposableSlotTwo: ComposableLambda =
            composableLambdaInstance(1467661199, false, SwitchContentLambda(9))

        @JvmField
        public val ComposableSlotThree: ComposableLambda =
            composableLambdaInstance(-1092792954, false, SwitchContentLambda(10))

        @JvmField
        public val ComposableSlotFour: ComposableLambda =
            composableLambdaInstance(1456593140, false, CaseContentLambda(13))

        @JvmField
        public val ComposableSlotFive: ComposableLambda =
            composableLambdaInstance(-621553741, false, IndexedContentLambda(28))

        @JvmField
        public val ComposableSlotSix: ComposableLambda =
            composableLambdaInstance(1996028391, false, IndexedContentLambda(29))

        init {
            // These two slots are built but never kept.
            composableLambdaInstance(-1538042251, false, VariantContentLambda(0))
            composableLambdaInstance(1324557993, false, VariantContentLambda(1))
        }

        /**
         * Monitor for getViewModelScope, so two threads asking for one view model's scope cannot
         * each create and register a separate scope.
         */
        @JvmField
        public val VIEW_MODEL_LOCK: ScopeLock = ScopeLock(3)

        /**
         * Validates the permissions and requests them from the activity with requestCode. Below
         * API 33 the indexes of POST_NOTIFICATIONS entries are collected.
         */
        fun requestPermissionsSafely(activity: Activity, permissions: Array<String>, requestCode: Int) {
            var ungrantedPermissionIndexes: HashSet<Int> = HashSet<Int>()
            for (i in permissions.indices) {
                val permission = permissions[i]
                // An empty entry reports an illegal argument naming the whole array and returns
                // before any request is made.
                if (TextUtils.isEmpty(permission)) {
                    val builder = StringBuilder("Permission request for permissions ")
                    ErrorHelper.illegalArgument(
                        InlineHelpers.appendBoth(Arrays.toString(permissions), " must not contain null or empty values", builder)
                    )
                    return
                }
                // Notification permission does not exist before API 33
                if (Build.VERSION.SDK_INT < 33) {
                    if (TextUtils.equals(permission, "android.permission.POST_NOTIFICATIONS")) {
                        ungrantedPermissionIndexes.add(i)
                    }
                }
            }
            val ungrantedPermissionCount: Int = ungrantedPermissionIndexes.size
            var requestedPermissions: Array<String?>
            if (ungrantedPermissionCount > 0) {
                // Sized to leave out the notification entries. Example: three permissions with one
                // POST_NOTIFICATIONS on API 31 gives a two-slot array.
                requestedPermissions = arrayOfNulls(permissions.size - ungrantedPermissionCount)
            } else {
                requestedPermissions = permissions as Array<String?>
            }
            if (ungrantedPermissionCount > 0) {
                // When every entry is POST_NOTIFICATIONS on a device below API 33, nothing is
                // requested. Example: a single-entry array gives count 1 equal to size 1.
                if (ungrantedPermissionCount == permissions.size) {
                    return
                }
                var index = 0
                // Copies the remaining entries in their original order, with index counting only
                // the kept ones.
                for (i in permissions.indices) {
                    if (!ungrantedPermissionIndexes.contains(i)) {
                        requestedPermissions[index] = permissions[i]
                        index++
                    }
                }
            }
            activity.requestPermissions(permissions, requestCode)
        }

        /**
         * Returns a value for key from the ValueProvider found in the composition locals,
         * remembered across recompositions. The dirty test follows the changed-bits encoding.
         * Caller bits 4 (different) force a refresh, bits 2 (same) or 6 (static) skip it, and bits
         * 0 (uncertain) defer to composer.changed(key). Example: changed 0 gives (0 xor 6) = 6 >
         * 4, so the composer is asked.
         */
        fun rememberProvidedState(key: ProvidedKey, defaultValue: () -> Any?, composer: Composer, changed: Int): Any? {
            val provider = composer.consume(ProviderLocals.localValueProvider) as ValueProvider
            val dirty = (((changed and 0xe) xor 6) > 4 && composer.changed(key)) || (changed and 6) == 4
            var remembered = composer.rememberedValue()
            val empty = ComposerSlots.EMPTY
            if (dirty || remembered === empty) {
                // A restored value identical to UNSET_VALUE means nothing was saved, so
                // defaultValue is invoked. The holder's flag is true only on that default path.
                val restored = provider.restore(key)
                remembered = if (restored !== UNSET_VALUE) {
                    ProvidedValueHolder(key, restored, provider, false)
                } else {
                    ProvidedValueHolder(key, defaultValue.invoke(), provider, true)
                }
                composer.updateRememberedValue(remembered)
            }
            val holder = remembered as ProvidedValueHolder
            // A holder made under an earlier provider has its update lambda, built from holder and
            // provider, run as a side effect after composition. Both branches open a replace group
            // with its own key so the slot table stays aligned whichever branch runs.
            if (holder.provider !== provider) {
                composer.startReplaceGroup(-1614000612)
                val invalid = composer.changedInstance(holder) or composer.changedInstance(provider)
                var update = composer.rememberedValue()
                if (invalid || update === empty) {
                    update = ProviderUpdateLambda(9, holder, provider)
                    composer.updateRememberedValue(update)
                }
                SideEffects.sideEffect(update as Function0<*>, composer)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1613932381)
                composer.endReplaceGroup()
            }
            return holder.value
        }

        /**
         * Wraps content in ThemedContentLambda and then in a composable lambda with its own key
         * before handing it to the view. Because the wrapper is built on every call, calling this
         * again replaces the view's content.
         */
        public fun setComposeContent(view: ComposeView, content: ComposableLambda) {
            val themedContent = ThemedContentLambda(content, 3)
            view.setContent(
                composableLambdaInstance(135091793, true, themedContent) as @Composable () -> Unit
            )
        }

        /**
         * A BitmapDrawable whose bitmap already has the requested size returns that same bitmap
         * object; any other size produces a filtered scaled copy. Example: a 100×100 bitmap asked
         * for at 50×50 goes through createScaledBitmap. A missing bitmap reports an illegal
         * argument and yields null.
         */
        fun drawableToBitmap(drawable: Drawable, width: Int, height: Int): Bitmap? {
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    val outBitmap: Bitmap
                    if (width == drawable.bitmap.width && height == drawable.bitmap.height) {
                        outBitmap = drawable.bitmap
                    } else {
                        outBitmap = Bitmap.createScaledBitmap(drawable.bitmap, width, height, true)
                    }
                    return outBitmap
                } else {
                    ErrorHelper.illegalArgument("bitmap is null")
                    return null
                }
            } else {
                // Other drawables are drawn into a new ARGB_8888 bitmap. Their bounds are saved
                // first, stretched to the target size for the draw, then put back, so the
                // drawable's later layout is unchanged. Width and height must be positive for
                // createBitmap.
                val bounds: Rect = drawable.getBounds()
                val bounds_left = bounds.left
                val bounds_top = bounds.top
                val bounds_right = bounds.right
                val bounds_bottom = bounds.bottom
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                drawable.setBounds(0, 0, width, height)
                val canvas = Canvas(bitmap)
                drawable.draw(canvas)
                drawable.setBounds(bounds_left, bounds_top, bounds_right, bounds_bottom)
                return bitmap
            }
        }

        /**
         * Copies key, label and detail of the header and converts each item in order, so the
         * result has as many items as the source.
         */
        fun toPresentation(source: SourceRecord): PresentationRecord {
            val header = source.header
            val presentationHeader = PresentationHeader(header.key, header.label, header.detail)
            val items = source.items.map { CommonExtensions.toPresentation(it) }
            return PresentationRecord(presentationHeader, items)
        }

        public fun listOfItems(vararg elements: ListElement): ElementList {
            return ElementList(elements.asList())
        }

        /**
         * Resolves defaults for a selectable button and hands it to SelectableOptionContent.
         * Parameter k owns bits 1+3k to 3+3k of changed and dirty. Within a slot, 2 means same, 4
         * different and 6 static; bit 0 forces execution. Bits of defaults mark omitted arguments:
         * 2 modifier, 4 enabled, 8 colors, 0x20 shape. Slot 4 (0x6000) is always written as
         * static, since no argument feeds it.
         */
        public fun BlocklimitZeroState(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: SelectableColors?, shape: ShapeSpec?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1413012038)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changedInstance(onClick)) 4 else 2) or changed
            } else {
                changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                // An omitted modifier is marked static (0x30) without asking the composer; the
                // same holds for an omitted enabled (0x180).
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            val enabledDefault = defaults and 4
            if (enabledDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }
            // Colors compare through composer.changed only when supplied; an omitted colors
            // argument is recorded as same (1024).
            var fullDirty = (if ((changed and 0xc00) == 0) dirty or (if ((defaults and 8) == 0 && composer.changed(colors)) 2048 else 1024) else dirty) or 0x6000
            var resolvedShape: ShapeSpec?
            if ((0x30000 and changed) == 0) {
                val shapeBit: Int
                if ((defaults and 0x20) == 0) {
                    resolvedShape = shape
                    if (composer.changed(shape)) {
                        shapeBit = 131072
                    } else {
                        shapeBit = 65536
                    }
                } else {
                    resolvedShape = shape
                    shapeBit = 65536
                }
                fullDirty = fullDirty or shapeBit
            } else {
                resolvedShape = shape
            }
            if ((0x180000 and changed) == 0) {
                fullDirty = fullDirty or (if (composer.changedInstance(content)) 1048576 else 524288)
            }
            var defaultEnabled = true
            var isEnabled = enabled
            val resolvedColors: SelectableColors?
            val resolvedModifier: Modifier?
            if (composer.shouldExecute((0x92493 and fullDirty) != 599186, fullDirty and 1)) {
                composer.startDefaults()
                // On a forced recomposition with valid defaults, the previously computed defaults
                // are kept by skipping their group. The slots of defaulted colors and shape are
                // cleared, so the callee sees them as uncertain.
                if ((changed and 1) != 0 && !composer.defaultsInvalid) {
                    composer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        fullDirty = fullDirty and 0x1c00.inv()
                    }
                    resolvedModifier = modifier
                    fullDirty = if ((defaults and 0x20) != 0) fullDirty and 0x70000.inv() else fullDirty
                    resolvedColors = colors
                } else {
                    var currentModifier = modifier
                    // Resolves omitted arguments: modifier becomes Modifier, enabled becomes
                    // true, colors come from SelectableColorDefaults, and shape comes from
                    // SelectableTokens. The slot of each computed default is cleared, since no
                    // caller value backs it.
                    if (modifierDefault != 0) {
                        currentModifier = Modifier.instance
                    }
                    if (enabledDefault == 0) {
                        defaultEnabled = enabled
                    }
                    if ((defaults and 8) != 0) {
                        resolvedColors = SelectableColorDefaults.colors(composer)
                        fullDirty = fullDirty and 0x1c00.inv()
                    } else {
                        resolvedColors = colors
                    }
                    if ((defaults and 0x20) != 0) {
                        resolvedShape = ShapeTokens.resolve(SelectableTokens.shapeToken, composer)
                        resolvedModifier = currentModifier
                        fullDirty = fullDirty and 0x70000.inv()
                    } else {
                        resolvedModifier = currentModifier
                    }
                    isEnabled = defaultEnabled
                }
                composer.endDefaults()
                // Repacks slots into the callee's parameter order. The caller's modifier slot 1
                // moves to slot 0, onClick slot 0 to slot 1, and enabled stays at slot 2. Shape
                // slot 5 moves to slot 3, colors slot 3 to slot 4, the static slot 4 to the
                // callee's slot 5, and content stays at slot 6.
                val shifted = fullDirty shl 3
                SelectableOptionContent(
                    resolvedModifier!!, onClick, isEnabled, resolvedShape!!, resolvedColors!!, content, composer,
                    (fullDirty and 0x380000) or
                            (((fullDirty shr 3) and 0xe) or (shifted and 0x70) or (fullDirty and 0x380) or
                                    ((fullDirty shr 6) and 0x1c00) or (0xe000 and shifted) or (shifted and 0x70000))
                )
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
                resolvedColors = colors
            }
            // The restart lambda re-invokes with the resolved values and the original changed and
            // defaults, so default resolution runs again on restart.
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SelectableButtonRestart(onClick, resolvedModifier, isEnabled, resolvedColors, resolvedShape, content, changed, defaults)
            }
        }

        /**
         * Renders the button surface as a centered Box node. The clickable area carries a minimum
         * touch target and a minimum size, is clipped to shape, and takes the selected or
         * unselected container color depending on enabled. A remembered interaction source drives
         * the ripple. The body is skipped under the same 0x92492 rule as the caller.
         */
        public fun SelectableOptionContent(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: ShapeSpec, colors: SelectableColors, content: ComposableLambda, composer: Composer, changed: Int) {
            composer.startRestartGroup(-1134296466)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(shape)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(colors)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                // Slot 5 always compares a null, so after the first composition it normally
                // reports same.
                dirty = dirty or (if (composer.changed(null)) 131072 else 65536)
            }
            val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(content)) 1048576 else 524288) else dirty
            if (composer.shouldExecute((0x92493 and fullDirty) != 599186, fullDirty and 1)) {
                composer.startReplaceGroup(977045485)
                val remembered = composer.rememberedValue()
                // The interaction source is created once and then read back from the slot, so
                // ripple state survives recomposition.
                val interactionSource = (if (remembered === ComposerSlots.EMPTY) InteractionSources.createRemembered(composer) else remembered) as InteractionTracker
                composer.endReplaceGroup()
                val touchTargetLocal = androidx.compose.material3.v.a
                val baseModifier = modifier.then(TouchTargetModifiers.minimumTouchTarget)
                val horizontalPadding = SelectableTokens.horizontalPadding
                // Minimum width is contentWidth plus twice horizontalPadding, and minimum height
                // is 40 dp. Example: with 12 dp padding and a 24 dp content width this gives 48×40
                // dp.
                val minSize = UiHelpers.dpSize(SelectableTokens.contentWidth + (horizontalPadding + horizontalPadding), 40.0f)
                val wrapContent = SizeModifiers.wrapContentModifier
                val styledModifier = ModifierExtras.decorate(
                    androidx.compose.foundation.e.b(
                        SurfaceHelpers.background(
                            CommonExtensions.clip(SizeModifiers.defaultMinSize(baseModifier, DpSizes.width(minSize), DpSizes.height(minSize)), shape),
                            if (enabled) colors.selectedContainer else colors.unselectedContainer,
                            shape
                        ),
                        interactionSource, Ripples.create(0.0f, 7, false), enabled, SemanticRole(0), onClick, 8
                    )
                )
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val keyHash = CompositeKeys.current(composer)
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(styledModifier)
                val constructor = ComposeNodeDefaults.Constructor
                // Standard node emission: a new node while inserting, otherwise the existing node
                // is reused, and then its measure policy, composition locals, key hash and
                // modifier are set in that order.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, ComposeNodeDefaults.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                // The key hash is written only when inserting or when it differs from the stored
                // value, which avoids a redundant node update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    NodeHashes.update(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                // Content runs with the content color matching enabled. Its changed slot is
                // shifted from slot 6 down to slot 1 of the provider call.
                LocalProviders.provide(
                    ComposeSupport.providesColor(if (enabled) colors.selectedContent else colors.unselectedContent, ContentColorLocals.localContentColor),
                    content, composer, ((fullDirty shr 15) and 0x70) or 8
                )
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = SelectableContentRestart(modifier, onClick, enabled, shape, colors, content, changed)
            }
        }

        /**
         * Lays out up to three attachment images in a full-width row with 10 dp spacing. The
         * modifier slot is always marked static (0x30), so only an attachments array of a
         * different identity, compared by changedInstance, or a forced recomposition re-runs the
         * body.
         */
        public fun AvatarStack(attachments: Array<MediaGalleryFile>, modifier: Modifier?, composer: Composer, changed: Int) {
            var restartModifier = modifier
            composer.startRestartGroup(-1982976190)
            val dirty = (if (composer.changedInstance(attachments)) 4 else 2) or changed or 0x30
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val emptyModifier = Modifier.instance
                val rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val measurePolicy = RowPolicies.rowMeasurePolicy(SpacedArrangement(10.0f, true, SpacedAlignmentLambda()), Alignments.top, composer, 6)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(rowModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeNodeDefaults.SetMeasurePolicy)
                NodeUpdater.set(composer, locals, ComposeNodeDefaults.SetResolvedCompositionLocals)
                NodeUpdater.set(composer, keyHash, ComposeNodeDefaults.SetCompositeKeyHash)
                NodeUpdater.reconcile(composer, ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion)
                NodeUpdater.set(composer, materialized, ComposeNodeDefaults.SetModifier)
                composer.startReplaceGroup(-864099116)
                // Each child gets changed 54, which marks slots 0 and 1 as static.
                for (attachment in attachments.take(3)) {
                    AvatarImage(attachment, null, composer, 54)
                }
                composer.endReplaceGroup()
                // With more than three attachments, the fourth is drawn under a label built from
                // the count beyond three and "+". Example: five attachments pass 2. Distinct
                // replace-group keys keep both branches' slots apart.
                if (attachments.size > 3) {
                    composer.startReplaceGroup(-1017048253)
                    AvatarWithLabel(attachments[3], ComposeSupport.prefixed(attachments.size - 3, "+"), null, composer, 54)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-1016808964)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // After composing, the restart lambda receives the plain Modifier instead of the
                // caller's value.
                restartModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AttachmentsRestart(attachments, restartModifier, changed, 2)
            }
        }

        /**
         * Shows one attachment as a 65 dp square. Image files load remotely with center crop, 8 dp
         * rounded corners and a placeholder from the file-type icon. The other listed file types
         * show the icon with a localized description. Slot 2 holds the attachment, and its
         * stability bit (0x200) selects identity comparison over equality; slot 3 is forced
         * static.
         */
        public fun AvatarImage(attachment: MediaGalleryFile, modifier: Modifier?, composer: Composer, changed: Int) {
            val fileType = attachment.fileType
            composer.startRestartGroup(820521580)
            var dirty = if ((changed and 6) == 0) {
                (if (composer.changed(65)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(65)) 32 else 16)
            }
            val fullDirty = (if ((changed and 0x180) == 0) dirty or (if (if ((changed and 0x200) == 0) composer.changed(attachment) else composer.changedInstance(attachment)) 256 else 128) else dirty) or 0xc00
            val restartModifier: Modifier?
            if (composer.shouldExecute((fullDirty and 0x493) != 1170, fullDirty and 1)) {
                val iconRes = FileTypeIcons.iconRes(fileType)
                val isImage = fileType is ImageFileType
                val emptyModifier = Modifier.instance
                if (isImage) {
                    composer.startReplaceGroup(1499784704)
                    val imageModifier = CommonExtensions.clip(SizeModifiers.height(SizeModifiers.width(emptyModifier, 65.0f), 65.0f), CornerShapes.rounded(8.0f))
                    val placeholder = ResourceUnits.painter(iconRes, 0, composer)
                    val center = Alignments.center
                    val imageOptions = ImageOptions(center, null, ContentScales.crop)
                    // The image model lambda is rebuilt when slot 2 reads different (256), or when
                    // the stability bit is set and the instance has changed; otherwise the
                    // remembered one is reused.
                    val invalid = !((fullDirty and 0x380) != 256 && ((fullDirty and 0x200) == 0 || !composer.changedInstance(attachment)))
                    var model = composer.rememberedValue()
                    if (invalid || model === ComposerSlots.EMPTY) {
                        model = AttachmentClickLambda(attachment, 14)
                        composer.updateRememberedValue(model)
                    }
                    RemoteImages.image(model as Function0<*>, imageModifier, null, null, ImageComponentFactory(10, 0.toByte()), null, imageOptions, null, placeholder, ImageSlots.loading, ImageSlots.failure,
                        composer, 0, 3128, 4972)
                    composer.endReplaceGroup()
                    restartModifier = emptyModifier
                } else {
                    // Any file type outside the listed set raises the error returned by
                    // noWhenBranchMatched, so a new type must be added here.
                    if (fileType != PdfFileType.instance && fileType != AudioFileType.instance
                        && fileType != VideoFileType.instance && fileType != DocumentFileType.instance
                        && fileType != SpreadsheetFileType.instance && fileType != PresentationFileType.instance
                        && fileType != ArchiveFileType.instance && fileType != TextFileType.instance
                        && fileType != ContactCardFileType.instance && fileType != OtherFileType.instance) {
                        throw ComposeSupport.noWhenBranchMatched(-1752736756, composer, false)
                    }
                    composer.startReplaceGroup(1500867937)
                    restartModifier = emptyModifier
                    val iconModifier = SizeModifiers.height(SizeModifiers.width(restartModifier, 65.0f), 65.0f)
                    ImageComposables.image(ResourceUnits.painter(iconRes, 0, composer), StringResources.stringResource(R.string.alert_message_file, composer), iconModifier, null, null, 0.0f, null, composer, 8,
                        120)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AttachmentRestart(attachment, restartModifier, changed, 11)
            }
        }

        /**
         * Draws a full-size box at 40% alpha in overlay_default with 8 dp rounded corners. The
         * modifier slot is forced static (6), so only the force bit can make it recompose.
         */
        public fun DimOverlay(modifier: Modifier?, composer: Composer, changed: Int) {
            var restartModifier = modifier
            composer.startRestartGroup(-362217068)
            val dirty = changed or 6
            if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                BoxPolicies.box(
                    SurfaceHelpers.background(AlphaModifiers.alpha(SizeModifiers.FILL_MAX_SIZE, 0.4f), ColorResources.colorResource(R.color.overlay_default, composer), CornerShapes.rounded(8.0f)),
                    composer, 0
                )
                restartModifier = Modifier.instance
            } else {
                composer.skipToGroupEnd()
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = ModifierRestart(restartModifier, changed, 10)
            }
        }

        /**
         * Stacks the attachment image under a centered overlay carrying label. Attachment uses
         * slot 2, label slot 3, and the modifier slot 4 is forced static. Slots 0 and 1 come
         * through unchanged from the caller's changed value. Skipping follows the 0x2492 (9362)
         * rule.
         */
        public fun AvatarWithLabel(attachment: MediaGalleryFile, label: String, modifier: Modifier?, composer: Composer, changed: Int) {
            composer.startRestartGroup(865119149)
            val dirty = changed or (if (composer.changed(attachment)) 256 else 128) or (if (composer.changed(label)) 2048 else 1024) or 0x6000
            val restartModifier: Modifier?
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                val emptyModifier = Modifier.instance
                val boxModifier = SizeModifiers.height(SizeModifiers.width(emptyModifier, 65.0f), 65.0f)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val locals = composer.currentCompositionLocalMap
                val materialized = composer.materialize(boxModifier)
                val constructor = ComposeNodeDefaults.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeNodeDefaults.SetMeasurePolicy
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                val setLocals = ComposeNodeDefaults.SetResolvedCompositionLocals
                NodeUpdater.set(composer, locals, setLocals)
                val boxedKeyHash: Int = keyHash
                val setKeyHash = ComposeNodeDefaults.SetCompositeKeyHash
                NodeUpdater.set(composer, boxedKeyHash, setKeyHash)
                val applyUpdate = ComposeNodeDefaults.ApplyOnDeactivatedNodeAssertion
                NodeUpdater.reconcile(composer, applyUpdate)
                val setModifier = ComposeNodeDefaults.SetModifier
                NodeUpdater.set(composer, materialized, setModifier)
                // Passing dirty and 0x3fe forwards slots 0 to 2 with the force bit cleared, and
                // slot 2 lines up with AvatarImage's attachment slot.
                AvatarImage(attachment, null, composer, dirty and 0x3fe)
                // The overlay fills the outer 65 dp box at 60% alpha in gray_1 with the same 8 dp
                // corners as the image beneath it.
                val overlayModifier = SurfaceHelpers.background(AlphaModifiers.alpha(SizeModifiers.FILL_MAX_SIZE, 0.6f), ColorResources.colorResource(R.color.gray_1, composer), CornerShapes.rounded(8.0f))
                val overlayPolicy = BoxPolicies.boxMeasurePolicy(Alignments.center, false)
                val overlayKeyHash = composer.compositeKeyHashCode.hashCode()
                val overlayLocals = composer.currentCompositionLocalMap
                val overlayMaterialized = composer.materialize(overlayModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, overlayLocals, setLocals)
                NodeUpdateHelpers.setHashAndUpdate(overlayKeyHash, composer, setKeyHash, composer, applyUpdate)
                NodeUpdater.set(composer, overlayMaterialized, setModifier)
                val labelStyle = TextStyleDefaults.overlayLabel
                // The label's slot 3 is shifted down to slot 0 of the text call.
                TextComposable.text(label, null, ColorResources.colorResource(R.color.locked_white, composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, (dirty shr 9) and 0xe, 0, 131066)
                // The two endNode calls close the overlay box and then the outer box, in reverse
                // order of opening.
                composer.endNode()
                composer.endNode()
                restartModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                restartModifier = modifier
            }
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateBlock = AttachmentLabelRestart(attachment, label, restartModifier, changed, 11)
            }
        }

        /**
         * Builds an annotated string on every call, without remembering it. Bit 1 of defaults
         * drops the click handler. Direct mentions get the mention colors, indirect ones get the
         * highlight colors plus an underline when underlined, and any other mention type raises an
         * error. Each branch has its own replace-group key so slots stay aligned when mention
         * types change.
         */
        public fun rememberStyledText(text: MessageText, onMentionClick: ((Any?) -> Unit)?, composer: Composer, defaults: Int): CallId {
            val clickHandler: ((Any?) -> Unit)?
            if ((defaults and 1) != 0) {
                clickHandler = null
            } else {
                clickHandler = onMentionClick
            }
            composer.startReplaceGroup(1004805800)
            val builder = SpannableTextBuilder()
            val colors = composer.consume(AppColorLocals.localColors) as AppColors
            builder.append(text.text)
            composer.startReplaceGroup(1004808836)
            for (mention in text.mentions) {
                val start = mention.range.first
                // The mention range is inclusive while the style end is exclusive, hence the +1.
                // Example: range 4..9 styles characters 4 until 10.
                val end = mention.range.last + 1
                if (mention is DirectMention) {
                    composer.startReplaceGroup(1348766741)
                    composer.endReplaceGroup()
                    builder.addStyle(
                        SpanStyleSpec(colors.mentionText, 0L, null, null, null, null, null, 0L, null, null, null, colors.mentionBackground, null, null, 63486),
                        start, end
                    )
                    continue
                }
                if (mention !is IndirectMention) {
                    throw ComposeSupport.noWhenBranchMatched(597696552, composer, false)
                }
                composer.startReplaceGroup(1349163758)
                val baseStyle = SpanStyleSpec(colors.highlightText, 0L, null, null, null, null, null, 0L, null, null, null, colors.highlightBackground, null, null, 63486)
                val userId = mention.userId
                builder.addStyle(
                    baseStyle.merge(
                        if (mention.underlined)
                            SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorationStyles.underline, null, 61439)
                        else
                            SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                    ),
                    start, end
                )
                // A link annotation is added only when both a handler and a user id exist. Its
                // click lambda is remembered and rebuilt when either the handler or the mention
                // changes.
                if (clickHandler != null && userId != null) {
                    composer.startReplaceGroup(1349786052)
                    val invalid = composer.changed(clickHandler) or composer.changed(mention)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === ComposerSlots.EMPTY) {
                        remembered = MentionClickLambda(clickHandler, mention)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as MentionClickLambda
                    val link = ClickableLink(userId, null, onClick)
                    val annotation = AnnotationRange(link, start, end, null, 8)
                    builder.annotations.add(annotation)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1350048405)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            val styledText = builder.toAnnotatedString()
            composer.endReplaceGroup()
            return styledText
        }

        /**
         * Fills every component of a fresh vector from decay.valueAt and returns vector.value.
         * Only component 0 receives value and velocity; the rest start from zero.
         */
        public fun sumOfItemSizes(fs: SourceHolder, value: Float, velocity: Float): Float {
            val decay = fs.delegate
            val vector = FloatVector(0.0f)
            val size = vector.size()
            // Only the first component starts from the given values
            for (index in 0 until size) {
                vector.set(decay.valueAt(if (index == 0) value else 0.0f, if (index == 0) velocity else 0.0f), index)
            }
            return vector.value
        }

        /**
         * Checks if a vertically/horizontally scrollable component is measured with infinity maximum height/width
         * constraints.
         */
        public fun checkScrollableConstraints(constraints: Long, orientation: Orientation): Unit {
            when {
                // For vertical orientation only maxHeight is checked, and any other orientation
                // checks maxWidth. A maximum of Int.MAX_VALUE counts as unbounded.
                orientation == Orientation.Vertical -> if (Constraints3.maxHeight(constraints) == Int.MAX_VALUE)
                    ComposeErrors.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                else -> when {
                    Constraints3.maxWidth(constraints) == Int.MAX_VALUE -> ComposeErrors.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            }
        }

        /**
         * A null permission reports a failure and returns 0. Below API 33, POST_NOTIFICATIONS is
         * answered from whether notifications are enabled. Every other case checks the permission
         * for this process's pid and uid.
         */
        public fun checkPermissionStatus(context: Context, permission: String?): Int {
            if (permission == null) {
                Preconditions6.fail("permission must be non-null")
                return 0
            }
            if (Build.VERSION.SDK_INT < 33) {
                if (TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                    val status: Int = if (NotificationAccess(context).notificationManager.areNotificationsEnabled()) {
                        PackageManager.PERMISSION_GRANTED
                    } else {
                        PackageManager.PERMISSION_DENIED
                    }
                    return status
                }
            }
            val status: Int = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid())
            return status
        }

        public fun createDefaultLayout(): SourceHolder {
            val factory = SourceFactoryLambda(3)
            return SourceHolder(factory)
        }

        /**
         * Collects widgets that depend on each other along one axis (direction 0 horizontal, 1
         * vertical) into a numbered group kept in sources. A widget already in another group
         * merges anchorDest into that group. A widget already in anchorDest returns it unchanged.
         * A widget without a group joins anchorDest, borrows a group from a helper's referenced
         * widgets, or gets a new group. The walk then recurses through the widget's anchors.
         */
        public fun findOrCreateWidgetGroup(group: LayoutWidget, direction: Int, sources: ArrayList<DependencyGroup>, anchorDest: DependencyGroup?): DependencyGroup? {
            var anchorDest = anchorDest
            var groupId = if (direction == 0) {
                group.horizontalGroup
            } else {
                group.verticalGroup
            }
            if (groupId != -1 && (anchorDest == null || groupId != anchorDest.id)) {
                // On a match, anchorDest's widgets move into the found group and anchorDest leaves
                // sources. The loop stops right after the removal, so shifted indices are never
                // read.
                for (j in 0 until sources.size) {
                    val node = sources[j]
                    if (node.id == groupId) {
                        if (anchorDest != null) {
                            anchorDest.moveTo(direction, node)
                            sources.remove(anchorDest)
                        }
                        anchorDest = node
                        break
                    }
                }
            } else if (groupId != -1) {
                return anchorDest
            }
            if (anchorDest == null) {
                // A helper widget without a group adopts the group of the first referenced widget
                // that has one on this axis, so helpers land beside what they reference.
                if (group is HelperLayoutWidget) {
                    val multi = group
                    groupId = -1
                    for (i in 0 until multi.widgetsCount) {
                        val w = multi.widgets[i]
                        if (direction == 0) {
                            groupId = w.horizontalGroup
                            if (groupId != -1) {
                                break
                            }
                        }
                        if (direction == 1) {
                            groupId = w.verticalGroup
                            if (groupId != -1) {
                                break
                            }
                        }
                    }
                    if (groupId != -1) {
                        for (j in 0 until sources.size) {
                            val node = sources[j]
                            if (node.id == groupId) {
                                anchorDest = node
                                break
                            }
                        }
                    }
                }
                if (anchorDest == null) {
                    // A new group takes DependencyGroup.nextId and then advances it. Example: with
                    // nextId 5 the group gets id 5 and the next one will get 6.
                    anchorDest = DependencyGroup()
                    anchorDest.widgets = ArrayList()
                    anchorDest.results = null
                    anchorDest.resultIndex = -1
                    anchorDest.id = DependencyGroup.nextId++
                    anchorDest.orientation = direction
                }
                sources.add(anchorDest)
            }
            // Returning when the widget is already present is what ends the recursion through
            // mutually anchored widgets.
            if (anchorDest.widgets.contains(group)) {
                return anchorDest
            }
            anchorDest.widgets.add(group)
            if (group is GuideLayoutWidget) {
                val info = group
                // A guideline also pulls in dependents on the other axis: orientation 0 walks
                // direction 1, and any other orientation walks direction 0.
                info.anchor.findDependents(if (info.orientation == 0) 1 else 0, anchorDest, sources)
            }
            groupId = anchorDest.id
            // Horizontal groups follow the left and right anchors; vertical groups follow top,
            // bottom and baseline. Both axes follow center.
            if (direction == 0) {
                group.horizontalGroup = groupId
                group.leftAnchor.findDependents(direction, anchorDest, sources)
                group.rightAnchor.findDependents(direction, anchorDest, sources)
            } else {
                group.verticalGroup = groupId
                group.topAnchor.findDependents(direction, anchorDest, sources)
                group.bottomAnchor.findDependents(direction, anchorDest, sources)
                group.baselineAnchor.findDependents(direction, anchorDest, sources)
            }
            group.centerAnchor.findDependents(direction, anchorDest, sources)
            return anchorDest
        }

        /**
         * Returns a color state list for id, cached per resources and theme in a SparseArray keyed
         * by id. The lock is held only around cache reads and writes, not around inflation. A hit
         * needs an equal configuration and a matching theme hash, with 0 standing for no theme.
         */
        fun loadColorStateList(id: Int, context: Context): ColorStateList {
            val callerContext = context.getResources()
            val callerPage = context.getTheme()
            val cacheKey = ColorCacheKey(callerContext, callerPage)
            var csl: ColorStateList? = null
            synchronized(ColorCache.lock) {
                val entry = ColorCache.entries.get(cacheKey) as SparseArray<CachedColorEntry>?
                if (entry != null && entry.size() > 0) {
                    val cachedColorStateList = entry.get(id)
                    if (cachedColorStateList != null) {
                        // Config and theme match, reuse the cached value
                        if (cachedColorStateList.configuration == callerContext.getConfiguration() && ((callerPage == null && cachedColorStateList.themeHash == 0) || (callerPage != null && cachedColorStateList.themeHash == callerPage.hashCode()))) {
                            csl = cachedColorStateList.colorStateList
                        } else {
                            // Config and theme do not match, drop the cached value
                            entry.remove(id)
                        }
                    }
                }
            }

            if (csl != null) {
                return csl!!
            }

            // One TypedValue per thread is reused across calls instead of allocating each time.
            val value = ColorCache.typedValues.get() as TypedValue? ?: TypedValue().also {
                ColorCache.typedValues.set(it)
            }
            callerContext.getValue(id, value, true)

            // A resolved value inside the color-int type range skips inflation and falls to the
            // framework lookup below. Other resources are inflated as XML, and the parser is
            // closed whether inflation succeeds or not.
            if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                // Not a color int, so try to inflate it from XML
                val rp: XmlResourceParser = callerContext.getXml(id)
                try {
                    csl = ColorStateListInflater.inflate(callerContext, rp, callerPage)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                } finally {
                    rp.close()
                }
            }

            if (csl != null) {
                // Only color state lists inflated here are cached
                synchronized(ColorCache.lock) {
                    var entry: SparseArray<CachedColorEntry>? = ColorCache.entries.get(cacheKey) as SparseArray<CachedColorEntry>?
                    if (entry == null) {
                        entry = SparseArray<CachedColorEntry>()
                        ColorCache.entries[cacheKey] = entry
                    }
                    entry.append(id, CachedColorEntry(csl!!, cacheKey.resources.getConfiguration(), callerPage))
                }
            } else {
                // Reached when the value is a plain color or inflation failed; such results are
                // not cached.
                csl = callerContext.getColorStateList(id, callerPage)
            }

            return csl!!
        }

        /**
         * API 28 and later use the context's main executor. Older levels wrap a Handler on the
         * main looper, so tasks run on the main thread either way.
         */
        public fun mainThreadExecutor(context: Context): Executor {
            return if (Build.VERSION.SDK_INT >= 28) {
                ExecutorCompat.mainExecutor(context)
            } else {
                val handler = Handler(context.getMainLooper())
                HandlerExecutor(handler, 1)
            }
        }

        /**
         * Returns the view model's single scope, created on first use and registered as a
         * closeable under the JOB_KEY name, so the view model closes it when cleared. The
         * SupervisorJob keeps a failed child from cancelling its siblings.
         */
        fun getViewModelScope(viewModel: ScopedViewModel): CloseableScope {
            return synchronized(VIEW_MODEL_LOCK) {
                var scope = viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY") as CloseableScope?
                if (scope == null) {
                    // Falls back to an empty context where no main dispatcher is available
                    val immediate: CoroutineContext = try {
                        Dispatchers.Main.immediate
                    } catch (e: NotImplementedError) {
                        EmptyCoroutineContext
                    } catch (e: IllegalStateException) {
                        EmptyCoroutineContext
                    }
                    scope = CloseableScope(immediate.plus(SupervisorJob()))
                    viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope)
                }
                scope
            }
        }

        /**
         * Source must be a FlagStore, or the cast throws. Each key of its values is passed with
         * its value to builder.d.
         */
        public fun copyFlagsInto(builder: com.launchdarkly.sdk.j, source: FlagSource) {
            val flags: LDValue = (source as FlagStore).values()
            flags.keys().forEach {
                builder.d(it, flags.get(it))
            }
        }

    /**
     * Implemented by each concrete subclass, which receives the target together with the current
     * and target scale.
     */
    public abstract fun applyScale(target: ScaleTarget, currentScale: Float, targetScale: Float)
