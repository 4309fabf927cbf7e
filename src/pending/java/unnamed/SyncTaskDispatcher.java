/*
 * One-argument function whose behavior is fixed by the mode given to the constructor, with each
 * invoke call running exactly one branch. Branches add tags to LogContext objects, map a
 * participant's kind to a label, and record a stack location for stability tracking. Others read a
 * system property, load the first subscription row, delete rows from the sync table, or return a
 * value scaled or unchanged. The argument and result types depend on the mode, so callers must
 * pass the type that branch casts to. Apart from mode, the instance holds no state; the only
 * lasting effects are on the passed objects, CallSiteRegistry.callSites and the database.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SyncTaskDispatcher implements Function1 {

    /**
     * Set once in the constructor; the values 0 to 28 each select a case, and any other value
     * falls to the default branch, which deletes the CONTACT_SYNC_ID sync row.
     */
    public final int mode;

    public SyncTaskDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Each case casts obj to the type it needs, so a mismatched argument throws
            // ClassCastException; most cases also call getClass() so that a null argument throws
            // NullPointerException.
            switch (this.mode) {
                // Cases 0 through 5 behave alike: each appends SOCKET_CLIENT to the context's tags
                // and returns Unit, so callers use them only for that effect.
                case 0:
                    LogContext logContext = (LogContext) obj;
                    logContext.getClass();
                    logContext.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                case 1:
                    LogContext logContext1 = (LogContext) obj;
                    logContext1.getClass();
                    logContext1.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                case 2:
                    LogContext logContext2 = (LogContext) obj;
                    logContext2.getClass();
                    logContext2.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                case 3:
                    LogContext logContext3 = (LogContext) obj;
                    logContext3.getClass();
                    logContext3.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                case 4:
                    LogContext logContext4 = (LogContext) obj;
                    logContext4.getClass();
                    logContext4.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                case 5:
                    LogContext logContext5 = (LogContext) obj;
                    logContext5.getClass();
                    logContext5.tags.add("SOCKET_CLIENT");
                    return Unit.INSTANCE;
                // Besides the REFRESH_TOKEN tag, case 6 stores the attribute where with the value
                // SocketTokenRefreshManager.
                case 6:
                    LogContext logContext6 = (LogContext) obj;
                    logContext6.getClass();
                    logContext6.tags.add("REFRESH_TOKEN");
                    logContext6.putAttribute("where", "SocketTokenRefreshManager");
                    return Unit.INSTANCE;
                case 7:
                    NewsDecoder decoder = (NewsDecoder) obj;
                    return Unit.INSTANCE;
                case 8:
                    ParticipantInfo participant = (ParticipantInfo) obj;
                    participant.getClass();
                    // Maps the kind's ordinal to a label: 0 gives self, 1 member, 2 inbox, and 3
                    // gives contact or number depending on whether contact is set. For example,
                    // ordinal 3 with a null contact returns number. Any other ordinal goes to
                    // WhenErrors.noWhenBranchMatched.
                    int ordinal = participant.getKind().ordinal();
                    String kind;
                    if (ordinal == 0) {
                        kind = "self";
                    } else if (ordinal == 1) {
                        kind = "member";
                    } else if (ordinal == 2) {
                        kind = "inbox";
                    } else if (ordinal == 3) {
                        kind = participant.contact != null ? "contact" : "number";
                    } else {
                        WhenErrors.noWhenBranchMatched();
                        kind = null;
                    }
                    return kind;
                case 9:
                    ValueHolder holder = (ValueHolder) obj;
                    holder.getClass();
                    // Returns the holder's value as it is stored.
                    return holder.value;
                // Stores a text stack location for obj in CallSiteRegistry.callSites, keyed by obj
                // itself. This happens only when StabilityConfig reports both the feature and
                // call-site tracking as enabled; otherwise the case just returns Unit.
                case 10:
                    obj.getClass();
                    StabilityConfig config = StabilityConfig.INSTANCE;
                    if (config.isEnabled() && config.isCallSiteTrackingEnabled()) {
                        String callSite;
                        try {
                            // A new Throwable captures the stack at this point, ordered from the
                            // innermost frame outward, and the scan below walks it in that order.
                            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                            stackTrace.getClass();
                            int length = stackTrace.length;
                            int index = 0;
                            StackTraceElement element;
                            // First frame outside the runtime, the libraries and the stability tracker
                            while (true) {
                                // If every frame is skipped, the scan ends with element null,
                                // which leaves callSite null and stores nothing.
                                if (index >= length) {
                                    element = null;
                                    break;
                                }
                                element = stackTrace[index];
                                String className = element.getClassName();
                                className.getClass();
                                if (!StringsKt.l0(className, "kotlin.") && !StringsKt.l0(className, "kotlinx.")
                                        && !StringsKt.l0(className, "androidx.")
                                        && !StringsKt.l0(className, "java.") && !StringsKt.l0(className, "jdk.")
                                        && !StringsKt.l0(className, "android.")
                                        && !StringsKt.l0(className, "com.skydoves.compose.stability.runtime.")) {
                                    break;
                                }
                                index++;
                            }
                            if (element != null) {
                                String fileName = element.getFileName();
                                int lineNumber = element.getLineNumber();
                                if (fileName != null && lineNumber > 0) {
                                    callSite = element.getMethodName() + " (" + fileName + ":" + lineNumber + ")";
                                } else {
                                    callSite = element.getMethodName();
                                }
                            } else {
                                callSite = null;
                            }
                        } catch (Throwable e) {
                            // Any Throwable during the scan lands here and counts as no location,
                            // so a failure while reading the stack does not propagate to the
                            // caller.
                            callSite = null;
                        }
                        if (callSite != null) {
                            CallSiteRegistry.callSites.put(obj, callSite);
                        }
                    }
                    return Unit.INSTANCE;
                case 11:
                    String str = (String) obj;
                    str.getClass();
                    // Returns the named system property, or an empty string when it is not set; a
                    // null name has already thrown at getClass().
                    String property = System.getProperty(str);
                    return property == null ? "" : property;
                // Cases 12 through 15 null-check their argument and return it unchanged.
                case 12:
                    Outcome outcome = (Outcome) obj;
                    outcome.getClass();
                    return outcome;
                case 13:
                    Throwable th = (Throwable) obj;
                    th.getClass();
                    return th;
                case 14:
                    Throwable th2 = (Throwable) obj;
                    th2.getClass();
                    return th2;
                case 15:
                    Throwable th3 = (Throwable) obj;
                    th3.getClass();
                    return th3;
                // Loads at most one row of the subscription table because of LIMIT 1, and returns
                // it as a SubscriptionEntity, or null when the table is empty.
                case 16:
                    Connection2 connection2 = (Connection2) obj;
                    connection2.getClass();
                    SqlStatement prepare = connection2.prepare("SELECT * FROM subscription LIMIT 1");
                    SubscriptionEntity subscriptionEntity;
                    try {
                        // Column positions are resolved by name once, before stepping, and are
                        // reused when reading the row.
                        int columnIndexOrThrow = UiHelpers6.getColumnIndexOrThrow(prepare, "id");
                        int columnIndexOrThrow2 = UiHelpers6.getColumnIndexOrThrow(prepare, "type");
                        int columnIndexOrThrow3 = UiHelpers6.getColumnIndexOrThrow(prepare, "totalCredits");
                        int columnIndexOrThrow4 = UiHelpers6.getColumnIndexOrThrow(prepare, "usedCredits");
                        int columnIndexOrThrow5 = UiHelpers6.getColumnIndexOrThrow(prepare, "transactionId");
                        int columnIndexOrThrow6 = UiHelpers6.getColumnIndexOrThrow(prepare, "receipt");
                        int columnIndexOrThrow7 = UiHelpers6.getColumnIndexOrThrow(prepare, "currentPeriodStartedAt");
                        int columnIndexOrThrow8 = UiHelpers6.getColumnIndexOrThrow(prepare, "currentPeriodExpiresAt");
                        int columnIndexOrThrow9 = UiHelpers6.getColumnIndexOrThrow(prepare, "canceledAt");
                        int columnIndexOrThrow10 = UiHelpers6.getColumnIndexOrThrow(prepare, "createdAt");
                        int columnIndexOrThrow11 = UiHelpers6.getColumnIndexOrThrow(prepare, "updatedAt");
                        int columnIndexOrThrow12 = UiHelpers6.getColumnIndexOrThrow(prepare, "phoneNumbers");
                        int columnIndexOrThrow13 = UiHelpers6.getColumnIndexOrThrow(prepare, "stripeCustomerId");
                        int columnIndexOrThrow14 = UiHelpers6.getColumnIndexOrThrow(prepare, "store");
                        int columnIndexOrThrow15 = UiHelpers6.getColumnIndexOrThrow(prepare, "trial");
                        int columnIndexOrThrow16 = UiHelpers6.getColumnIndexOrThrow(prepare, "cancellationReason");
                        int columnIndexOrThrow17 = UiHelpers6.getColumnIndexOrThrow(prepare, "orgId");
                        int columnIndexOrThrow18 = UiHelpers6.getColumnIndexOrThrow(prepare, "creditCardFingerprint");
                        int columnIndexOrThrow19 = UiHelpers6.getColumnIndexOrThrow(prepare, "originalStartedAt");
                        int columnIndexOrThrow20 = UiHelpers6.getColumnIndexOrThrow(prepare, "annual");
                        int columnIndexOrThrow21 = UiHelpers6.getColumnIndexOrThrow(prepare, "version");
                        int columnIndexOrThrow22 = UiHelpers6.getColumnIndexOrThrow(prepare, "prepaidCredits");
                        int columnIndexOrThrow23 = UiHelpers6.getColumnIndexOrThrow(prepare, "autochargeAmount");
                        int columnIndexOrThrow24 = UiHelpers6.getColumnIndexOrThrow(prepare, "reviewStatus");
                        int columnIndexOrThrow25 = UiHelpers6.getColumnIndexOrThrow(prepare, "originatingUserId");
                        int columnIndexOrThrow26 = UiHelpers6.getColumnIndexOrThrow(prepare, "identityVerificationSecret");
                        int columnIndexOrThrow27 = UiHelpers6.getColumnIndexOrThrow(prepare, "identityVerificationStatus");
                        int columnIndexOrThrow28 = UiHelpers6.getColumnIndexOrThrow(prepare, "identityFailedCount");
                        // step returns false when the query yields no row, which makes the result
                        // null.
                        if (prepare.step()) {
                            // id is read directly; every other column is checked with isNull
                            // first, so an SQL NULL becomes a Java null.
                            String string = prepare.getString(columnIndexOrThrow);
                            String string2 = prepare.isNull(columnIndexOrThrow2) ? null : prepare.getString(columnIndexOrThrow2);
                            String string3 = prepare.isNull(columnIndexOrThrow3) ? null : prepare.getString(columnIndexOrThrow3);
                            String string4 = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getString(columnIndexOrThrow4);
                            String string5 = prepare.isNull(columnIndexOrThrow5) ? null : prepare.getString(columnIndexOrThrow5);
                            String string6 = prepare.isNull(columnIndexOrThrow6) ? null : prepare.getString(columnIndexOrThrow6);
                            String string7 = prepare.isNull(columnIndexOrThrow7) ? null : prepare.getString(columnIndexOrThrow7);
                            String string8 = prepare.isNull(columnIndexOrThrow8) ? null : prepare.getString(columnIndexOrThrow8);
                            String string9 = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getString(columnIndexOrThrow9);
                            String string10 = prepare.isNull(columnIndexOrThrow10) ? null : prepare.getString(columnIndexOrThrow10);
                            String string11 = prepare.isNull(columnIndexOrThrow11) ? null : prepare.getString(columnIndexOrThrow11);
                            // phoneNumbers is read as a Long, not as text.
                            Long valueOf = prepare.isNull(columnIndexOrThrow12) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow12));
                            String string12 = prepare.isNull(columnIndexOrThrow13) ? null : prepare.getString(columnIndexOrThrow13);
                            String string13 = prepare.isNull(columnIndexOrThrow14) ? null : prepare.getString(columnIndexOrThrow14);
                            // trial and annual are read as integers through an (int) cast, which
                            // keeps only the low 32 bits, and then become Booleans: 0 gives false,
                            // any other value such as 2 gives true, and NULL stays null.
                            Number valueOf2 = prepare.isNull(columnIndexOrThrow15) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow15));
                            Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                            String string14 = prepare.isNull(columnIndexOrThrow16) ? null : prepare.getString(columnIndexOrThrow16);
                            String string15 = prepare.isNull(columnIndexOrThrow17) ? null : prepare.getString(columnIndexOrThrow17);
                            String string16 = prepare.isNull(columnIndexOrThrow18) ? null : prepare.getString(columnIndexOrThrow18);
                            String string17 = prepare.isNull(columnIndexOrThrow19) ? null : prepare.getString(columnIndexOrThrow19);
                            Number valueOf4 = prepare.isNull(columnIndexOrThrow20) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow20));
                            Boolean valueOf5 = valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0);
                            // version and identityFailedCount go through the same (int) narrowing
                            // of the stored long.
                            Integer valueOf6 = prepare.isNull(columnIndexOrThrow21) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow21));
                            String string18 = prepare.isNull(columnIndexOrThrow22) ? null : prepare.getString(columnIndexOrThrow22);
                            String string19 = prepare.isNull(columnIndexOrThrow23) ? null : prepare.getString(columnIndexOrThrow23);
                            String string20 = prepare.isNull(columnIndexOrThrow24) ? null : prepare.getString(columnIndexOrThrow24);
                            String string21 = prepare.isNull(columnIndexOrThrow25) ? null : prepare.getString(columnIndexOrThrow25);
                            String string22 = prepare.isNull(columnIndexOrThrow26) ? null : prepare.getString(columnIndexOrThrow26);
                            String string23 = prepare.isNull(columnIndexOrThrow27) ? null : prepare.getString(columnIndexOrThrow27);
                            Integer valueOf7 = prepare.isNull(columnIndexOrThrow28) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow28));
                            // Arguments follow the column order above, with trial and annual
                            // passed in their Boolean forms.
                            subscriptionEntity = new SubscriptionEntity(string, string2, string3, string4, string5, string6, string7, string8, string9, string10, string11, valueOf, string12, string13, valueOf3, string14, string15, string16, string17, valueOf5, valueOf6, string18, string19, string20, string21, string22, string23, valueOf7);
                        } else {
                            subscriptionEntity = null;
                        }
                    } finally {
                        // Closing in finally releases the statement whether the row is built, the
                        // table is empty, or reading throws.
                        prepare.close();
                    }
                    return subscriptionEntity;
                case 17:
                    androidx.compose.ui.semantics.f.g((SemanticsReceiver) obj);
                    return Unit.INSTANCE;
                case 18:
                    androidx.compose.ui.semantics.f.g((SemanticsReceiver) obj);
                    return Unit.INSTANCE;
                case 19:
                    QuickSettingItem quickSettingItem = (QuickSettingItem) obj;
                    return Unit.INSTANCE;
                case 20:
                    Context context = (Context) obj;
                    return Float.valueOf(1.0f);
                // Case 20 ignores the context and always returns 1.0.
                case 21:
                    // Case 21 returns the display density from the context's resources.
                    return Float.valueOf(((Context) obj).getResources().getDisplayMetrics().density);
                case 22:
                    // Cases 22 and 23 halve the value, so 3.0 becomes 1.5; a null argument throws
                    // while unboxing.
                    return Float.valueOf(((Float) obj).floatValue() * 0.5f);
                case 23:
                    return Float.valueOf(((Float) obj).floatValue() * 0.5f);
                // Cases 24 and 25 add the CALL_FLOW tag, and case 26 adds SYNC_REMOTE_JOB.
                case 24:
                    LogContext logContext24 = (LogContext) obj;
                    logContext24.getClass();
                    logContext24.tags.add("CALL_FLOW");
                    return Unit.INSTANCE;
                case 25:
                    LogContext logContext25 = (LogContext) obj;
                    logContext25.getClass();
                    logContext25.tags.add("CALL_FLOW");
                    return Unit.INSTANCE;
                case 26:
                    LogContext logContext26 = (LogContext) obj;
                    logContext26.getClass();
                    logContext26.tags.add("SYNC_REMOTE_JOB");
                    return Unit.INSTANCE;
                case 27:
                    Connection2 connection22 = (Connection2) obj;
                    connection22.getClass();
                    // Removes sync rows whose id starts with CN; the statement is stepped once and
                    // is still closed in finally, even though the return sits inside try.
                    SqlStatement prepare2 = connection22.prepare("DELETE FROM sync WHERE id LIKE 'CN%'");
                    try {
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                case 28:
                    Connection2 connection23 = (Connection2) obj;
                    connection23.getClass();
                    // Removes PHONE_CONVERSATIONS_ sync rows that no longer match a phone number:
                    // PHONE_CONVERSATIONS_7 is kept only while UserPhoneNumber has the id 7. In
                    // LIKE, each underscore matches any single character.
                    SqlStatement prepare3 = connection23.prepare("\n        DELETE FROM sync \n        WHERE id LIKE 'PHONE_CONVERSATIONS_%' AND \n            id NOT IN (SELECT 'PHONE_CONVERSATIONS_' || id FROM UserPhoneNumber)\n        ");
                    try {
                        prepare3.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare3.close();
                    }
                default:
                    Connection2 connection24 = (Connection2) obj;
                    connection24.getClass();
                    SqlStatement prepare4 = connection24.prepare("DELETE FROM sync WHERE id = ?");
                    try {
                        // Deletes the row whose id is CONTACT_SYNC_ID, bound as parameter 1
                        // because statement parameters are numbered from 1.
                        prepare4.bindText(1, "CONTACT_SYNC_ID");
                        prepare4.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare4.close();
                    }
            }
        } catch (Throwable th4) {
            throw th4;
        }
    }
}
