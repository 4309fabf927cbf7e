package unnamed;

import com.telmelia.network.api.model.request.voice.ModifyParticipantRequest;
import com.telmelia.network.api.model.request.voice.RecordRoomRequest;
import com.telmelia.network.api.model.response.contact.ContactItemResponse;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.content.NullBody;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Request block with five slots and a kind: the kind selects the request and how the slots are
 * read. Kind 13 takes the communication service, the search query, the phone-number and
 * direct-number filters and the request id, and searches conversations (GET conversation/search).
 * Kind 14 takes the contact item body, the contact service, the contact id, the item id and
 * the request id, and updates the item (PUT contact/{id}/item/{itemId}). Kinds 15 and 16 take the body, the voice service, the room id, the participant id and the
 * request id: 15 modifies the participant (PUT room/{id}/participant/{participantId}), 16 starts
 * or pauses its recording (PUT .../record). The body's declared type goes with it, as
 * RequestBuilderAction's request kinds do, and the request id goes in the x-op-requestid header.
 */
public final class DeferredAction2 implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    public DeferredAction2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object builder0) {
        KType type = null;
        HttpRequestBuilder builder = (HttpRequestBuilder) builder0;
        switch (this.kind) {
            case 13: {
                // The communication service's conversation search: the query as q, the two
                // optional filters as phoneNumberIds and directNumberIds (left out when null).
                com.telmelia.network.ktor.service.CommunicationServiceImpl host = (com.telmelia.network.ktor.service.CommunicationServiceImpl) this.first;
                builder.setMethod(HttpMethod.Companion.parse("GET"));
                HttpRequestKt.url(builder, host.baseUrl + "conversation/search");
                builder.getUrl().getParameters().append("q", (String) this.second);
                if (this.third != null) {
                    builder.getUrl().getParameters().append("phoneNumberIds", (String) this.third);
                }
                if (this.fourth != null) {
                    builder.getUrl().getParameters().append("directNumberIds", (String) this.fourth);
                }
                HttpRequestKt.headers(builder, new HeaderSetter((String) this.fifth, 13));
                return Unit.INSTANCE;
            }
            case 14: {
                ContactItemResponse body = (ContactItemResponse) this.first;
                com.telmelia.network.ktor.service.ContactServiceImpl host = (com.telmelia.network.ktor.service.ContactServiceImpl) this.second;
                builder.setMethod(HttpMethod.Companion.parse("PUT"));
                builder.url(new ContactPathUrlBuilder(host, (String) this.third, (String) this.fourth, 0));
                KClass kClass = Reflection.getOrCreateKotlinClass(ContactItemResponse.class);
                builder.setBody(body == null ? NullBody.INSTANCE : body);
                try {
                    type = Reflection.typeOf(ContactItemResponse.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, builder);
                HttpRequestKt.headers(builder, new HeaderSetter((String) this.fifth, 14));
                return Unit.INSTANCE;
            }
            case 15: {
                ModifyParticipantRequest body = (ModifyParticipantRequest) this.first;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.second;
                builder.setMethod(HttpMethod.Companion.parse("PUT"));
                builder.url(new RoomPathUrlBuilder(host, (String) this.third, (String) this.fourth, 1));
                KClass kClass = Reflection.getOrCreateKotlinClass(ModifyParticipantRequest.class);
                builder.setBody(body == null ? NullBody.INSTANCE : body);
                try {
                    type = Reflection.typeOf(ModifyParticipantRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, builder);
                HttpRequestKt.headers(builder, new HeaderSetter((String) this.fifth, 15));
                return Unit.INSTANCE;
            }
            case 16: {
                RecordRoomRequest body = (RecordRoomRequest) this.first;
                com.telmelia.network.ktor.service.VoiceServiceImpl host = (com.telmelia.network.ktor.service.VoiceServiceImpl) this.second;
                builder.setMethod(HttpMethod.Companion.parse("PUT"));
                builder.url(new RoomPathUrlBuilder(host, (String) this.third, (String) this.fourth, 2));
                KClass kClass = Reflection.getOrCreateKotlinClass(RecordRoomRequest.class);
                builder.setBody(body == null ? NullBody.INSTANCE : body);
                try {
                    type = Reflection.typeOf(RecordRoomRequest.class);
                } catch (Throwable throwable) { }
                TextHelpers.setTypedBody(kClass, type, builder);
                HttpRequestKt.headers(builder, new HeaderSetter((String) this.fifth, 16));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("no request of kind " + this.kind);
        }
    }
}
