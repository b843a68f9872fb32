// Stand-in for the list's holder-record map: the served SimpleArrayMap plus getOrDefault.
package collection;

import androidx.collection.SimpleArrayMap;

public class SimpleMap extends SimpleArrayMap<Object, Object> {
   public Object getOrDefault(Object key, Object defaultValue) {
      int index = indexOfKey(key);
      return index >= 0 ? valueAt(index) : defaultValue;
   }
}
