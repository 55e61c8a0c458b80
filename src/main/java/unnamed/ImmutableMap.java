/*
 * Answers Map queries by hashing the key, with null hashing to 0, and asking the root node at
 * shift 0; the size is stored, not counted. plus returns a new map over the updated node.
 * entrySet, keySet and values wrap this map in views, and equals, hashCode, containsValue and
 * toString all work through the entry view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Read-only map backed by a persistent node tree; every mutating method throws.
 */
public class ImmutableMap implements Map, ReadOnlyMarker {

   public static final ImmutableMap EMPTY = new ImmutableMap(Node.EMPTY_NODE, 0);
   public final Node root;
   /**
    * Kept in step with the tree by adding each update's sizeDelta; size and isEmpty read it
    * directly.
    */
   public final int size;

   public ImmutableMap(Node root, int size) {
      this.root = root;
      this.size = size;
   }

   public final ImmutableMap plus(Object key, Callback value) {
      int keyHash = key != null ? key.hashCode() : 0;
      NodeUpdate result = this.root.put(key, keyHash, 0, value);
      // A null update means the tree did not change, so the same map is returned; otherwise the
      // size moves by sizeDelta, e.g. size 2 with a delta of 1 gives 3.
      return result == null ? this : new ImmutableMap(result.node, this.size + result.sizeDelta);
   }

   public final void clear() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public boolean containsKey(Object key) {
      int keyHash = key != null ? key.hashCode() : 0;
      return this.root.containsAt(keyHash, 0, key);
   }

   /**
    * Linear scan over all entries that stops at the first equal value; null values are compared
    * with areEqual.
    */
   public boolean containsValue(Object value) {
      Set entry = this.entrySet();
      if (entry.isEmpty()) {
         return false;
      } else {
         Iterator iterator = entry.iterator();

         do {
            if (!iterator.hasNext()) {
               return false;
            }
         } while (!Intrinsics.areEqual(((Map.Entry)iterator.next()).getValue(), value));

         return true;
      }
   }

   public final Set entrySet() {
      return new MapSetView(this, 0);
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if(!(other instanceof Map)) {
         return false;
      } else {
         
         Map map = (Map)other;
         int otherSize = map.size();
         // Maps of different sizes cannot be equal, and this is what makes the empty-entries
         // shortcut below valid: both maps are then empty.
         if (this.size != otherSize) {
    	  	return false;
         }
         else {
	         Iterable entries = (Iterable)map.entrySet();
	         if (entries instanceof Collection && ((Collection)entries).isEmpty()) {
	            return true;
	         }
	         for (Object objectEntry : entries) {
	    	    Map.Entry entry = (Map.Entry) objectEntry;
	        	if (entry != null) {
	        		Object entryKey = entry.getKey();
	                Object entryValue = entry.getValue();
	                
	                Object thisValue = this.get(entryKey);
	      	      
	                // A null from get is ambiguous, so containsKey tells a key mapped to null
	                // apart from an absent key; a null entry makes the maps unequal.
	                if (Intrinsics.areEqual(entryValue, thisValue) && (thisValue != null || this.containsKey(entryKey))) {
	                    continue;
	                }
	        	}
	        	return false;
	         }
	         return true;
         }
     }
  }
   public Object get(Object key) {
      int keyHash = key != null ? key.hashCode() : 0;
      return this.root.getAt(keyHash, 0, key);
   }

   public final int hashCode() {
      return this.entrySet().hashCode();
   }

   public final boolean isEmpty() {
      return this.size == 0;
   }

   /**
    * The int passed to MapSetView selects keys here and entries in entrySet.
    */
   public final Set keySet() {
      return new MapSetView(this, 1);
   }

   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final void putAll(Map from) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public final int size() {
      return this.size;
   }

   public final String toString() {
      return CollectionUtils.joinToString(this.entrySet(), ", ", "{", "}", new EntryLambda(this, 1), 24);
   }

   public final Collection values() {
      return new MapValues(this);
   }
}
