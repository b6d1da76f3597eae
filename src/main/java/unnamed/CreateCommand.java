/*
 * Value object holding one non-null description string, with equality, hash code and text form all
 * taken from that string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CreateCommand {
   public final String description;

   public CreateCommand(String description) {
      // getClass() throws NullPointerException on a null argument, so a command never holds a null
      // description.
      description.getClass();
      this.description = description;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CreateCommand)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.description, ((CreateCommand)other).description);
      }
   }

   @Override
   public final int hashCode() {
      return this.description.hashCode();
   }

   @Override
   public final String toString() {
      return TextFormats.wrap("Create(description=", this.description, ")");
   }
}
