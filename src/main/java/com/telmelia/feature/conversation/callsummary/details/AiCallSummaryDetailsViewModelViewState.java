package com.telmelia.feature.conversation.callsummary.details;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

import unnamed.AiCallSummaryDetailsItem;
import unnamed.AiCallSummaryDetailsViewState;
import unnamed.CallLabels;
import unnamed.SectionItem;
import unnamed.StoredCallSummary;
import unnamed.StoredTranscriptLine;
import unnamed.SummaryPointItem;
import unnamed.TranscriptItem;

/*
 * The two steps of CallSummaryViewStateCombiner's view state; they return at once, without
 * suspending.
 */

/** Folds the menu flag (isLoading) and the tag whose menu is shown (errorState) into one pair. */
final class AiCallSummaryDetailsViewModel$viewState$1$1 implements Function3<Boolean, Object, Object, Object> {
    AiCallSummaryDetailsViewModel$viewState$1$1(int arity, Object continuation) {
    }

    @Override
    public Object invoke(Boolean isLoading, Object errorState, Object continuation) {
        return new Pair<>(isLoading, errorState);
    }
}

/**
 * The screen's state from the stored summary: whether an AI agent handled the call (isSonaSummary,
 * as ActivityItemViewModelMapper takes it from the activity), its points, then its next steps,
 * then its transcript's lines (the start as m:ss, the speaker, the words), under its title; the message to show (summaryState) and the menus' state (the pair above). The
 * call labels flag is read and not used until the labels section is in the build.
 */
final class AiCallSummaryDetailsViewModel$viewState$1$2
        implements Function6<StoredCallSummary, Object, Object, Pair<Boolean, Object>, Boolean, Object, Object> {
    AiCallSummaryDetailsViewModel$viewState$1$2(Object continuation) {
    }

    @Override
    public Object invoke(StoredCallSummary call, Object account, Object summary, Pair<Boolean, Object> status,
            Boolean callLabelsEnabled, Object continuation) {
        List<AiCallSummaryDetailsItem> items = new ArrayList<>();
        if (callLabelsEnabled && !call.getLabels().isEmpty()) {
            items.add(new CallLabels(call.getLabels()));
        }
        for (String point : call.getPoints()) {
            items.add(new SummaryPointItem(point));
        }
        for (String step : call.getNextSteps()) {
            items.add(new SectionItem(step));
        }
        for (StoredTranscriptLine line : call.getTranscript()) {
            long seconds = (long) line.getStartTimeInSeconds();
            items.add(new TranscriptItem(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60), line.getSpeaker(),
                    line.getContent()));
        }
        return new AiCallSummaryDetailsViewState(call.isAiHandled(), items, call.getTitle(), (String) summary,
                call.getCreatedAt(), status.getFirst(), (String) status.getSecond());
    }
}
