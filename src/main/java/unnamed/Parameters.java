/*
 * The LinkedHashMap keeps parameters in the order they were put.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * The parameters that a screen was opened with, by name.
 */
public final class Parameters {
    public final LinkedHashMap<String, Object> values = new LinkedHashMap<>();
}
