package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose's PointerInputChange: its position (x and y float bits packed).
 */
public final class PointerInputChange {
    public final long position;

    public PointerInputChange(long position) {
        this.position = position;
    }
}
