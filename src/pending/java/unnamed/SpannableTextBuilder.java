/*
 * Builds styled text by appending characters to one buffer while recording ranges that tag spans
 * of that buffer with styles, links or annotations. A push opens a range, and a later pop closes
 * it by setting its end to the text length at that moment. Ranges can also be added already
 * closed, or copied from annotated CallId text and shifted to where that text lands.
 * toAnnotatedString snapshots the buffer and every recorded range into a CallId.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableTextBuilder implements Appendable {
   public final StringBuilder text;
   /**
    * Holds the open ranges, innermost last; each entry is the same object as one stored in
    * styleRanges, so closing it here also updates the recorded range.
    */
   public final ArrayList styleStack;
   /**
    * Every range in the order it was added, whether open or closed.
    */
   public final ArrayList styleRanges;

   public SpannableTextBuilder() {
      this.text = new StringBuilder(16);
      this.styleStack = new ArrayList();
      ArrayList ranges = new ArrayList();
      this.styleRanges = ranges;
      new ArrayList();
   }

   public SpannableTextBuilder(CallId text) {
      this();
      this.appendAnnotated(text);
   }

   public final void addStyleRange(SpanStyleData style, int start, int end) {
      // The range is stored closed with the given bounds and never enters styleStack, so pops do
      // not affect it.
      MutableRange range = new MutableRange(style, start, end, (String)null, 8);
      this.styleRanges.add(range);
   }

   @Override
   public final Appendable append(CharSequence text) {
      // CallId input keeps its ranges; any other CharSequence adds text only.
      if (text instanceof CallId) {
         this.appendAnnotated((CallId)text);
      } else {
         this.text.append(text);
      }

      return (Appendable)this;
   }

   public final void appendAnnotated(CallId text) {
      StringBuilder builder = this.text;
      // Ranges in text are relative to its own start, so each one is shifted by the buffer length
      // before the append; for example, appending a CallId with a range from 0 to 5 to a buffer of
      // length 3 records 3 to 8.
      int start = builder.length();
      builder.append(text.text);
      List ranges = text.ranges;
      // When text has no ranges, only its characters are added.
      if (ranges != null) {
         int i = 0;

         for(int size = ranges.size(); i < size; ++i) {
            Range2 r = (Range2)ranges.get(i);
            Object item = r.item;
            int rangeStart = r.start + start;
            int end = r.end + start;
            String tag = r.tag;
            MutableRange mutableRange = new MutableRange(item, tag, rangeStart, end);
            this.styleRanges.add(mutableRange);
         }
      }

   }

   public final void appendAnnotatedRange(CallId text, int start, int end) {
      StringBuilder builder = this.text;
      // offset is taken before the substring is appended, and it is added to both ends of every
      // range that AnnotatedStringUtils.rangesBetween returns for start to end.
      int offset = builder.length();
      builder.append(text.text, start, end);
      List range = AnnotatedStringUtils.rangesBetween(text, start, end, null);
      if (range != null) {
         int i = 0;

         for(int size = range.size(); i < size; ++i) {
            Range2 r = (Range2)range.get(i);
            Object item = r.item;
            int rangeStart = r.start + offset;
            int rangeEnd = r.end + offset;
            String tag = r.tag;
            MutableRange mutableRange = new MutableRange(item, tag, rangeStart, rangeEnd);
            this.styleRanges.add(mutableRange);
         }
      }

   }

   @Override
   public final Appendable append(CharSequence text, int start, int end) {
      if (text instanceof CallId) {
         this.appendAnnotatedRange((CallId)text, start, end);
      } else {
         this.text.append(text, start, end);
      }

      return (Appendable)this;
   }

   @Override
   public final Appendable append(char c) {
      this.text.append(c);
      return (Appendable)this;
   }

   public final void appendText(String text) {
      this.text.append(text);
   }

   public final void popStyle() {
      if (this.styleStack.isEmpty()) {
         Preconditions3.fail("Nothing to pop.");
      }

      MutableRange range = (MutableRange)this.styleStack.remove(this.styleStack.size() - 1);
      // Closing sets the end to the current length, so text appended after the pop lies outside
      // the range.
      range.end = this.text.length();
   }

   public final void popStylesTo(int index) {
      if (index >= this.styleStack.size()) {
         Preconditions3.fail(index + " should be less than " + this.styleStack.size());
      }

      // Pops from the top down to index, inclusive; with three open ranges, index 1 closes two and
      // leaves one, and index 0 closes all three.
      for(int top = this.styleStack.size() - 1; top >= index; --top) {
         this.popStyle();
      }

   }

   public final void pushStyle(SpanStyle style) {
      // The range starts at the current length, with end 0 as a placeholder until popStyle sets
      // the real end.
      MutableRange range = new MutableRange(style, this.text.length(), 0, (String)null, 12);
      this.styleStack.add(range);
      this.styleRanges.add(range);
      this.styleStack.size();
   }

   public final void pushLink(String tag, String url) {
      // The url is wrapped in a UrlAnnotation and the tag is kept on the range, which popStyle
      // closes like any style.
      MutableRange range = new MutableRange(new UrlAnnotation(url), this.text.length(), 0, tag, 4);
      this.styleStack.add(range);
      this.styleRanges.add(range);
      this.styleStack.size();
   }

   public final int pushStyleIndex(SpanStyleData style) {
      MutableRange range = new MutableRange(style, this.text.length(), 0, (String)null, 12);
      this.styleStack.add(range);
      this.styleRanges.add(range);
      // The returned value is the new entry's stack position, for example 2 when two ranges were
      // already open; passing it to popStylesTo closes this range and any range pushed after it.
      return this.styleStack.size() - 1;
   }

   public final CallId toAnnotatedString() {
      StringBuilder builder = this.text;
      String string = builder.toString();
      ArrayList ranges = this.styleRanges;
      ArrayList result = new ArrayList(ranges.size());
      int i = 0;

      for(int size = ranges.size(); i < size; ++i) {
         MutableRange range = (MutableRange)ranges.get(i);
         // toRange receives the current text length for every range, including ranges still open
         // on the stack; the builder is not cleared and stays usable after the call.
         result.add(range.toRange(builder.length()));
      }

      CallId annotated = new CallId(string, (List)result);
      return annotated;
   }
}
