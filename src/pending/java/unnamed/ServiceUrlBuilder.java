/*
 * A Function2 that points a Ktor URLBuilder at one account service endpoint, chosen by the index
 * fixed at construction. Each call null-checks both builders, appends a path to the service's
 * accountId, and passes the result to takeFrom, which fills the first builder from that string;
 * the second builder is only checked. Several indices share a path.
 */
package unnamed;

import com.telmelia.network.ktor.service.AccountServiceImpl;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceUrlBuilder implements Function2 {
	/**
	 * Index to path: 0 userSettings, 1 feedback, 2 and 3 blocklist, 4 and 7 availability, 5
	 * org/list, 6 workspace/phoneNumbers, 8 alert/unopened, 9 and default recording, 10
	 * alert/read, 11 and 15 account, 12 alert, 13 alert/opened, 14 workspace/members.
	 */
	public final int pathIndex;
	public final AccountServiceImpl service;

	public ServiceUrlBuilder(AccountServiceImpl obj, int pathIndex) {
		this.pathIndex = pathIndex;
		this.service = obj;
	}

	@Override
	public final Object invoke(Object arg, Object arg2) {
		int pathIndex = this.pathIndex;
		AccountServiceImpl service = this.service;
		URLBuilder builder = (URLBuilder) arg;
		URLBuilder otherBuilder = (URLBuilder) arg2;
		switch (pathIndex) {
			case 0:
				// A null builder throws NullPointerException here, before the URL is touched.
				builder.getClass();
				otherBuilder.getClass();
				// concat adds no separator, so accountId must already end where the path begins,
				// e.g. with a trailing slash; a null accountId throws NullPointerException.
				URLParserKt.takeFrom(builder, service.accountId.concat("userSettings"));
				return Unit.INSTANCE;
			case 1:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("feedback"));
				return Unit.INSTANCE;
			case 2:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("blocklist"));
				return Unit.INSTANCE;
			case 3:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("blocklist"));
				return Unit.INSTANCE;
			case 4:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("availability"));
				return Unit.INSTANCE;
			case 5:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("org/list"));
				return Unit.INSTANCE;
			case 6:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("workspace/phoneNumbers"));
				return Unit.INSTANCE;
			case 7:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("availability"));
				return Unit.INSTANCE;
			case 8:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("alert/unopened"));
				return Unit.INSTANCE;
			case 9:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("recording"));
				return Unit.INSTANCE;
			case 10:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("alert/read"));
				return Unit.INSTANCE;
			case 11:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("account"));
				return Unit.INSTANCE;
			case 12:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("alert"));
				return Unit.INSTANCE;
			case 13:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("alert/opened"));
				return Unit.INSTANCE;
			case 14:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("workspace/members"));
				return Unit.INSTANCE;
			case 15:
				builder.getClass();
				otherBuilder.getClass();
				URLParserKt.takeFrom(builder, service.accountId.concat("account"));
				return Unit.INSTANCE;
			default:
				builder.getClass();
				otherBuilder.getClass();
				// Any index outside 0 to 15, including a negative one, lands here and targets the
				// same recording path as index 9.
				URLParserKt.takeFrom(builder, service.accountId.concat("recording"));
				return Unit.INSTANCE;
		}
	}
}
