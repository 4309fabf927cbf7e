package com.telmelia.storage.room.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The transaction block of ScheduledMessageDao.replaceAll, as its caller runs it: replaces the
 * user's scheduled messages by the given messages, media and recipients.
 */
final class ScheduledMessageDao_Impl$replaceAll$2 implements Function1<Continuation<? super Unit>, Object> {
    private final ScheduledMessageDao dao;
    private final String userId;
    private final List messages;
    private final List media;
    private final List recipients;

    ScheduledMessageDao_Impl$replaceAll$2(ScheduledMessageDao dao, String userId, List messages, List media, List recipients, Continuation continuation) {
        this.dao = dao;
        this.userId = userId;
        this.messages = messages;
        this.media = media;
        this.recipients = recipients;
    }

    @Override
    public Object invoke(Continuation<? super Unit> continuation) {
        return ScheduledMessageDaoImplReplaceAllKt.replaceScheduledMessagesAction(dao, userId, messages, media, recipients, continuation);
    }
}
