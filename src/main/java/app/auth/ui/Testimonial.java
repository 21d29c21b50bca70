/*
 * Immutable value holding a name, an int image and a message. Equality, hash and string form all
 * use these three fields.
 */
package app.auth.ui;

final class Testimonial {
   private final int image;
   private final String message;
   private final String name;

   public Testimonial(String name, int image, String message) {
      nz.p_2.g(name, "name");
      nz.p_2.g(message, "message");
      this.name = name;
      this.image = image;
      this.message = message;
   }

   public final int getImage() {
      return this.image;
   }

   public final String getMessage() {
      return this.message;
   }

   public final String getName() {
      return this.name;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Testimonial)) {
         return false;
      } else {
         Testimonial testimonial = (Testimonial)other;
         // Fields are compared in the order name, image, message, and the first mismatch returns
         // false.
         if (!nz.p_2.b(this.name, testimonial.name)) {
            return false;
         } else if (this.image != testimonial.image) {
            return false;
         } else {
            return nz.p_2.b(this.message, testimonial.message);
         }
      }
   }

   public int hashCode() {
      // Combines the fields with multiplier 31. For example, name hash 1, image 2 and message hash
      // 3 give (1*31 + 2)*31 + 3 = 1026. Int overflow wraps silently, which hashing tolerates.
      return (this.name.hashCode() * 31 + this.image) * 31 + this.message.hashCode();
   }

   /**
    * Output looks like Testimonial(name=X, image=7, message=Y), with each field printed as is.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Testimonial(name=");
      builder.append(this.name);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(")");
      return builder.toString();
   }
}
