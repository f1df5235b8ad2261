/*
 * Stores value under the boxed int key in map, then returns a plus b.
 */
package app.helpers;

import java.util.HashMap;

public final class MapUtil {
  public static int putAndAdd(
      int key,
      HashMap map,
      String value, 
      int a, 
      int b) 
    {
    map.put(key,value);
    return a+b;
  }
}
