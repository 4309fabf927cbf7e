package unnamed;

import java.io.IOException;

/**
 * Prefixes two spaces to each line passed to the delegate. The indent is written lazily when text
 * follows a newline, so a trailing newline leaves no dangling spaces.
 */
public final class IndentingAppendable implements Appendable {

   public final Appendable delegate;
   public boolean atLineStart;


   @Override
   public Appendable append(CharSequence cs) throws IOException {
      CharSequence text = cs;
      if (cs == null) {
         text = "";
      }
      // Null appends nothing, not the text "null".
      this.append(text, 0, text.length());
      return (Appendable)this;
   }

   @Override
   public Appendable append(CharSequence cs, int start, int end) throws IOException {
      CharSequence text = cs;
      if (cs == null) {
         text = "";
      }

      boolean endsWithNewline;
      // The indent goes out even for an empty range, and again after each interior newline.
      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append((CharSequence)"  ");
      }

      // Only a newline in the final position arms the next indent. Newlines earlier in the range
      // are followed by an indent as the range is passed through.
      if (end > start && text.charAt(end - 1) == 10) {
         endsWithNewline = true;
      } else {
         endsWithNewline = false;
      }

      this.atLineStart = endsWithNewline;
      int from = start;
      for (int i = start; i < end - 1; i++) {
         if (text.charAt(i) == 10) {
            this.delegate.append(text, from, i + 1);
            this.delegate.append((CharSequence)"  ");
            from = i + 1;
         }
      }
      this.delegate.append(text, from, end);

      return (Appendable)this;
   }

   @Override
   public Appendable append(char c) throws IOException {
      boolean isNewline;
      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append((CharSequence)"  ");
      }

      if (c == 10) {
         isNewline = true;
      } else {
         isNewline = false;
      }

      this.atLineStart = isNewline;
      this.delegate.append(c);

      return (Appendable)this;
   }

   public IndentingAppendable(Appendable delegate0) {
      this.delegate = delegate0;
      // Starts true so that the very first write is indented.
      this.atLineStart = true;
   }
}
