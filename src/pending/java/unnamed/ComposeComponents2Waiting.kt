/*
 * Holds companion helpers of ComposeComponents2: mappers from DTOs to account and
 * conversation-picker models, a saved-state check, animation-state builders, a thread-group scan
 * that caches a class loader, and composables for avatars, badges, loading lists,
 * blocked-messaging banners and the user details screen. Each composable that takes a changed
 * argument opens a restart group and folds per-argument comparison results into a dirty bitmask.
 * It runs its body only when shouldExecute allows, and it stores a restart lambda in the scope
 * that endRestartGroup returns. Avatar hands off to one image composable and at most one badge
 * composable, and userDetailsScreen stacks header, actions and properties.
 */
package unnamed

/*
 * Members of ComposeComponents2's companion that wait on names not in the build yet (the compiled
 * composables' Composer spelling GroupComposer, its short members d/end/block, and the short R8
 * names of the compiled build); they belong in the companion and go back into it
 * once these compile.
 */

import com.telmelia.featurev2.contactdetails.contactnotes.ContactNotes

import com.telmelia.featurev2.personreachout.PersonReachOut
import com.telmelia.ui.flashmessage.FlashMessages

        /**
         * Five shared content objects, each built once when the companion initializes from a fixed
         * key, a lambda holder and false; every reader gets the same instance.
         */
        @JvmField
        val emptyContent = androidx.compose.runtime.internal.a(-1212462217, HeaderLambdas(6), false)

        @JvmField
        val placeholderContent = androidx.compose.runtime.internal.a(-530684625, ListLambdas(6), false)

        @JvmField
        val titleContent = androidx.compose.runtime.internal.a(410117717, RowLambdas(4), false)

        @JvmField
        val iconContent = androidx.compose.runtime.internal.a(-1836423445, ItemLambdas(11), false)

        @JvmField
        val trailingContent = androidx.compose.runtime.internal.a(1890101041, RowLambdas(27), false)

        @JvmField
        val sharedCallback = SharedCallbacks(11)

        /**
         * Passed as the third argument to UiDefaults.background in iconAvatar, after the circle
         * clip and the color.
         */
        @JvmField
        val iconBackgroundShape = IconShape(2)

        /**
         * Builds a display name from parts in order. Each part's text goes through trimToNull and
         * is dropped if blank; kind ordinal 0 keeps the text, and ordinal 1 passes it through
         * formatter.transform, where a null result is also dropped. Kept pieces are joined with ",
         * ". Example: " Ann ", " " and "Lee", all of kind 0, give "Ann, Lee". If no piece is kept,
         * the joined text is "" and the result is null.
         */
        @JvmStatic
        fun joinNameParts(parts: NameParts, formatter: NameFormatter, applyWrap: Boolean): String? {
            val list = mutableListOf<String>()

            for (part in parts.parts) {
                val s = trimToNull(part.text)
                val title = if (s != null) {
                    // Any other ordinal calls Unreachable.fail(), and if that returns, the whole
                    // method returns null instead of skipping only that part.
                    when (part.kind.ordinal) {
                        0 -> s
                        1 -> formatter.transform.invoke(s) as String?
                        else -> {
                            Unreachable.fail()
                            return null
                        }
                    }
                } else {
                    null
                }
                if (title != null) {
                    list.add(title)
                }
            }

            // Trimming the joined text again turns an empty join into null, so the wrap step never
            // sees an empty string.
            val s2 = trimToNull(list.joinToString(", ")) ?: return null

            // Wrapping happens only when the caller asks for it and parts.isFormatted is set; the
            // wrap result is cast to String? and returned as is.
            return if (applyWrap && parts.isFormatted) {
                formatter.wrap.invoke(s2) as String?
            } else {
                s2
            }
        }

        /**
         * Decides whether a value may be put into saved state. A plain value passes when it is an
         * instance of one of the acceptableClasses; a bare null fails, because isInstance(null) is
         * false for every class. A PolicyState is judged first by its policy and then by the value
         * it holds.
         */
        @JvmStatic
        fun canBeSaved(target: Any?): Boolean {
            if (target !is PolicyState) {
                // A function object that is also Serializable is refused here, before the class
                // check, which it would otherwise pass as a Serializable.
                if (target is Function<*> && target is Serializable) {
                    return false
                }

                // The bound 7 equals the number of entries in acceptableClasses, so every entry is
                // checked; an eighth entry would be ignored unless this bound grows.
                for (k in 0 until 7) {
                    if (acceptableClasses[k].isInstance(target)) {
                        return true
                    }
                }

                return false
            }

            // Only the three policy singletons are accepted, and they are compared by identity;
            // any other policy object makes the state unsaveable even when its value could be
            // saved.
            val identity = target.policy()
            if (identity !== StructuralPolicy.instance && identity !== ReferentialPolicy.instance &&
                identity !== NeverEqualPolicy.instance
            ) {
                return false
            }

            // The held value is checked recursively, so a state that holds a state is unwrapped
            // level by level. A state whose value is null counts as saveable, unlike a bare null.
            val stateValue = target.value
            if (stateValue != null) {
                return canBeSaved(stateValue)
            }
            return true
        }

        /**
         * Returns a new FloatAnimationState that copies converter, frame times and the running
         * flag from state. Bit 1 of defaults takes the value from state's value holder instead of
         * value, and bit 2 takes the velocity from state's velocity vector instead of velocity.
         * Example: defaults=2 and value=5f give value 5f with the velocity already in state. The
         * casts to ObservableState and FloatVector throw if state holds other types.
         */
        @JvmStatic
        fun copyAnimationState(state: FloatAnimationState, value: Float, velocity: Float, defaults: Int) =
            FloatAnimationState(
                state.typeConverter,
                if ((defaults and 1) != 0) ((state.valueState as ObservableState).value as Number).toFloat() else value,
                FloatVector(if ((defaults and 2) != 0) (state.velocityVector as FloatVector).value else velocity),
                state.lastFrameTimeNanos,
                state.finishedTimeNanos,
                state.isRunning,
            )

        /**
         * Resource strings are read from context and checked non-null with Objects.requireNonNull;
         * the leading 44, the trailing null and true are fixed for every call.
         */
        @JvmStatic
        fun unexpectedStripeError(context: Context): ErrorDialogContent =
            ErrorDialogContent(
                44,
                Objects.requireNonNull(context.getString(R.string.stripe_error)),
                Objects.requireNonNull(context.getString(R.string.stripe_unexpected_error_try_again)),
                Objects.requireNonNull(context.getString(R.string.stripe_go_back)),
                null,
                true,
            )

        /**
         * Reduces the composer's compoundKeyHash to an Int through hashCode.
         */
        @JvmStatic
        fun currentCompositeKeyHash(composer: GroupComposer): Int =
            composer.compoundKeyHash.hashCode()

        /**
         * Returns the composer's current recompose scope after setting bit 1 of its flags. With no
         * scope, it reports through ErrorReporter.composeRuntimeError and, if that call returns,
         * yields null, so callers must handle null.
         */
        @JvmStatic
        fun currentRecomposeScope(composer: GroupComposer): RestartScope? {
            val scope = composer.currentRecomposeScope()
            if (scope != null) {
                scope.flags = scope.flags or 1
                return scope
            }
            ErrorReporter.composeRuntimeError("no recompose scope found")
            return null
        }

        /**
         * Casts focusManager to the concrete type and calls it with direction and true.
         * IllegalArgumentException and IllegalStateException from that call are caught and not
         * rethrown, so the function returns normally; a failed cast is not caught.
         */
        @JvmStatic
        fun moveFocusSafely(focusManager: androidx.compose.ui.focus.b, direction: Int) {
            try {
                (focusManager as androidx.compose.ui.focus.c).i(direction, true)
            } catch (e: IllegalArgumentException) {
                e.toString()
            } catch (e: IllegalStateException) {
                e.toString()
            }
        }

        /**
         * Returns a context object kept in the composer's slot table, so the first call at a
         * position creates it and later recompositions at that position read the same object back.
         * The group opened with key 206 and ComposerKeys.reference is closed by end(false) at the
         * bottom; both calls must stay paired.
         */
        @JvmStatic
        fun rememberCompositionContext(composer: GroupComposer): androidx.compose.runtime.a {
            composer.startGroup(206, ComposerKeys.reference)
            if (composer.inserting) {
                SlotWriterSupport.markGroup(composer.writer)
            }
            val slot = composer.nextSlot()

            // A slot of any other type, including the empty marker, counts as absent. It is
            // replaced by a new holder built from the composer, its compoundKeyHash,
            // forceRecomposeScopes, sourceMarkersEnabled and the composition's observerHolder, and
            // updateValue stores that holder in the slot just read.
            var holder: RememberObserverHolder? = if (slot is RememberObserverHolder) slot else null
            if (holder == null) {
                holder = RememberObserverHolderImpl(
                    CompositionContextHolder(
                        androidx.compose.runtime.a(
                            composer,
                            composer.compoundKeyHash,
                            composer.forceRecomposeScopes,
                            composer.sourceMarkersEnabled,
                            composer.composition.observerHolder,
                        ),
                    ),
                    -1,
                )
                composer.updateValue(holder)
            }

            // This step runs on every call, not only on creation: the composer's current
            // composition-local map is written into the ObservableState held by the context, so
            // the returned context picks up locals that change between recompositions.
            val wrapped = holder.wrapped
            val context = (wrapped as CompositionContextHolder).context
            (context.f as ObservableState).value = composer.currentCompositionLocalMap()
            composer.end(false)
            return context
        }

        /**
         * Maps the DTO field by field into new ArrayLists. Member entries get null in their fourth
         * to sixth positions, and group entries copy every field. Info goes through toAccountInfo,
         * which leaves its own three lists empty.
         */
        @JvmStatic
        fun toAccount(dto: AccountDto): Account =
            Account(
                toAccountInfo(dto.info),
                ArrayList(
                    dto.members.map {
                        MemberEntry(
                            it.label,
                            it.detail,
                            it.name,
                            null,
                            null,
                            null,
                            it.id,
                        )
                    },
                ),
                ArrayList(
                    dto.phoneNumbers.map {
                        // A null name becomes "" and null createdAt or updatedAt become 0L, so the
                        // entry never carries nulls in those fields.
                        PhoneNumberEntry(
                            it.id,
                            it.number,
                            it.name ?: "",
                            it.kind,
                            it.createdAt ?: 0L,
                            it.updatedAt ?: 0L,
                        )
                    },
                ),
                ArrayList(
                    dto.groups.map {
                        GroupEntry(
                            it.id,
                            it.code,
                            it.name,
                            it.description,
                            it.scope,
                            it.color,
                            it.icon,
                        )
                    },
                ),
            )

        /**
         * Builds a picker row from conversation.name when it is not blank, otherwise from a name
         * joined from the participants. It also takes the first non-blank picture URL found and
         * passes s and s2 through unchanged. For the name, each participant is read as contact,
         * then user, then integration, then member; a participant with none of these adds nothing.
         */
        @JvmStatic
        fun toPickerConversation(
            conversation: ConversationDto,
            s: String?,
            s2: String?,
        ): ConversationPicker.Conversation {
            var name = conversation.name
            val participants = conversation.participants
            // A name made only of spaces counts as missing, just like null.
            if (name == null || name.isBlank()) {
                // Several participants are listed by their short names where available.
                val multiple = participants.size > 1
                // With more than one participant, each one contributes its short name when that is
                // non-empty and falls back to its display name; a single participant uses the
                // display name. Two participants "Ann Lee" (short name "Ann") and "Bo Chen" (short
                // name "") give "Ann, Bo Chen". An empty participant list gives "".
                name = participants.mapNotNull { participant ->
                    val contact = participant.contact
                    // A contact without details uses its fallback display name, whatever the
                    // participant count.
                    if (contact != null) {
                        val details = contact.details
                        if (details == null) {
                            return@mapNotNull contact.fallback.displayName
                        }

                        val fullName = details.displayName
                        if (!multiple) {
                            return@mapNotNull fullName
                        }

                        return@mapNotNull details.shortName?.takeIf { it.length > 0 } ?: fullName
                    }

                    val userDetails = participant.user?.details
                    if (userDetails != null) {
                        return@mapNotNull if (!multiple) {
                            userDetails.displayName
                        } else {
                            userDetails.shortName.takeIf { it.length > 0 } ?: userDetails.displayName
                        }
                    }

                    val integrationDetails = participant.integration?.details
                    if (integrationDetails != null) {
                        val owner = integrationDetails.owner
                        // For an integration, kind.type 1 with a present owner names the owner,
                        // using the same short-name rule; any other integration uses its own
                        // display name.
                        return@mapNotNull if (integrationDetails.kind.type == 1 && owner != null) {
                            if (!multiple) {
                                owner.displayName
                            } else {
                                owner.shortName.takeIf { it.length > 0 } ?: owner.displayName
                            }
                        } else {
                            integrationDetails.displayName
                        }
                    }

                    // Members follow the contact rules. A participant whose member is also null is
                    // dropped by mapNotNull.
                    val member = participant.member ?: return@mapNotNull null

                    val memberDetails = member.details ?: return@mapNotNull member.fallback.displayName

                    val memberName = memberDetails.displayName
                    if (!multiple) {
                        return@mapNotNull memberName
                    }

                    return@mapNotNull memberDetails.shortName?.takeIf { it.length > 0 } ?: memberName
                }.joinToString(", ")
            }

            // The picture search uses a different precedence: contact, then member, then
            // integration owner, then user. Only the first of those present on a participant is
            // examined; if it has no non-blank URL, the loop moves on to the next participant
            // instead of trying that participant's other sources. The first non-blank URL ends the
            // loop.
            var s3: String? = null

            for (elem in participants) {
                val contact = elem.contact
                val pictureUrl: String? = if (contact != null) {
                    contact.details?.pictureUrl?.takeIf { n -> !n.isBlank() }
                } else {
                    val member = elem.member
                    if (member != null) {
                        member.details?.pictureUrl?.takeIf { n -> !n.isBlank() }
                    } else {
                        val integration = elem.integration
                        if (integration != null) {
                            integration.details?.owner?.pictureUrl?.takeIf { n -> !n.isBlank() }
                        } else {
                            elem.user?.details?.pictureUrl?.takeIf { n -> !n.isBlank() }
                        }
                    }
                }
                if (pictureUrl != null) {
                    s3 = pictureUrl
                    break
                }
            }

            // When no URL was found, the picture field gets "" instead of null.
            return ConversationPicker.Conversation(conversation.id, name, s3 ?: "", s, s2)
        }

        /**
         * Settings are mapped only when present. The last three list fields start empty, so a
         * model built here never carries list content.
         */
        @JvmStatic
        fun toAccountInfo(y: AccountInfoDto) =
            AccountInfo(
                y.id,
                y.name,
                y.email,
                y.phone,
                y.pictureUrl,
                y.timezone,
                y.role,
                y.settings?.let { AccountSettingsMapper.toSettings(it) },
                listOf(),
                listOf(),
                listOf(),
            )

        /**
         * Reverse mapping. The model's three lists have no place in the DTO, so a round trip
         * through toAccountInfoDto and toAccountInfo leaves them empty.
         */
        @JvmStatic
        fun toAccountInfoDto(w: AccountInfo) =
            AccountInfoDto(
                w.id,
                w.name,
                w.email,
                w.phone,
                w.pictureUrl,
                w.timezone,
                w.role,
                w.settings?.let { AccountSettingsMapper.toSettingsDto(it) },
            )

        /**
         * The argument order changes: source goes first and scope second, and the third
         * constructor argument is fixed to false.
         */
        @JvmStatic
        fun createRequestConfig(
            scope: RequestScope,
            source: RequestSource,
            z: Boolean,
            sink: RequestSink,
            function: Function1<*, *>,
        ): RequestConfig {
            return RequestConfig(source, scope, false, z, sink, function)
        }

        /**
         * Returns the value of the first header named Content-Type, matched without regard to
         * case; later duplicates are ignored, and null is returned when no header matches.
         */
        @JvmStatic
        fun contentType(list: ArrayList<HttpHeader>): String? {
            val header = list.find { te -> te.name.equals("Content-Type", true) }
            return header?.value
        }

        // Finds or starts the shared GmsDynamite thread and caches its context class loader.
        @JvmStatic
        @Synchronized
        fun dynamiteClassLoader(): ClassLoader? {
            // Once a non-null loader is cached, later calls return it at once. A null result is
            // not cached as final: cachedClassLoader stays null and the next call repeats the
            // work.
            if (cachedClassLoader == null) {
                var thread: Thread? = loaderThread
                var loader: ClassLoader? = null

                // The thread-group scan runs only while no thread has been stored in loaderThread.
                if (thread == null) {
                    // The search starts from the group of the main looper's thread; a null group
                    // skips the scan and leaves thread null.
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    if (threadGroup != null) {
                        // Locking on Void::class.java makes this scan exclusive with any other
                        // block that locks the same class object, so concurrent scans cannot each
                        // create a group or thread of the same name.
                        synchronized(Void::class.java) {
                            try {
                                val activeGroupCount = threadGroup.activeGroupCount()
                                val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                                threadGroup.enumerate(groups)
                                var group: ThreadGroup? = null
                                // ThreadGroup.enumerate also fills in nested subgroups, so a
                                // "dynamiteLoader" group anywhere below the main group is found by
                                // exact name.
                                for (k in 0 until activeGroupCount) {
                                    val candidate = groups[k]
                                    if ("dynamiteLoader" == candidate!!.name) {
                                        group = candidate
                                        break
                                    }
                                }

                                // A missing group is created as a child of the main thread's
                                // group.
                                if (group == null) {
                                    group = ThreadGroup(threadGroup, "dynamiteLoader")
                                }

                                val activeCount = group.activeCount()
                                val threadArray = arrayOfNulls<Thread>(activeCount)
                                group.enumerate(threadArray)

                                // Looks for a thread named exactly "GmsDynamite" in that group and
                                // its subgroups.
                                for (k in 0 until activeCount) {
                                    val candidate = threadArray[k]
                                    if ("GmsDynamite" == candidate!!.name) {
                                        thread = candidate
                                        break
                                    }
                                }

                                // A new DynamiteLoaderThread gets a null context class loader
                                // before it starts, so the read below can return null on this
                                // first call.
                                if (thread == null) {
                                    val created = DynamiteLoaderThread(group, "GmsDynamite")
                                    thread = created
                                    created.setContextClassLoader(null)
                                    created.start()
                                }
                            } catch (e: SecurityException) {
                                val message = e.message
                                Log.w(
                                    "DynamiteLoaderV2CL",
                                    StringBuilder(
                                        String.valueOf(message).length + 39,
                                    ).append("Failed to enumerate thread/threadgroup ")
                                        .append(message)
                                        .toString(),
                                )
                            }
                        }
                    }
                    // Stores what was found or created, possibly null. Once it is non-null, later
                    // calls skip the scan and only read the loader again.
                    loaderThread = thread
                }

                val lockedThread = thread
                if (lockedThread != null) {
                    // Reads the context class loader while holding the thread's monitor, which
                    // orders the read with any other block synchronized on that thread. A
                    // SecurityException is logged with a capacity of message length plus 41, the
                    // prefix length, and leaves loader null.
                    synchronized(lockedThread) {
                        try {
                            loader = loaderThread!!.contextClassLoader
                        } catch (securityException: SecurityException) {
                            val message = securityException.message
                            Log.w(
                                "DynamiteLoaderV2CL",
                                StringBuilder(
                                    String.valueOf(message).length + 41,
                                ).append("Failed to get thread context classloader ")
                                    .append(message)
                                    .toString(),
                            )
                        }
                    }
                }
                // Caches the result, including null, which leads the next call to try again.
                cachedClassLoader = loader
            }

            return cachedClassLoader
        }

        /**
         * Draws a banner in the overlay_default color around content. Bit 0 of changed forces
         * execution; otherwise the body is skipped only when the two low bits of changed read
         * exactly 2, because content is never compared here. The restart lambda keeps content and
         * the original changed.
         */
        @JvmStatic
        fun overlayBanner(content: androidx.compose.runtime.internal.a, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-174595618)
            if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                CommonComposables.banner(
                    ColorResources.colorResource(R.color.overlay_default, composer),
                    content,
                    null,
                    null,
                    composer,
                    48,
                    12,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // endRestartGroup can return null. The block is stored only when a scope exists,
                // and it captures the arguments so the composable can run again from this point.
                scope.block = ContentRestartLambdas(content, changed, 7)
            }
        }

        @JvmStatic
        fun createAnimationState(initialValue: Float, initialVelocity: Float, defaults: Int): FloatAnimationState =
            FloatAnimationState(
                UiDefaults.floatConverter,
                initialValue,
                FloatVector(if ((defaults and 2) != 0) 0.0f else initialVelocity),
                Long.MIN_VALUE,
                Long.MIN_VALUE,
                false,
            )

        /**
         * Avatar: a box sized to spec.size with an optional test tag, click handler and
         * content-description semantics. It holds one image composable chosen by the image's type
         * and at most one badge composable. A null image, an unknown image type or an unknown
         * non-null badge content throws through ComposeFailures.unexpectedBranch.
         */
        @JvmStatic
        fun avatar(
            spec: AvatarSpec,
            modifier: UiModifier?,
            onClick: Function0<*>?,
            testTag: String?,
            contentDescription: String?,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-773336567)
            var dirty: Int
            // spec's change state sits in bits 1 to 3 of changed; bit 3 (8) selects
            // changedInstance over changed. When the caller left bits 1 and 2 clear, spec is
            // compared here and 4 (changed) or 2 (unchanged) is written; otherwise the caller's
            // bits are trusted. Each later argument uses the next 3-bit field: 16/32 in 0x30,
            // 128/256 in 0x180, 1024/2048 in 0xc00 and 8192/16384 in 0x6000.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(spec) else composer.changedInstance(spec)) 4 else 2) or
                    changed
            } else {
                dirty = changed
            }
            // A set bit in defaults (2 modifier, 4 onClick, 8 testTag, 0x10 contentDescription)
            // marks the argument as omitted. Its field is filled with both bits, for example 0x30,
            // no comparison is made, and the default value is put in only inside the executed
            // body.
            val modifierDefault = defaults and 2
            var currentModifier: UiModifier?
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
                currentModifier = modifier
            } else if ((changed and 0x30) == 0) {
                currentModifier = modifier
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            } else {
                currentModifier = modifier
            }
            val clickDefault = defaults and 4
            var currentOnClick: Function0<*>?
            if (clickDefault != 0) {
                dirty = dirty or 0x180
                currentOnClick = onClick
            } else if ((changed and 0x180) == 0) {
                currentOnClick = onClick
                dirty = dirty or (if (composer.changedInstance(onClick)) 256 else 128)
            } else {
                currentOnClick = onClick
            }
            val tagDefault = defaults and 8
            var currentTag: String?
            if (tagDefault != 0) {
                dirty = dirty or 0xc00
                currentTag = testTag
            } else if ((changed and 0xc00) == 0) {
                currentTag = testTag
                dirty = dirty or (if (composer.changed(testTag)) 2048 else 1024)
            } else {
                currentTag = testTag
            }
            val descriptionDefault = defaults and 0x10
            var currentDescription: String?
            if (descriptionDefault != 0) {
                dirty = dirty or 0x6000
                currentDescription = contentDescription
            } else if ((changed and 0x6000) == 0) {
                currentDescription = contentDescription
                dirty = dirty or (if (composer.changed(contentDescription)) 16384 else 8192)
            } else {
                currentDescription = contentDescription
            }
            // 0x2493 keeps bit 0 plus the lower bit of each field. 9362 (0x2492) is
            // 2+16+128+1024+8192, meaning every field reads unchanged and nothing is forced. An
            // omitted argument's fill, such as 0x30, masks to the same 16, so defaults never
            // prevent a skip. A changed spec writes 4 instead of 2, which removes bit 1 from the
            // masked value, so the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                var semanticsModifier: UiModifier = EmptyUiModifier.INSTANCE
                // Defaults are resolved only here: EmptyUiModifier, no click handler, tag "avatar"
                // and no description.
                if (modifierDefault != 0) {
                    currentModifier = semanticsModifier
                }
                if (clickDefault != 0) {
                    currentOnClick = null
                }
                if (tagDefault != 0) {
                    currentTag = "avatar"
                }
                if (descriptionDefault != 0) {
                    currentDescription = null
                }
                val empty = ComposerConstants.EMPTY
                // A description adds a semantics modifier whose lambda is remembered and rebuilt
                // only when the description's field equals 16384, meaning changed() reported a new
                // value, or when the slot is empty. Each branch opens a replace group with its own
                // key, so the slot layout stays consistent whichever branch runs.
                if (currentDescription != null) {
                    composer.startReplaceGroup(-264846758)
                    val descriptionChanged = if ((dirty and 0xe000) == 16384) 1 else 0
                    var remembered = composer.rememberedValue()
                    if (descriptionChanged != 0 || remembered === empty) {
                        remembered = SemanticsLambdas(currentDescription, 10)
                        composer.updateRememberedValue(remembered)
                    }
                    semanticsModifier = SemanticsModifiers.semantics(semanticsModifier, false, remembered as Function1<*, *>)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-264687015)
                    composer.end(false)
                }
                // Modifier order is testTag, then size, then clickable when onClick exists;
                // semantics is appended last with then. The clickable lambda is remembered and
                // rebuilt when changed(onClick) is true.
                composer.startReplaceGroup(-147080918)
                val taggedModifier = ModifierExtras.testTag(currentModifier, currentTag)
                val size = spec.size
                val badge = spec.badge
                val image = spec.image
                val sizedModifier = SizeModifiers.size(taggedModifier, size)
                val clickableModifier: UiModifier?
                if (currentOnClick == null) {
                    composer.startReplaceGroup(215776105)
                    composer.end(false)
                    clickableModifier = null
                } else {
                    composer.startReplaceGroup(215776106)
                    val clickChanged = composer.changed(currentOnClick)
                    var remembered = composer.rememberedValue()
                    if (clickChanged || remembered === empty) {
                        remembered = ClickLambdas(0, currentOnClick)
                        composer.updateRememberedValue(remembered)
                    }
                    clickableModifier = androidx.compose.foundation.e.c(
                        sizedModifier,
                        false,
                        null,
                        null,
                        remembered as Function0<*>,
                        15,
                    )
                    composer.end(false)
                }
                val boxModifier = clickableModifier ?: sizedModifier
                composer.end(false)
                val combinedModifier = boxModifier.then(semanticsModifier)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, combinedModifier)
                val factory = androidx.compose.ui.node.d.b
                // Node pattern used throughout: startReusableNode, then createNode with the
                // factory while inserting or useNode when reusing an existing node. NodeUpdater
                // then sets the measure policy, local map and key hash, runs one node action and
                // sets the computed modifier. The matching end(true) closes the node after its
                // children.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // URL and photo images share imageAvatar; icon, initials and colored-initials
                // images each have their own composable, each in its own replace group. A null
                // image throws before any child is emitted.
                if (image == null) {
                    throw ComposeFailures.unexpectedBranch(-1870553290, composer, false)
                }
                if (image is UrlAvatarImage || image is PhotoAvatarImage) {
                    composer.startReplaceGroup(-1870550222)
                    imageAvatar(image, size, composer, 0)
                    composer.end(false)
                } else if (image is IconAvatarImage) {
                    composer.startReplaceGroup(-1870545206)
                    iconAvatar(image, composer, 0)
                    composer.end(false)
                } else if (image is InitialsAvatarImage) {
                    composer.startReplaceGroup(-1870541661)
                    initialsAvatar(image.initials, size, image.shape, composer, 0)
                    composer.end(false)
                } else {
                    if (image !is ColoredInitialsAvatarImage) {
                        throw ComposeFailures.unexpectedBranch(-1870553290, composer, false)
                    }
                    composer.startReplaceGroup(2142949148)
                    val initials = image.initials
                    coloredInitialsAvatar(size, image.backgroundColor, 0, composer, initials)
                    composer.end(false)
                }
                // The badge content is read through badge?.content, so a null badge and a badge
                // with null content both end in the empty group, and the badge!! calls are reached
                // only when the content is non-null. Each badge composable gets spec.size and the
                // badge's background color, size and icon size; only the icon badge also gets the
                // alignment.
                val badgeContent: BadgeContent? = badge?.content
                if (badgeContent is IconBadge) {
                    composer.startReplaceGroup(2143208401)
                    iconBadge(
                        badge!!.backgroundColor,
                        badgeContent.iconRes,
                        spec.size,
                        badge.size,
                        badge.iconSize,
                        badge.alignment,
                        composer,
                        6,
                    )
                    composer.end(false)
                } else if (badgeContent == LoadingBadge.INSTANCE) {
                    composer.startReplaceGroup(2143663140)
                    loadingBadge(badge!!.backgroundColor, spec.size, badge.size, badge.iconSize, composer, 6)
                    composer.end(false)
                } else if (badgeContent is TintedIconBadge) {
                    composer.startReplaceGroup(2144005442)
                    tintedIconBadge(badge!!.backgroundColor, badgeContent, spec.size, badge.size, badge.iconSize, composer, 6)
                    composer.end(false)
                } else if (badgeContent is ImageBadge) {
                    composer.startReplaceGroup(2144376450)
                    imageBadge(badge!!.backgroundColor, badgeContent.url, spec.size, badge.size, badge.iconSize, composer, 6)
                    composer.end(false)
                } else {
                    if (badgeContent != null) {
                        throw ComposeFailures.unexpectedBranch(-1870527963, composer, false)
                    }
                    composer.startReplaceGroup(2144733725)
                    composer.end(false)
                }
                // Closes the box node opened above, after the image and badge children.
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // On the skipped path the restart lambda captures the raw arguments. After execution
            // it captures the resolved values, such as tag "avatar", together with the original
            // changed and defaults.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = AvatarRestartLambdas(
                    spec,
                    currentModifier,
                    currentOnClick,
                    currentTag,
                    currentDescription,
                    changed,
                    defaults,
                )
            }
        }

        /**
         * Draws the default_avatar_circle drawable at the given size with the avatar content
         * description. Only size is compared: 0x30 is ORed into dirty, so modifier plays no part
         * in skipping. The skip test fails, and the body is skipped, when size reads 2 and nothing
         * is forced, since the 0x30 fill masks to 16 and 2+16 = 18.
         */
        @JvmStatic
        fun defaultAvatar(size: Float, modifier: UiModifier?, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1815523269)
            val dirty = (if (composer.changedFloat(size)) 4 else 2) or changed or 0x30
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                usedModifier = EmptyUiModifier.INSTANCE
                val sizedModifier = SizeModifiers.size(usedModifier, size)
                Images.image(
                    PainterResources.painterResource(R.drawable.default_avatar_circle, 0, composer),
                    StringResources.stringResource(R.string.content_description_avatar, composer),
                    sizedModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    8,
                    120,
                )
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SizedRestartLambdas(size, usedModifier, changed, 0)
            }
        }

        /**
         * Shows a dialog built with DialogSettings(3), whose content lambda wraps content with the
         * chosen modifier. onDismiss and content are compared by instance and modifier by
         * changed(); bit 2 of defaults puts in EmptyUiModifier. The body is skipped when (dirty &
         * 0x93) equals 146 = 2+16+128.
         */
        @JvmStatic
        fun basicDialog(
            onDismiss: Function0<*>,
            modifier: UiModifier?,
            content: androidx.compose.runtime.internal.a,
            composer: GroupComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(1140022212)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val modifierDefault = defaults and 2
            if (modifierDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            }
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                usedModifier = if (modifierDefault != 0) EmptyUiModifier.INSTANCE else modifier
                // (dirty & 0xe) passes onDismiss's field on in the same position, because it is
                // the first argument here too; 0x1b0 sets both bits of the next two fields, the
                // same pattern used for arguments that are not compared.
                androidx.compose.ui.window.b.a(
                    onDismiss,
                    DialogSettings(3),
                    ComposableLambdas.rememberLambda(398757133, DialogContentLambdas(usedModifier, content, 0), composer),
                    composer,
                    (dirty and 0xe) or 0x1b0,
                    0,
                )
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = DialogRestartLambdas(onDismiss, usedModifier, content, changed, defaults, 0)
            }
        }

        /**
         * Renders a column of fifteen placeholder rows. No argument is compared: modifier's field
         * is filled with 0x30, so only the force bit and the caller's own bits decide skipping.
         */
        @JvmStatic
        fun loadingList(modifier: UiModifier?, composer: GroupComposer, changed: Int) {
            var usedModifier = modifier
            composer.startRestartGroup(1911201671)
            val dirty = changed or 0x30
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val emptyModifier = EmptyUiModifier.INSTANCE
                val materialized = androidx.compose.ui.b.c(composer, emptyModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                composer.startReplaceGroup(-611848530)
                // The loop sits inside one replace group. Each row gets changed 0, so it compares
                // its own index, 0 to 14.
                for (row in 0 until 15) {
                    loadingRow(row, 0, composer)
                }
                composer.end(false)
                composer.end(true)
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ModifierRestartLambdas(usedModifier, changed, 5)
            }
        }

        /**
         * One placeholder row: full width, padding 20 and 12, height 48 and vertically centered.
         * It holds a 34 circle placeholder, a 12 gap, and a column with a 17-high bar, a 2 gap and
         * a 14-high bar. The row node and the column node are opened in that order and closed by
         * the two end(true) calls in reverse order.
         */
        @JvmStatic
        fun loadingRow(row: Int, changed: Int, composer: GroupComposer) {
            composer.startRestartGroup(1083417058)
            val dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changedInt(row)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val verticalAlignment = Alignments.centerVertically
                val emptyModifier = EmptyUiModifier.INSTANCE
                val rowModifier = SizeModifiers.height(
                    PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), 20.0f, 12.0f),
                    48.0f,
                )
                val rowPolicy = RowLayouts.measurePolicy(Arrangements.start, verticalAlignment, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, rowModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, localMap, setLocalMap)
                val boxedHash: Int = compositeKeyHash
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, boxedHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h
                NodeUpdater.runOnNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                Placeholders.placeholder(SizeModifiers.size(emptyModifier, 34.0f), Shapes.circle, composer, 6, 0)
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12.0f))
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.center, Alignments.start, composer, 6)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocalMap = composer.currentCompositionLocalMap()
                val columnMaterialized = androidx.compose.ui.b.c(composer, emptyModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, columnLocalMap, setLocalMap)
                NodeUpdates.setHashAndInit(columnKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdater.set(composer, columnMaterialized, setModifier)
                // Bar widths come from PlaceholderWidths.fractionFor with row and row + 1, so row
                // n's second bar has the same fraction as row n+1's first bar. Row 0 uses the
                // fractions for 0 and 1, and row 14 those for 14 and 15.
                Placeholders.placeholder(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, PlaceholderWidths.fractionFor(row)), 17.0f),
                    null,
                    composer,
                    0,
                    2,
                )
                Spacers.spacer(composer, SizeModifiers.height(emptyModifier, 2.0f))
                Placeholders.placeholder(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, PlaceholderWidths.fractionFor(row + 1)), 14.0f),
                    null,
                    composer,
                    0,
                    2,
                )
                // The first end(true) closes the column, the second closes the row.
                composer.end(true)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IndexRestartLambdas(row, changed, 0)
            }
        }

        /**
         * A note wrapped in a dropdown menu. menuExpanded and onDismissMenu drive the menu. Its
         * content lambda gets whether the note's send status is FAILED, showActions, a remembered
         * selection callback, the note, onClick, the list and onDelete. Each of the eight
         * arguments has a 3-bit field from bit 1 upward.
         */
        @JvmStatic
        fun noteItem(
            note: NoteItem,
            showActions: Boolean,
            list: List<*>,
            menuExpanded: Boolean,
            onDismissMenu: Function0<*>,
            onClick: Function0<*>,
            onDelete: Function0<*>,
            onSelect: Function1<*, *>,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1296177927)
            var dirty: Int
            // Bit 8 of changed, and 0x200 for list, which is the same position within its field,
            // makes the code compare by instance instead of changed(). The Boolean and function
            // arguments are compared directly with changedBoolean or changedInstance.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(note) else composer.changedInstance(note)) 4 else 2) or
                    changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedBoolean(showActions)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or
                    (if (if ((changed and 0x200) == 0) composer.changed(list) else composer.changedInstance(list)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedBoolean(menuExpanded)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDismissMenu)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onDelete)) 1048576 else 524288)
            }
            // onSelect's field is 0xc00000. modifier's field, 0x6000000, is always filled and
            // never compared.
            val fullDirty = (
                if ((0xc00000 and changed) == 0) {
                    dirty or (if (composer.changedInstance(onSelect)) 8388608 else 4194304)
                } else {
                    dirty
                }
                ) or 0x6000000
            val one = 1
            val usedModifier: UiModifier?
            if (composer.shouldExecute(fullDirty and 1, (0x2492493 and fullDirty) != 38347922)) {
                val failed = note.sendStatus == ContactNotes.Note.SendStatus.FAILED
                // The selection callback is rebuilt when onDismissMenu's field equals 16384 or
                // onSelect's field equals 8388608, the values written when changedInstance reports
                // a new function, or when the slot is empty.
                val callbacksChanged = (if ((0xe000 and fullDirty) == 16384) 1 else 0) or
                    (if ((0x1c00000 and fullDirty) != 8388608) 0 else one)
                var remembered = composer.rememberedValue()
                if (callbacksChanged != 0 || remembered === ComposerConstants.EMPTY) {
                    remembered = NoteActionLambdas(onDismissMenu, onSelect, 0)
                    composer.updateRememberedValue(remembered)
                }
                val onMenuSelect = remembered as Function1<*, *>
                val menuContent = ComposableLambdas.rememberLambda(
                    -1867251777,
                    NoteContentLambdas(failed, showActions, onMenuSelect, note, onClick, list, onDelete),
                    composer,
                )
                // Flags for dropdownMenu: shifting right by 9 moves menuExpanded's field (bits 10
                // to 12) to bits 1 to 3, masked with 0xe, and onDismissMenu's field (bits 13 to
                // 15) to bits 4 to 6, masked with 0x70. Shifting right by 18 moves the modifier
                // field to bits 7 to 9, so 0x6000000 becomes 0x180. 0xc00 fills the fourth field.
                // Example: a changed menuExpanded writes 2048, and 2048 >> 9 = 4.
                val shifted = fullDirty shr 9
                usedModifier = EmptyUiModifier.INSTANCE
                ModifierExtras.dropdownMenu(
                    menuExpanded,
                    onDismissMenu,
                    usedModifier,
                    menuContent,
                    composer,
                    (shifted and 0x70) or ((shifted and 0xe) or 0xc00) or ((fullDirty shr 18) and 0x380),
                    0,
                )
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = NoteRestartLambdas(
                    note,
                    showActions,
                    list,
                    menuExpanded,
                    onDismissMenu,
                    onClick,
                    onDelete,
                    onSelect,
                    usedModifier,
                    changed,
                )
            }
        }

        /**
         * Fills its parent, clips to a circle and paints image.backgroundColor with
         * iconBackgroundShape, then centers the icon at image.iconSize with an unspecified tint.
         * Only image is compared; the body is skipped when its field reads 2 and nothing is
         * forced.
         */
        @JvmStatic
        fun iconAvatar(image: IconAvatarImage, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(-1950679227)
            val dirty = (if (composer.changed(image)) 4 else 2) or changed
            if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val backgroundModifier = UiDefaults.background(
                    UiExtras.clip(SizeModifiers.FILL_MAX_SIZE, Shapes.circle),
                    ColorResources.colorResource(image.backgroundColor, composer),
                    iconBackgroundShape,
                )
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, backgroundModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val iconSize = image.iconSize
                val sizedModifier = SizeModifiers.size(EmptyUiModifier.INSTANCE, iconSize)
                val center = Alignments.center
                val alignedModifier = BoxScopeImpl.INSTANCE.align(sizedModifier, center)
                Icons.icon(
                    PainterResources.painterResource(image.iconRes, 0, composer),
                    image.contentDescription,
                    alignedModifier,
                    ColorValues.unspecified,
                    composer,
                    3080,
                    0,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconAvatarRestartLambdas(image, changed, 8)
            }
        }

        /**
         * A rounded square pinned to the bottom end of the enclosing box, holding an icon placed
         * by alignment. Unless sizes are given, the badge is 0.33, the icon 0.27 and the corner
         * 0.09 times avatarSize; with avatarSize 40 that is 13.2, 10.8 and 3.6. Every argument is
         * compared on each call, in fields two to seven.
         */
        @JvmStatic
        fun iconBadge(
            backgroundColor: Int,
            iconRes: Int,
            avatarSize: Float,
            badgeSize: Dimension?,
            iconSize: Dimension?,
            alignment: BadgeAlignment,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1149915574)
            val dirty = changed or (if (composer.changedInt(backgroundColor)) 32 else 16) or
                (if (composer.changedInt(iconRes)) 256 else 128) or
                (if (composer.changedFloat(avatarSize)) 2048 else 1024) or
                (if (composer.changed(badgeSize)) 16384 else 8192) or
                (if (composer.changed(iconSize)) 131072 else 65536) or
                (if (composer.changed(alignment)) 1048576 else 524288)
            // 599186 (0x92492) is 2+16+128+1024+8192+65536+524288. The 2 comes from the caller:
            // avatar passes 6, whose bit 1 survives the mask, so the first field reads unchanged.
            // A changed argument writes the higher value of its pair and breaks the match.
            if (composer.shouldExecute(dirty and 1, (0x92493 and dirty) != 599186)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.size(emptyModifier, badgeSize?.value ?: (0.33f * avatarSize)),
                    ColorResources.colorResource(backgroundColor, composer),
                    Shapes.rounded(0.09f * avatarSize, 0.0f, 14),
                )
                val bottomEnd = Alignments.bottomEnd
                val boxScope = BoxScopeImpl.INSTANCE
                val alignedModifier = boxScope.align(backgroundModifier, bottomEnd)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, alignedModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val iconModifier = boxScope.align(
                    SizeModifiers.size(emptyModifier, iconSize?.value ?: (0.27f * avatarSize)),
                    alignment,
                )
                // (dirty >> 6) & 0xe moves iconRes's field from bits 7 to 9 down to bits 1 to 3,
                // the first-argument position in painterResource; an unchanged iconRes writes 128,
                // which becomes 2.
                Icons.icon(
                    PainterResources.painterResource(iconRes, (dirty shr 6) and 0xe, composer),
                    StringResources.stringResource(R.string.content_description_presence, composer),
                    iconModifier,
                    ColorValues.unspecified,
                    composer,
                    3080,
                    0,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = IconBadgeRestartLambdas(backgroundColor, iconRes, avatarSize, badgeSize, iconSize, alignment, changed)
            }
        }

        /**
         * Draws the initials centered over a gray_5 background in the given shape, filling the
         * parent, with a font size of 0.5 × size, which is 20 for size 40. dirty & 0xe hands the
         * initials field to the text call, whose first argument is the same string.
         */
        @JvmStatic
        fun initialsAvatar(initials: String, size: Float, shape: AvatarShape, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(2076163125)
            val dirty = changed or (if (composer.changed(initials)) 4 else 2) or
                (if (composer.changedFloat(size)) 32 else 16) or
                (if (composer.changed(shape)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.FILL_MAX_SIZE,
                    ColorResources.colorResource(R.color.gray_5, composer),
                    shape,
                )
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, backgroundModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val boxScope = BoxScopeImpl.INSTANCE
                val center = Alignments.center
                Texts.text(
                    initials,
                    boxScope.align(EmptyUiModifier.INSTANCE, center),
                    0L,
                    PainterResources.textUnit(4294967296L, 0.5f * size),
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
                    null,
                    composer,
                    dirty and 0xe,
                    0,
                    262124,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = InitialsRestartLambdas(initials, size, shape, changed, 0)
            }
        }

        /**
         * Loads the image through RemoteImages.remoteImage into a circle filling the parent,
         * centered and scaled with ContentScales.avatar. default_avatar_circle is the fallback
         * painter, followed by two remembered lambdas built from size with indices 0 and 1.
         */
        @JvmStatic
        fun imageAvatar(image: AvatarImage, size: Float, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(464847666)
            val dirty = changed or (if (composer.changed(image)) 4 else 2) or (if (composer.changedFloat(size)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val clippedModifier = UiExtras.clip(SizeModifiers.FILL_MAX_SIZE, Shapes.circle)
                val fallbackPainter: androidx.compose.ui.graphics.painter.a =
                    PainterResources.painterResource(R.drawable.default_avatar_circle, 0, composer)
                val center = Alignments.center
                val imageOptions = ImageOptions(
                    alignment = center,
                    contentScale = ContentScales.avatar,
                )
                // The request lambda is rebuilt only when image's field is exactly 4, the value
                // written when changed(image) is true, or when the slot is empty.
                val imageChanged = if ((dirty and 0xe) != 4) 0 else 1
                var remembered = composer.rememberedValue()
                if (imageChanged != 0 || remembered === ComposerConstants.EMPTY) {
                    remembered = ImageRequestLambdas(image, 14)
                    composer.updateRememberedValue(remembered)
                }
                RemoteImages.remoteImage(
                    remembered as Function0<*>,
                    clippedModifier,
                    null,
                    null,
                    ImageComponent(1, 0.toByte()),
                    null,
                    imageOptions,
                    null,
                    fallbackPainter,
                    ComposableLambdas.rememberLambda(-222067782, AvatarPlaceholderLambdas(size, 0), composer),
                    ComposableLambdas.rememberLambda(-1977239958, AvatarPlaceholderLambdas(size, 1), composer),
                    composer,
                    0,
                    3128,
                    4972,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = SizedRestartLambdas(image, size, changed)
            }
        }

        /**
         * Initials in locked_white on a circle of backgroundColor, using a style derived from
         * TextStyles.initials at 0.3 × size, which is 12 for size 40. The fields follow meaning,
         * not parameter order: initials, the last parameter, owns the first field (4/2), size the
         * second and backgroundColor the third.
         */
        @JvmStatic
        fun coloredInitialsAvatar(size: Float, backgroundColor: Int, changed: Int, composer: GroupComposer, initials: String) {
            composer.startRestartGroup(-2145945086)
            val dirty = (if (composer.changed(initials)) 4 else 2) or changed or
                (if (composer.changedFloat(size)) 32 else 16) or
                (if (composer.changedInt(backgroundColor)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The style state is created only when the slot is empty, so it is computed from
                // the size seen on first composition; a later size does not rebuild it here.
                if (remembered === empty) {
                    remembered = androidx.compose.runtime.f.j(
                        TextStyleSpec.copy(
                            TextStyles.initials,
                            0L,
                            PainterResources.textUnit(4294967296L, 0.3f * size),
                            null,
                            null,
                            0L,
                            null,
                            0,
                            0L,
                            null,
                            null,
                            16777213,
                        ),
                    )
                    composer.updateRememberedValue(remembered)
                }
                val styleState = remembered as StateHolder
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.FILL_MAX_SIZE,
                    ColorResources.colorResource(backgroundColor, composer),
                    Shapes.circle,
                )
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, backgroundModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val boxScope = BoxScopeImpl.INSTANCE
                val center = Alignments.center
                val alignedModifier = boxScope.align(EmptyUiModifier.INSTANCE, center)
                val style = styleState.value as TextStyleSpec
                val textColor = ColorResources.colorResource(R.color.locked_white, composer)
                // The onTextLayout lambda is also created once and holds the same styleState
                // instance that supplies the style below.
                var onTextLayout = composer.rememberedValue()
                if (onTextLayout === empty) {
                    onTextLayout = TextLayoutLambdas(styleState, 2)
                    composer.updateRememberedValue(onTextLayout)
                }
                Texts.text(
                    initials,
                    alignedModifier,
                    textColor,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    1,
                    0,
                    onTextLayout as Function1<*, *>,
                    style,
                    composer,
                    dirty and 0xe,
                    1600512,
                    40952,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ColoredInitialsRestartLambdas(size, backgroundColor, changed, initials)
            }
        }

        /**
         * A rounded square of 0.33 × avatarSize at the bottom end, with a corner of 0.09 ×,
         * holding a circle-clipped remote image of 0.27 × avatarSize unless sizes are given.
         * Unlike imageAvatar, it passes no fallback painter or placeholder lambdas.
         */
        @JvmStatic
        fun imageBadge(
            backgroundColor: Int,
            url: String,
            avatarSize: Float,
            badgeSize: Dimension?,
            iconSize: Dimension?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-394281523)
            val dirty = changed or (if (composer.changedInt(backgroundColor)) 32 else 16) or
                (if (composer.changed(url)) 256 else 128) or
                (if (composer.changedFloat(avatarSize)) 2048 else 1024) or
                (if (composer.changed(badgeSize)) 16384 else 8192) or
                (if (composer.changed(iconSize)) 131072 else 65536)
            val zero = 0
            // 74898 is 2+16+128+1024+8192+65536: the caller's bit 1 plus the unchanged values of
            // the five compared arguments.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.size(emptyModifier, badgeSize?.value ?: (0.33f * avatarSize)),
                    ColorResources.colorResource(backgroundColor, composer),
                    Shapes.rounded(0.09f * avatarSize, 0.0f, 14),
                )
                val bottomEnd = Alignments.bottomEnd
                val alignedModifier = BoxScopeImpl.INSTANCE.align(backgroundModifier, bottomEnd)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, alignedModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val imageModifier = UiExtras.clip(
                    SizeModifiers.size(emptyModifier, iconSize?.value ?: (0.27f * avatarSize)),
                    Shapes.circle,
                )
                val center = Alignments.center
                val imageOptions = ImageOptions(
                    alignment = center,
                    contentScale = ContentScales.avatar,
                )
                // The URL request lambda is rebuilt when url's field equals 256, meaning
                // changed(url) was true, or when the slot is empty.
                val urlChanged = if ((dirty and 0x380) == 256) 1 else zero
                var remembered = composer.rememberedValue()
                if (urlChanged != 0 || remembered === ComposerConstants.EMPTY) {
                    remembered = UrlRequestLambdas(url, 2)
                    composer.updateRememberedValue(remembered)
                }
                RemoteImages.remoteImage(
                    remembered as Function0<*>,
                    imageModifier,
                    null,
                    null,
                    null,
                    null,
                    imageOptions,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    16252,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BadgeRestartLambdas(backgroundColor, url, avatarSize, badgeSize, iconSize, changed, 0)
            }
        }

        /**
         * A rounded square of 0.2 × avatarSize at the bottom end, with a circular progress
         * indicator of 0.1 × avatarSize in gray_3 centered by the box's center policy. With
         * avatarSize 40, the badge is 8, the indicator 4 and the corner 3.6.
         */
        @JvmStatic
        fun loadingBadge(
            backgroundColor: Int,
            avatarSize: Float,
            badgeSize: Dimension?,
            iconSize: Dimension?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(891431428)
            val dirty = changed or (if (composer.changedInt(backgroundColor)) 32 else 16) or
                (if (composer.changedFloat(avatarSize)) 256 else 128) or
                (if (composer.changed(badgeSize)) 2048 else 1024) or
                (if (composer.changed(iconSize)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.size(emptyModifier, badgeSize?.value ?: (0.2f * avatarSize)),
                    ColorResources.colorResource(backgroundColor, composer),
                    Shapes.rounded(0.09f * avatarSize, 0.0f, 14),
                )
                val bottomEnd = Alignments.bottomEnd
                val alignedModifier = BoxScopeImpl.INSTANCE.align(backgroundModifier, bottomEnd)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, alignedModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                ProgressIndicators.circular(
                    SizeModifiers.size(emptyModifier, iconSize?.value ?: (0.1f * avatarSize)),
                    ColorResources.colorResource(R.color.gray_3, composer),
                    2.0f,
                    0L,
                    1,
                    composer,
                    384,
                    8,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = LoadingBadgeRestartLambdas(backgroundColor, avatarSize, badgeSize, iconSize, changed)
            }
        }

        /**
         * Column of property rows: one per phone number, then email when non-empty, then role when
         * present. Phone and email rows each get a remembered Boolean state, a toggle lambda over
         * it, and remembered menu and value lambdas; the role row has no toggle or menu. user and
         * onAction are compared by instance, and modifier's field is filled with 0x180.
         */
        @JvmStatic
        fun userDetailsProperties(
            user: UserDetails,
            onAction: Function1<*, *>,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(562862298)
            val dirty = changed or (if (composer.changedInstance(user)) 4 else 2) or
                (if (composer.changedInstance(onAction)) 32 else 16) or 0x180
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                composer.startReplaceGroup(1440169749)
                val empty = ComposerConstants.EMPTY
                // Each iteration remembers two values inside one replace group, so the states are
                // matched by position in the loop: removing the first number makes the second row
                // pick up the first row's state.
                for (phoneNumber in user.phoneNumbers) {
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.f.j(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val menuState = remembered as StateHolder
                    val icon = Icon.PropertyPhone
                    val number = phoneNumber.number
                    var onToggle = composer.rememberedValue()
                    if (onToggle === empty) {
                        onToggle = ToggleLambdas(menuState, 25)
                        composer.updateRememberedValue(onToggle)
                    }
                    PropertyRows.propertyRow(
                        icon,
                        number,
                        onToggle as Function0<*>,
                        null,
                        ComposableLambdas.rememberLambda(
                            1448457607,
                            PropertyMenuLambdas(phoneNumber, onAction, menuState, 16),
                            composer,
                        ),
                        ComposableLambdas.rememberLambda(34966064, PropertyValueLambdas(phoneNumber, 9), composer),
                        composer,
                        221574,
                        8,
                    )
                }
                composer.end(false)
                // The email row passes the label string where phone rows pass the number, and
                // builds its menu and value lambdas from user.
                if (user.email.length > 0) {
                    composer.startReplaceGroup(1696644284)
                    var remembered = composer.rememberedValue()
                    if (remembered === empty) {
                        remembered = androidx.compose.runtime.f.j(false)
                        composer.updateRememberedValue(remembered)
                    }
                    val menuState = remembered as StateHolder
                    val icon = Icon.PropertyEmail
                    val label = StringResources.stringResource(R.string.user_details_label_email, composer)
                    var onToggle = composer.rememberedValue()
                    if (onToggle === empty) {
                        onToggle = ToggleLambdas(menuState, 26)
                        composer.updateRememberedValue(onToggle)
                    }
                    PropertyRows.propertyRow(
                        icon,
                        label,
                        onToggle as Function0<*>,
                        null,
                        ComposableLambdas.rememberLambda(956968183, PropertyMenuLambdas(user, onAction, menuState, 17), composer),
                        ComposableLambdas.rememberLambda(1571772320, PropertyValueLambdas(user, 10), composer),
                        composer,
                        221574,
                        8,
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1697434226)
                    composer.end(false)
                }
                // Role uses two replace groups with different keys for absent and present, so the
                // slots stay aligned when role appears or disappears.
                val role = user.role
                if (role == null) {
                    composer.startReplaceGroup(1697464326)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1697464327)
                    PropertyRows.propertyRow(
                        Icon.PropertyRole,
                        StringResources.stringResource(R.string.user_details_label_role, composer),
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(2139592893, RoleValueLambdas(role, 13), composer),
                        composer,
                        196998,
                        24,
                    )
                    composer.end(false)
                }
                composer.end(true)
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UserDetailsRestartLambdas(user, onAction, usedModifier, changed, 0)
            }
        }

        /**
         * Centered column: an avatar of 88 with online or offline presence from user.isOnline and
         * a badge Dimension of 20, a 12 spacer, the display name in title style and primaryText
         * color, and the role in caption style and secondaryText color when present. Only user is
         * compared; modifier's field is filled with 0x30.
         */
        @JvmStatic
        fun userDetailsHeader(user: UserDetails, modifier: UiModifier?, composer: GroupComposer, changed: Int) {
            composer.startRestartGroup(405458105)
            val dirty = changed or (if (composer.changedInstance(user)) 4 else 2) or 0x30
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val columnModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
                val centerHorizontally = Alignments.centerHorizontally
                val measurePolicy = ColumnLayouts.measurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                // The avatar spec carries userId, pictureUrl and initials from user, with null and
                // 8 as fixed arguments.
                UserAvatars.avatar(
                    UserAvatarSpec(
                        user.userId,
                        user.pictureUrl,
                        user.initials,
                        null,
                        if (user.isOnline) OnlinePresence.INSTANCE else OfflinePresence.INSTANCE,
                        8,
                    ),
                    SizeModifiers.size(emptyModifier, 88.0f),
                    null,
                    Dimension(20.0f),
                    null,
                    null,
                    composer,
                    3128,
                    52,
                )
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 12.0f))
                val displayName = user.displayName
                val typographyLocal = TypographyLocals.local
                val titleStyle = (composer.consume(typographyLocal) as AppTypography).title
                val colorsLocal = ColorLocals.local
                Texts.text(
                    displayName,
                    null,
                    (composer.consume(colorsLocal) as AppColors).primaryText,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    2,
                    false,
                    2,
                    0,
                    null,
                    titleStyle,
                    composer,
                    0,
                    24960,
                    109562,
                )
                val role = user.role
                if (role == null) {
                    composer.startReplaceGroup(1275387237)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(1275387238)
                    val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
                    Texts.text(
                        role,
                        null,
                        (composer.consume(colorsLocal) as AppColors).secondaryText,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        captionStyle,
                        composer,
                        0,
                        24960,
                        109562,
                    )
                    composer.end(false)
                }
                composer.end(true)
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = HeaderRestartLambdas(user, usedModifier, changed, 12)
            }
        }

        /**
         * Builds the contact-method list from remembered phone and email item lists and three
         * action lambdas over onAction. user and onAction are compared by instance, and modifier's
         * field is filled with 0x180.
         */
        @JvmStatic
        fun userDetailsActions(
            user: UserDetails,
            onAction: Function1<*, *>,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-247344477)
            val dirty = changed or (if (composer.changedInstance(user)) 4 else 2) or
                (if (composer.changedInstance(onAction)) 32 else 16) or 0x180
            val zero = 0
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val phoneNumbers = user.phoneNumbers
                val email = user.email
                val userId = user.userId
                // The number list is rebuilt when changed(phoneNumbers) is true. The email list is
                // keyed on both userId and email; Kotlin's or on Booleans runs both comparisons,
                // keeping the composer's comparison slots in a fixed order.
                val numbersChanged = composer.changed(phoneNumbers)
                var remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (numbersChanged || remembered === empty) {
                    remembered = ContactItems(2, user.phoneNumbers)
                    composer.updateRememberedValue(remembered)
                }
                val numberItems = remembered as ContactItems
                val emailChanged = composer.changed(userId) or composer.changed(email)
                var rememberedEmail = composer.rememberedValue()
                if (emailChanged || rememberedEmail === empty) {
                    // An empty email yields an empty list; otherwise the list holds one
                    // ContactEntry made of userId, "" and the email.
                    val length = email.length
                    val noEntry: ContactEntry? = null
                    val usedEmail = if (length <= 0) null else email
                    val list = listOfNotNull(if (usedEmail != null) ContactEntry(userId, "", usedEmail) else noEntry)
                    rememberedEmail = ContactItems(2, list)
                    composer.updateRememberedValue(rememberedEmail)
                }
                val emailItems = rememberedEmail as ContactItems
                // The three action lambdas, built with codes 21, 22 and 23 over onAction, are
                // rebuilt only when onAction's field equals 32. That requires changedInstance to
                // report a change and the caller to leave that field clear, since ORing both 16
                // and 32 gives 48.
                val actionBits = dirty and 0x70
                val callChanged = if (actionBits == 32) 1 else 0
                var rememberedCall = composer.rememberedValue()
                if (callChanged != 0 || rememberedCall === empty) {
                    rememberedCall = UserActionLambdas(21, onAction)
                    composer.updateRememberedValue(rememberedCall)
                }
                val onCall = rememberedCall as Function1<*, *>
                val messageChanged = if (actionBits == 32) 1 else 0
                var rememberedMessage = composer.rememberedValue()
                if (messageChanged != 0 || rememberedMessage === empty) {
                    rememberedMessage = UserActionLambdas(22, onAction)
                    composer.updateRememberedValue(rememberedMessage)
                }
                val onMessage = rememberedMessage as Function1<*, *>
                val emailActionChanged = if (actionBits == 32) 1 else zero
                var rememberedEmailAction = composer.rememberedValue()
                if (emailActionChanged != 0 || rememberedEmailAction === empty) {
                    rememberedEmailAction = UserActionLambdas(23, onAction)
                    composer.updateRememberedValue(rememberedEmailAction)
                }
                val onEmail = rememberedEmailAction as Function1<*, *>
                val emptyModifier = EmptyUiModifier.INSTANCE
                ContactMethods.contactMethodList(
                    numberItems,
                    emailItems,
                    onCall,
                    onMessage,
                    onEmail,
                    emptyModifier,
                    false,
                    false,
                    null,
                    composer,
                    196608,
                    448,
                )
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UserDetailsRestartLambdas(user, onAction, usedModifier, changed, 1)
            }
        }

        /**
         * A circle badge of 0.3125 × avatarSize at the bottom end, with an icon of 0.26 ×
         * avatarSize, also at the bottom end, tinted with badge.tintColor. avatarSize 32 gives 10
         * and 8.32.
         */
        @JvmStatic
        fun tintedIconBadge(
            backgroundColor: Int,
            badge: TintedIconBadge,
            avatarSize: Float,
            badgeSize: Dimension?,
            iconSize: Dimension?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-405834185)
            val dirty = changed or (if (composer.changedInt(backgroundColor)) 32 else 16) or
                (if (composer.changed(badge)) 256 else 128) or
                (if (composer.changedFloat(avatarSize)) 2048 else 1024) or
                (if (composer.changed(badgeSize)) 16384 else 8192) or
                (if (composer.changed(iconSize)) 131072 else 65536)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val emptyModifier = EmptyUiModifier.INSTANCE
                val backgroundModifier = UiDefaults.background(
                    SizeModifiers.size(emptyModifier, badgeSize?.value ?: (0.3125f * avatarSize)),
                    ColorResources.colorResource(backgroundColor, composer),
                    Shapes.circle,
                )
                val bottomEnd = Alignments.bottomEnd
                val boxScope = BoxScopeImpl.INSTANCE
                val alignedModifier = boxScope.align(backgroundModifier, bottomEnd)
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, alignedModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, androidx.compose.ui.node.d.f)
                NodeUpdater.set(composer, localMap, androidx.compose.ui.node.d.e)
                NodeUpdater.set(composer, compositeKeyHash, androidx.compose.ui.node.d.g)
                NodeUpdater.runOnNode(composer, androidx.compose.ui.node.d.h)
                NodeUpdater.set(composer, materialized, androidx.compose.ui.node.d.d)
                val iconModifier = boxScope.align(
                    SizeModifiers.size(emptyModifier, iconSize?.value ?: (0.26f * avatarSize)),
                    bottomEnd,
                )
                Icons.icon(
                    PainterResources.painterResource(badge.iconRes, 0, composer),
                    StringResources.stringResource(R.string.content_description_presence, composer),
                    iconModifier,
                    ColorResources.colorResource(badge.tintColor, composer),
                    composer,
                    8,
                    0,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = BadgeRestartLambdas(backgroundColor, badge, avatarSize, badgeSize, iconSize, changed, 1)
            }
        }

        /**
         * Shows a registration prompt for A2pNotRegistered or a fixed message for
         * A2pAnotherInboxRegistered; any other reason throws. Both branches style the text as
         * TextStyles.body in gray_1 with the same copy arguments.
         */
        @JvmStatic
        fun a2pBlockedBanner(
            reason: A2pBlockReason,
            onRegister: Function0<*>,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-1478632152)
            val dirty = changed or (if (composer.changed(reason)) 4 else 2) or
                (if (composer.changedInstance(onRegister)) 32 else 16) or 0x180
            val one = 1
            val usedModifier: UiModifier?
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val notRegistered = reason == A2pNotRegistered.INSTANCE
                val emptyModifier = EmptyUiModifier.INSTANCE
                if (notRegistered) {
                    composer.startReplaceGroup(-745580336)
                    composer.startReplaceGroup(668686434)
                    val builder = AnnotatedTextBuilder()
                    builder.append(StringResources.stringResource(R.string.conversation_a2p_block_messaging_banner_part1, composer))
                    builder.append(" ")
                    // The text is part1, a space, part2 underlined and tagged with the "register"
                    // annotation, a space, then part3. popTo in finally removes the underline
                    // style even if reading part2 throws; pop then closes the annotation, so the
                    // tag covers part2 only.
                    builder.pushAnnotation("register", "")
                    val styleIndex = builder.pushStyle(
                        SpanStyleSpec(
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            TextDecorations.underline,
                            null,
                            61439,
                        ),
                    )
                    try {
                        builder.append(
                            StringResources.stringResource(R.string.conversation_a2p_block_messaging_banner_part2, composer),
                        )
                    } finally {
                        builder.popTo(styleIndex)
                    }
                    builder.pop()
                    builder.append(" ")
                    builder.append(StringResources.stringResource(R.string.conversation_a2p_block_messaging_banner_part3, composer))
                    val bannerText = builder.build()
                    composer.end(false)
                    val bannerStyle = TextStyleSpec.copy(
                        TextStyles.body,
                        ColorResources.colorResource(R.color.gray_1, composer),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        3,
                        0L,
                        null,
                        null,
                        16744446,
                    )
                    // The click lambda is rebuilt when onRegister's field equals 32, the value
                    // written when changedInstance reports a new function.
                    val registerChanged = if ((dirty and 0x70) != 32) 0 else one
                    var remembered = composer.rememberedValue()
                    if (registerChanged != 0 || remembered === ComposerConstants.EMPTY) {
                        remembered = LinkClickLambdas(8, onRegister)
                        composer.updateRememberedValue(remembered)
                    }
                    ScreenParts.clickableText(bannerText, emptyModifier, bannerStyle, remembered as Function1<*, *>, composer, 48, 0)
                    composer.end(false)
                } else {
                    // Any reason other than the two known objects reaches
                    // ComposeFailures.unexpectedBranch here.
                    if (reason != A2pAnotherInboxRegistered.INSTANCE) {
                        throw ComposeFailures.unexpectedBranch(668683516, composer, false)
                    }
                    composer.startReplaceGroup(-744371770)
                    Texts.text(
                        StringResources.stringResource(
                            R.string.conversation_a2p_block_messaging_banner_another_inbox_sole_prop_registered,
                            composer,
                        ),
                        emptyModifier,
                        0L,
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
                        TextStyleSpec.copy(
                            TextStyles.body,
                            ColorResources.colorResource(R.color.gray_1, composer),
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            3,
                            0L,
                            null,
                            null,
                            16744446,
                        ),
                        composer,
                        48,
                        0,
                        131068,
                    )
                    composer.end(false)
                }
                usedModifier = emptyModifier
            } else {
                composer.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = A2pRestartLambdas(reason, onRegister, usedModifier, changed, 9)
            }
        }

        /**
         * Chooses by reason type. Admin not registered gets a banner whose content lambda holds
         * the annotated text and onRegister. Member not registered gets a plain message banner.
         * Verification in progress gets a message and, in one case, an action. Any other reason
         * throws. The restart lambda gets EmptyUiModifier after execution and the passed modifier
         * when skipped.
         */
        @JvmStatic
        fun tollFreeBlockedBanner(
            reason: TollFreeBlockReason,
            onRegister: Function0<*>,
            onVerificationAction: Function0<*>,
            modifier: UiModifier?,
            composer: GroupComposer,
            changed: Int,
        ) {
            var usedModifier = modifier
            composer.startRestartGroup(356543829)
            val partialDirty = changed or (if (composer.changed(reason)) 4 else 2) or
                (if (composer.changedInstance(onRegister)) 32 else 16)
            val verificationAction = onVerificationAction
            val dirty = partialDirty or (if (composer.changedInstance(onVerificationAction)) 256 else 128) or 0xc00
            // 1170 is 2+16+128+1024: three compared arguments unchanged plus the modifier fill
            // 0xc00, masked to 1024.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val adminNotRegistered = reason is TollFreeAdminNotRegistered
                val emptyModifier = EmptyUiModifier.INSTANCE
                if (adminNotRegistered) {
                    composer.startReplaceGroup(343548912)
                    composer.startReplaceGroup(-958748614)
                    val builder = AnnotatedTextBuilder()
                    val country = (reason as TollFreeAdminNotRegistered).country
                    val ordinal = country.ordinal
                    val firstPart: Int
                    // Country ordinal 0 selects the resources named with us and ordinal 1 those
                    // named with ca; any other ordinal calls Unreachable.fail(). The same choice
                    // is repeated for part3.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail()
                            return
                        }
                        firstPart = R.string.conversation_tfn_block_messaging_banner_not_registered_ca_admin_part1
                    } else {
                        firstPart = R.string.conversation_tfn_block_messaging_banner_not_registered_us_admin_part1
                    }
                    builder.append(StringResources.stringResource(firstPart, composer))
                    builder.append(" ")
                    builder.pushAnnotation("register", "")
                    val styleIndex = builder.pushStyle(
                        SpanStyleSpec(
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            TextDecorations.underline,
                            null,
                            61439,
                        ),
                    )
                    try {
                        builder.append(
                            StringResources.stringResource(
                                R.string.conversation_tfn_block_messaging_banner_not_registered_part2,
                                composer,
                            ),
                        )
                    } finally {
                        builder.popTo(styleIndex)
                    }
                    builder.pop()
                    builder.append(" ")
                    val ordinal1 = country.ordinal
                    val lastPart: Int
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            Unreachable.fail()
                            return
                        }
                        lastPart = R.string.conversation_tfn_block_messaging_banner_not_registered_ca_admin_part3
                    } else {
                        lastPart = R.string.conversation_tfn_block_messaging_banner_not_registered_us_admin_part3
                    }
                    builder.append(StringResources.stringResource(lastPart, composer))
                    val bannerText = builder.build()
                    composer.end(false)
                    CommonComposables.banner(
                        ColorResources.colorResource(R.color.overlay_default, composer),
                        ComposableLambdas.rememberLambda(-669403378, BannerTextLambdas(8, bannerText, onRegister), composer),
                        emptyModifier,
                        null,
                        composer,
                        432,
                        8,
                    )
                    composer.end(false)
                    usedModifier = emptyModifier
                } else if (reason is TollFreeMemberNotRegistered) {
                    composer.startReplaceGroup(345866875)
                    val backgroundColor = ColorResources.colorResource(R.color.overlay_default, composer)
                    val ordinal = reason.country.ordinal
                    val messageRes: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail()
                            return
                        }
                        messageRes = R.string.conversation_tfn_block_messaging_banner_not_registered_ca_member
                    } else {
                        messageRes = R.string.conversation_tfn_block_messaging_banner_not_registered_us_member
                    }
                    val message = StringResources.stringResource(messageRes, composer)
                    val textColor = ColorResources.colorResource(R.color.gray_1, composer)
                    usedModifier = emptyModifier
                    MessageBanners.messageBanner(backgroundColor, message, textColor, 0L, null, null, composer, 3072, 240)
                    composer.end(false)
                } else {
                    usedModifier = emptyModifier
                    if (reason !is TollFreeVerificationInProgress) {
                        throw ComposeFailures.unexpectedBranch(-958750404, composer, false)
                    }
                    composer.startReplaceGroup(346658522)
                    val backgroundColor = ColorResources.colorResource(R.color.overlay_default, composer)
                    val messagingAllowed = reason.messagingAllowed
                    val country = reason.country
                    val ordinal = country.ordinal
                    val messageRes: Int
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail()
                            return
                        }
                        messageRes = R.string.conversation_tfn_block_messaging_banner_verification_in_progress_ca
                    } else {
                        // Only the US message depends on messagingAllowed; the CA message is the
                        // same either way.
                        messageRes = if (messagingAllowed) {
                            R.string.conversation_tfn_block_messaging_banner_verification_in_progress_us_messaging_allowed
                        } else {
                            R.string.conversation_tfn_block_messaging_banner_verification_in_progress_us_messaging_not_allowed
                        }
                    }
                    val message = StringResources.stringResource(messageRes, composer)
                    val textColor = ColorResources.colorResource(R.color.gray_1, composer)
                    val ordinal1 = country.ordinal
                    // The verification action is passed only for ordinal 0 with messagingAllowed
                    // set; in every other case the banner gets null.
                    var action: Function0<*>? = null
                    if (ordinal1 != 0) {
                        if (ordinal1 != 1) {
                            Unreachable.fail()
                            return
                        }
                    } else if (messagingAllowed) {
                        action = verificationAction
                    }
                    MessageBanners.messageBanner(backgroundColor, message, textColor, 0L, action, null, composer, 3072, 176)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val restartModifier = usedModifier
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = TollFreeRestartLambdas(reason, onRegister, onVerificationAction, restartModifier, changed, 24)
            }
        }

        /**
         * Screen layout: a top bar, an optional reach-out sheet, a padded column below the top
         * bar's height with error, loading or details content, a bottom-centered box for the
         * snackbar host state, and an optional flash message host tied to that same state. state
         * and modifier are the compared arguments.
         */
        @JvmStatic
        fun userDetailsScreen(state: UserDetailsState, modifier: UiModifier?, composer: GroupComposer, changed: Int) {
            val user = state.user
            composer.startRestartGroup(-1698723854)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = changed or (if (composer.changed(state)) 4 else 2)
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val onAction = state.onAction
                val reachOut = state.reachOut
                val remembered = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                // The snackbar state comes from the slot when it is present, otherwise from
                // SnackbarStates.remember.
                val snackbarHostState = (
                    if (remembered === empty) SnackbarStates.remember(composer) else remembered
                    ) as androidx.compose.material3.i0
                // (dirty >> 3) & 0xe moves modifier's field from bits 4 to 6 to bits 1 to 3,
                // because modifier is the top bar's first argument.
                ScreenParts.topBar(
                    modifier,
                    ComposableLambdas.rememberLambda(-918041674, TopBarLambdas(26, onAction), composer),
                    null,
                    null,
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    UiExtras.topBarColors,
                    composer,
                    0x30000030 or ((dirty shr 3) and 0xe),
                    508,
                )
                // Both sheet callbacks are built with code 24 over onAction and rebuilt when
                // changed(onAction) reports a change. Without reachOut, an empty replace group
                // with its own key stands in for the sheet.
                if (reachOut != null) {
                    composer.startReplaceGroup(917951709)
                    val actionChanged = composer.changed(onAction)
                    var rememberedAction = composer.rememberedValue()
                    if (actionChanged || rememberedAction === empty) {
                        rememberedAction = UserActionLambdas(24, onAction)
                        composer.updateRememberedValue(rememberedAction)
                    }
                    val onReachOutAction = rememberedAction as Function1<*, *>
                    val dismissChanged = composer.changed(onAction)
                    var rememberedDismiss = composer.rememberedValue()
                    if (dismissChanged || rememberedDismiss === empty) {
                        rememberedDismiss = UserNavigationLambdas(24, onAction)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    PersonReachOut.reachOutSheet(reachOut, onReachOutAction, rememberedDismiss as Function0<*>, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(918215984)
                    composer.end(false)
                }
                val fillMaxSize = SizeModifiers.FILL_MAX_SIZE
                val contentModifier = PaddingModifiers.paddingDefaults(
                    InsetModifiers.windowInsetsPadding(fillMaxSize, SystemInsets.safeDrawing(composer)),
                    16.0f,
                    0.0f,
                    2,
                )
                val start = Alignments.start
                val top = Arrangements.top
                val measurePolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = androidx.compose.ui.b.c(composer, contentModifier)
                val factory = androidx.compose.ui.node.d.b
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.d.f
                NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
                val setLocalMap = androidx.compose.ui.node.d.e
                NodeUpdater.set(composer, localMap, setLocalMap)
                val boxedHash: Int = compositeKeyHash
                val setKeyHash = androidx.compose.ui.node.d.g
                NodeUpdater.set(composer, boxedHash, setKeyHash)
                val initNode = androidx.compose.ui.node.d.h
                NodeUpdater.runOnNode(composer, initNode)
                val setModifier = androidx.compose.ui.node.d.d
                NodeUpdater.set(composer, materialized, setModifier)
                val topBarHeight = TopBarDimensions.height
                val emptyModifier = EmptyUiModifier.INSTANCE
                Spacers.spacer(composer, SizeModifiers.size(emptyModifier, topBarHeight))
                val isLoading = state.isLoading
                // The error state is shown only when there is no user and nothing is loading, and
                // its retry lambda uses code 25. Loading wins even when a user is present.
                // Otherwise the user's header, actions and properties are stacked in a scrollable
                // column.
                if (user == null && !isLoading) {
                    composer.startReplaceGroup(1128950959)
                    val actionChanged = composer.changed(onAction)
                    var rememberedRetry = composer.rememberedValue()
                    if (actionChanged || rememberedRetry === empty) {
                        rememberedRetry = UserNavigationLambdas(25, onAction)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    ErrorStates.errorState(null, null, null, null, rememberedRetry as Function0<*>, composer, 0, 15)
                    composer.end(false)
                } else if (isLoading) {
                    composer.startReplaceGroup(1128954212)
                    LoadingStates.loading(null, composer, 0)
                    composer.end(false)
                } else if (user != null) {
                    composer.startReplaceGroup(1128960057)
                    val scrollModifier = CommonComposables.verticalScroll(
                        emptyModifier,
                        CommonComposables.rememberScrollState(0, 1, composer),
                        14,
                    )
                    val scrollPolicy = ColumnLayouts.measurePolicy(top, start, composer, 0)
                    val scrollKeyHash = composer.compoundKeyHash.hashCode()
                    val scrollLocalMap = composer.currentCompositionLocalMap()
                    val scrollMaterialized = androidx.compose.ui.b.c(composer, scrollModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, scrollPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, scrollLocalMap, setLocalMap)
                    NodeUpdates.setHashAndInit(scrollKeyHash, composer, setKeyHash, composer, initNode)
                    NodeUpdater.set(composer, scrollMaterialized, setModifier)
                    // Children receive changed 8, which sets bit 3 of their first field; that bit
                    // is outside their skip masks, so they still compare user themselves.
                    userDetailsHeader(user, null, composer, 8)
                    Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 20.0f))
                    userDetailsActions(user, onAction, null, composer, 8)
                    Spacers.spacer(composer, SizeModifiers.size(emptyModifier, 24.0f))
                    userDetailsProperties(user, onAction, null, composer, 8)
                    composer.end(true)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(638418682)
                    composer.end(false)
                }
                composer.end(true)
                // A second full-size, inset-padded box aligns its content to bottom center,
                // placing the snackbar host below the main column.
                val snackbarModifier = InsetModifiers.windowInsetsPadding(fillMaxSize, SystemInsets.safeDrawing(composer))
                val boxPolicy = BoxLayouts.measurePolicy(Alignments.bottomCenter, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocalMap = composer.currentCompositionLocalMap()
                val boxMaterialized = androidx.compose.ui.b.c(composer, snackbarModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, boxLocalMap, setLocalMap)
                NodeUpdates.setHashAndInit(boxKeyHash, composer, setKeyHash, composer, initNode)
                NodeUpdater.set(composer, boxMaterialized, setModifier)
                androidx.compose.material3.c.d(snackbarHostState, null, null, composer, 6, 6)
                composer.end(true)
                // The flash host shares snackbarHostState with the box above; its dismiss lambda,
                // code 20 over onAction, is rebuilt when changed(onAction) reports a change.
                val flashMessage = state.flashMessage
                if (flashMessage == null) {
                    composer.startReplaceGroup(919653918)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(919653919)
                    val actionChanged = composer.changed(onAction)
                    var rememberedDismiss = composer.rememberedValue()
                    if (actionChanged || rememberedDismiss === empty) {
                        rememberedDismiss = UserActionLambdas(20, onAction)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    FlashMessages.flashMessageHost(flashMessage, snackbarHostState, rememberedDismiss as Function1<*, *>, composer, 48)
                    composer.end(false)
                }
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UserDetailsScreenRestartLambdas(state, modifier, changed, 28)
            }
        }


