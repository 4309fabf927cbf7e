/*
 * Configures an HTTP request builder as a GET and attaches a URL block; for kinds 0 and 1 it also
 * attaches a header block built from the token. Kinds 0 and 1 treat the service as
 * CommunicationServiceImpl and pass variant 1 or 0 to the URL builder, with a different header
 * builder for each. Any other kind treats the service as GifServiceImpl and hands the token to the
 * URL builder instead of adding headers.
 */
package unnamed;

import com.telmelia.network.ktor.service.CommunicationServiceImpl;
import com.telmelia.network.ktor.service.GifServiceImpl;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.http.HttpMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Configures a GET request; the kind selects the service and the url and header builders.
public final class RequestConfigurer implements Function1 {
  /**
   * Must agree with the type of service: kinds 0 and 1 need a CommunicationServiceImpl, any other
   * kind a GifServiceImpl, or invoke throws ClassCastException.
   */
  public final int kind;
  public final Object service;
  public final String path;
  public final int page;
  public final String ids;
  public final String query;
  public final String token;

  /**
   * kind comes last here although it is the first field.
   */
  public RequestConfigurer(Object service, String path, int page, String ids, String query, String token, int kind) {
    this.kind = kind;
    this.service = service;
    this.path = path;
    this.page = page;
    this.ids = ids;
    this.query = query;
    this.token = token;
  }

  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0: {
        CommunicationServiceImpl communicationService = (CommunicationServiceImpl) this.service;
        HttpRequestBuilder receiver = (HttpRequestBuilder) p1;
        receiver.getClass();
        // The method is set first, then the URL block, then any header block.
        receiver.setMethod(HttpMethod.Companion.parse("GET"));
        receiver.url(new PhoneLabelUrlBuilder(communicationService, this.path, this.page, this.ids, this.query, receiver, 1));
        DeviceHeadersBuilder block = new DeviceHeadersBuilder(this.token, 2);
        // Runs the header block against this builder's headers.
        HttpRequestKt.headers(receiver, (Function1) block);
        Unit result = Unit.INSTANCE;
        return result;
      }
      case 1: {
        CommunicationServiceImpl communicationService = (CommunicationServiceImpl) this.service;
        HttpRequestBuilder receiver = (HttpRequestBuilder) p1;
        receiver.getClass();
        receiver.setMethod(HttpMethod.Companion.parse("GET"));
        receiver.url(new PhoneLabelUrlBuilder(communicationService, this.path, this.page, this.ids, this.query, receiver, 0));
        AuthHeadersBuilder block = new AuthHeadersBuilder(this.token, 26);
        HttpRequestKt.headers(receiver, (Function1) block);
        Unit result = Unit.INSTANCE;
        return result;
      }
      default: {
        GifServiceImpl gifService = (GifServiceImpl) this.service;
        HttpRequestBuilder receiver = (HttpRequestBuilder) p1;
        receiver.getClass();
        receiver.setMethod(HttpMethod.Companion.parse("GET"));
        // This branch makes no headers call; the token reaches the request only through the URL
        // builder.
        receiver.url(new ComposableDispatchLambda(gifService, this.path, this.page, this.ids, this.query, this.token, receiver));
        Unit result = Unit.INSTANCE;
        return result;
      }
    }
  }
}
