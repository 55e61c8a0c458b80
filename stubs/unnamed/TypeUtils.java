package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for kotlinx.serialization's cachedSerialNames: the element names of a descriptor.
 */
public final class TypeUtils {
    private TypeUtils() {
    }

    public static Set cachedSerialNames(TypeDescriptor descriptor) {
        // A descriptor that is not a TypeDescriptorBase gives an empty set in this stub, unlike
        // kotlinx.serialization, which collects the element names of any descriptor.
        return descriptor instanceof TypeDescriptorBase ? new HashSet(Arrays.asList(((TypeDescriptorBase) descriptor).names)) : new HashSet();
    }
}
