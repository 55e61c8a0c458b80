/*
 * Describes an enum-kind type by name and element count, and builds its element descriptors on
 * first use through a TypeDescriptorFactory. Equality is structural: it holds for any
 * TypeDescriptor of ENUM kind with the same name and the same cached serial names. hashCode mixes
 * the name hash with a 31-based hash of the element strings.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element descriptors are built lazily on first access.
 */
public final class ParameterizedTypeDescriptor extends TypeDescriptorBase {
   public final TypeKinds kind = TypeKinds.ENUM;
   public final Lazy elementDescriptors;

   public ParameterizedTypeDescriptor(String name, int elementsCount) {
      super(name, null, elementsCount);
      TypeDescriptorFactory factory = new TypeDescriptorFactory(elementsCount, name, this);
      this.elementDescriptors = LazyKt.lazy(factory);
   }

   @Override
   public final boolean equals(Object second) {
      if (this != second) {
         if (second != null && second instanceof TypeDescriptor) {
            TypeDescriptor other = (TypeDescriptor)second;
            if (other.getKind() == TypeKinds.ENUM && this.name.equals(other.getName()) && Intrinsics.areEqual(TypeUtils.cachedSerialNames(this), TypeUtils.cachedSerialNames(other))) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final TypeKind getKind() {
      return this.kind;
   }

   /**
    * The first call runs the factory and caches the array; later calls index into it.
    */
   @Override
   public final TypeDescriptor getElementDescriptor(int index) {
      // An index outside the element count throws.
      return ((TypeDescriptor[])this.elementDescriptors.getValue())[index];
   }

   @Override
   public final int hashCode() {
      int hash = this.name.hashCode();
      StringIterator iterator = new StringIterator(this);
      int elementsHash = 1;
      while (iterator.hasNext()) {
         String element = (String)iterator.next();
         // A list-style hash where null counts as 0. For two elements with hashes a and b,
         // elementsHash is (31 + a) * 31 + b, and the result is name hash * 31 + elementsHash.
         elementsHash = elementsHash * 31 + (element != null ? element.hashCode() : 0);
      }
      return hash * 31 + elementsHash;
   }

   @Override
   public final String toString() {
      // Gives the name followed by the DescriptorNames items joined with ", " in parentheses, as
      // in name(x, y).
      return CollectionUtils.joinToString(new DescriptorNames(this, 2), ", ", this.name.concat("("), ")", null, 56);
   }
}
