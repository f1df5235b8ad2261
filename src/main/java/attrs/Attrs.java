/*
 * Holds two static arrays of attribute resource ids.
 */
package attrs;

public final class Attrs {

   public static final int[] primaryAttrIds = {
           16842755
   };

   public static final int[] secondaryAttrIds = {
           2130968793, 2130969065
   };
}
