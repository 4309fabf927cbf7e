/*
 * Builds a date-time format once at class load and exposes it as DATE_FORMAT.
 */
package unnamed;

public abstract class DateTimeFormats {

  public static final DateTimeFormat DATE_FORMAT;

  static {
    FormatBuilders builder = kotlinx.datetime.format.b.b;
    DateTimeFormatLambda firstFormat = new DateTimeFormatLambda(0);
    builder.getClass();
    // The result of this first build is not stored; DATE_FORMAT comes from the second build.
    FormatBuilders.buildOptions(firstFormat);
    DATE_FORMAT = FormatBuilders.buildOptions(new DateTimeFormatLambda(6));
  }
}
