/*
 * Maps a String to a StringValue, passing null through as null; one shared INSTANCE.
 */
package app.ads;

public final class StringWrapper implements ValueFunction {
   public static final StringWrapper INSTANCE = new StringWrapper();

   @Override
   public final Object apply(Object value) {
      String text = (String)value;
      return text == null ? null : new StringValue(text);
   }
}
