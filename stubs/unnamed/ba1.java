package unnamed;

/**
 * Stand-in under this name for kotlinx.serialization's Encoder: c begins a structure.
 */
public interface ba1 {
    mk0 c(cv4 descriptor);
}
