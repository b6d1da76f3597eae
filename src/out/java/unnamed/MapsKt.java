/*
 * Helpers that build maps from pairs, copy maps, look up required keys and size hash maps. Empty
 * input yields the shared EmptyMap; the list and copy helpers return Collections.singletonMap for
 * a single entry, and larger inputs, plus any non-empty mapOf call, produce a LinkedHashMap that
 * keeps insertion order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapsKt extends MapsBase {
   /**
    * A repeated key keeps its first position in the map but takes the value from the last pair
    * that names it.
    */
   public static Map mapOf(Pair... pairs) {
      if (pairs.length > 0) {
         Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
         for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
         }
         return map;
      }

      return EmptyMap.INSTANCE;
   }

   public static Map toMapOfPairs(ArrayList pairs) {
      int size = pairs.size();
      if (size == 0) {
         return EmptyMap.INSTANCE;
      } else if (size != 1) {
         Map map = new LinkedHashMap<>(mapCapacity(pairs.size()));
         int count = pairs.size();

         for(int index = 0; index < count; ++index) {
            Pair pair = (Pair)pairs.get(index);
            map.put(pair.first, pair.second);
         }

         return map;
      } else {
         Pair pair = (Pair)pairs.get(0);
         pair.getClass();
         Map map = Collections.singletonMap(pair.first, pair.second);
         map.getClass();
         return map;
      }
   }

   public static Map toMapCopy(Map map) {
      map.getClass();
      int size = map.size();
      if (size != 0) {
         if (size != 1) {
            return new LinkedHashMap<>(map);
         } else {
            Map.Entry entry = (Map.Entry)map.entrySet().iterator().next();
            Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
            single.getClass();
            return single;
         }
      } else {
         return EmptyMap.INSTANCE;
      }
   }

   public static Object getOrFail(Object key, Map map) {
      map.getClass();
      Object value = map.get(key);
      // containsKey is consulted only when get returns null, so a key stored with a null value is
      // returned as null instead of throwing.
      if (value == null && !map.containsKey(key)) {
         throw new NoSuchElementException("Key " + key + " is missing in the map.");
      } else {
         return value;
      }
   }

   /**
    * Capacity that keeps expectedSize entries under the 0.75 load factor: from 3 up it is size /
    * 0.75 + 1, so 12 gives 17; sizes 0 to 2 get size + 1, negatives pass through, and 2^30 or more
    * gives Integer.MAX_VALUE.
    */
   public static int mapCapacity(int expectedSize) {
      if (expectedSize < 0) {
         return expectedSize;
      } else if (expectedSize < 3) {
         return expectedSize + 1;
      } else {
         return expectedSize < 1073741824 ? (int)((float)expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
      }
   }
}
