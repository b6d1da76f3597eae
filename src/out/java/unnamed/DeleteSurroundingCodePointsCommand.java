/*
 * Edit command that deletes a given number of code points before and after the cursor, treating a
 * surrogate pair as one code point. apply first turns each count into a char count, walking back
 * from selectionEnd and forward from selectionStart and stopping at either end of the text. It
 * then removes the range after the cursor and afterwards the range before it.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
   public final int lengthBeforeCursor;
   public final int lengthAfterCursor;

   public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
      this.lengthBeforeCursor = lengthBeforeCursor;
      this.lengthAfterCursor = lengthAfterCursor;
      // Negative lengths go to Preconditions.require with both values in the message; the fields
      // are assigned before this check.
      if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
         StringBuilder message = new StringBuilder("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
         message.append(lengthBeforeCursor);
         message.append(" and ");
         message.append(lengthAfterCursor);
         message.append(" respectively.");
         Preconditions.require(message.toString());
      }

   }

   @Override
   public final void apply(EditingBuffer buffer) {
      int afterCount = 0;
      int deleteBefore = 0;

      // counts code points, so a surrogate pair takes two chars
      for(int beforeCount = 0; beforeCount < this.lengthBeforeCursor; beforeCount++) {
         // Example: text "a" followed by one emoji is three chars; with the cursor at 3 and one
         // code point to delete, chars 1 and 2 form a surrogate pair, so deleteBefore becomes 2.
         int next = deleteBefore + 1;
         int cursor = buffer.selectionEnd;
         // Near the start of the text the count is clamped to the cursor position, so asking for
         // more code points than exist deletes everything before the cursor.
         if (cursor <= next) {
            deleteBefore = cursor;
            break;
         }

         char high = buffer.charAt(cursor - next - 1);
         char low = buffer.charAt(buffer.selectionEnd - next);
         if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            deleteBefore += 2;
         } else {
            deleteBefore = next;
         }
      }

      int deleteAfter = 0;

      for(; afterCount < this.lengthAfterCursor; afterCount++) {
         int next = deleteAfter + 1;
         int cursor = buffer.selectionStart;
         // Once the next step would reach the end of the text, the count becomes every char from
         // selectionStart to the end, so an oversized request removes the whole tail.
         if (cursor + next >= buffer.text.length()) {
            deleteAfter = buffer.text.length() - buffer.selectionStart;
            break;
         }

         char high = buffer.charAt(buffer.selectionStart + next - 1);
         char low = buffer.charAt(buffer.selectionStart + next);
         if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
            deleteAfter += 2;
         } else {
            deleteAfter = next;
         }
      }

      // The range after the cursor is deleted first, from selectionStart. selectionEnd is read
      // again afterwards because that deletion may change it.
      int start = buffer.selectionStart;
      // Removes deleteAfter chars beginning at selectionStart.
      buffer.replace("", start, deleteAfter + start);
      int end = buffer.selectionEnd;
      // Removes deleteBefore chars ending at the re-read selectionEnd.
      buffer.replace("", end - deleteBefore, end);
   }

   @Override
   public final String toString() {
      StringBuilder text = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
      text.append(this.lengthBeforeCursor);
      text.append(", lengthAfterCursor=");
      text.append(this.lengthAfterCursor);
      text.append(')');
      return text.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
         return false;
      } else {
         DeleteSurroundingCodePointsCommand command = (DeleteSurroundingCodePointsCommand)other;
         if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
         } else {
            return this.lengthAfterCursor == command.lengthAfterCursor;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines both lengths as before times 31 plus after, so (2, 1) gives 63, consistent with
      // equals comparing the same two fields.
      return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
   }
}
