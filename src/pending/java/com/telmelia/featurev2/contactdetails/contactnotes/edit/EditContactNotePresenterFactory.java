/*
 * Builds the state for editing a contact note inside a composition, rerun on each recomposition.
 * It remembers a message composer presenter for the internal-edit variant and feeds it the note's
 * text and mentions. The resulting composer state is paired with an event launcher, which uses a
 * remembered handler, a coroutine scope, and the event resolver and state registry read from
 * composition locals. Slots are read through rememberedValue in a fixed order, so adding or
 * reordering any remembered step shifts which slot each later read sees.
 */
package com.telmelia.featurev2.contactdetails.contactnotes.edit;

import androidx.compose.runtime.f;

import com.telmelia.featurev2.messagecomposer.MessageComposer$Variant;
import com.telmelia.featurev2.messagecomposer.MessageComposerPresenter;
import com.telmelia.traceable.circuit.TraceableStateRegistry;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import unnamed.ComposerEmpty;
import unnamed.ComposerMarker;
import unnamed.CoroutineContextProvider;
import unnamed.EditContactNoteState;
import unnamed.EventResolver;
import unnamed.ExceptionHandlerLocals;
import unnamed.MentionRange;
import unnamed.MessageComposerFactory;
import unnamed.MessageComposerOwner;
import unnamed.MessageComposerState;
import unnamed.MutableStateHolder;
import unnamed.ScopeExceptionHandler;
import unnamed.ScopeUtils;
import unnamed.ScreenState;
import unnamed.TraceableEventLauncher;
import unnamed.TraceableLocals;
import unnamed.UiComposer;
import unnamed.UiStatePresenter;

public final class EditContactNotePresenterFactory implements UiStatePresenter {
    public final EditContactNoteScreen screen;
    public final MessageComposerOwner composerOwner;
    public final MessageComposerFactory composerFactory;

    public EditContactNotePresenterFactory(EditContactNoteScreen screen, MessageComposerOwner composerOwner,
            MessageComposerFactory composerFactory) {
        this.screen = screen;
        this.composerOwner = composerOwner;
        this.composerFactory = composerFactory;
    }

    @Override
    public final ScreenState create(int i, UiComposer composer) {
        // Opens a replace group that endGroup closes just before returning, and the method has no
        // other exit.
        composer.startReplaceGroup(1677236264);
        MessageComposerOwner owner = this.composerOwner;
        boolean ownerChanged = composer.changed(owner);
        Object rememberedComposer = composer.rememberedValue();
        ComposerMarker empty = ComposerEmpty.value;
        // The presenter is rebuilt only when the owner changes or on first composition, when the
        // slot still holds the empty marker.
        if (ownerChanged || rememberedComposer == empty) {
            rememberedComposer = (MessageComposerPresenter) this.composerFactory.invoke(owner, MessageComposer$Variant.InternalMessageEdit);
            composer.updateRememberedValue(rememberedComposer);
        }
        MessageComposerPresenter messageComposer = (MessageComposerPresenter) rememberedComposer;
        EditContactNoteScreen noteScreen = this.screen;
        String str = noteScreen.content;
        Iterable iterable = noteScreen.mentions;
        ArrayList arrayList = new ArrayList(CollectionsKt.j(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            EditContactNote$Mention mention = (EditContactNote$Mention) it.next();
            // IntRange is inclusive at both ends, so a mention with start 4 and end 9 becomes the
            // range 4..9, covering six positions.
            IntRange range = new IntRange(mention.start, mention.end);
            String id = mention.id;
            arrayList.add(new MentionRange(id, range));
        }
        MessageComposerState messageComposerState = messageComposer.present(str, arrayList, composer, 0);
        // The first operand tests the low bits of i and may ask composer.changed(this). Combined
        // with a change in messageComposerState, it decides whether the event handler is rebuilt
        // around the new state.
        boolean stateChanged = ((((i & 14) ^ 6) > 4 && composer.changed(this)) || (i & 6) == 4) | composer.changed(messageComposerState);
        Object rememberedHandler = composer.rememberedValue();
        if (stateChanged || rememberedHandler == empty) {
            rememberedHandler = new EditContactNotePresenter$present$eventSink$1$1(this, messageComposerState, null);
            composer.updateRememberedValue(rememberedHandler);
        }
        Function3 function3 = (Function3) rememberedHandler;
        CoroutineContextProvider contextProvider = (CoroutineContextProvider) composer.consume(TraceableLocals.coroutineContextProvider);
        ScopeExceptionHandler exceptionHandler = (ScopeExceptionHandler) composer.consume(ExceptionHandlerLocals.exceptionHandler);
        Object rememberedScope = composer.rememberedValue();
        // The scope is created only when this slot is empty, with no check for a changed context
        // provider or exception handler.
        if (rememberedScope == empty) {
            rememberedScope = ScopeUtils.rememberScope(contextProvider, exceptionHandler, composer);
        }
        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
        EventResolver resolver = (EventResolver) composer.consume(TraceableLocals.eventResolver);
        TraceableStateRegistry traceableStateRegistry = (TraceableStateRegistry) composer.consume(TraceableLocals.stateRegistry);
        MutableStateHolder stateHolder = f.p(function3, composer);
        boolean z = composer.changedInstance(coroutineScope) | composer.changedInstance(resolver) | composer.changedInstance(traceableStateRegistry) | composer.changed(stateHolder);
        Object rememberedLauncher = composer.rememberedValue();
        // The launcher is rebuilt whenever the scope, resolver or registry instance changes, or
        // when the state holder compares as changed.
        if (z || rememberedLauncher == empty) {
            rememberedLauncher = new TraceableEventLauncher(coroutineScope, resolver, traceableStateRegistry, stateHolder, 1);
            composer.updateRememberedValue(rememberedLauncher);
        }
        Function1 function1 = (Function1) rememberedLauncher;
        // The returned state pairs the composer state with the launcher as its event function.
        EditContactNoteState noteState = new EditContactNoteState(messageComposerState, function1);
        composer.endGroup(false);
        return noteState;
    }
}
