/*
 * Loads the clap, long and turn sounds from the village sound library when constructed. The
 * library is created lazily, and the constructor's getValue is what first creates it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The sounds of skating: a clap, a long glide, a turn and short strides, none twice in a row.
 */
public final class SkatingSounds {
    /**
     * The short stride sound names, built once and shared by all instances.
     */
    public static final String[] shortSoundNames = NameArrays.numbered(4, 1, "skate_short_");
    public Sound clapSound;
    public Sound longSound;
    public Sound turnSound;
    /**
     * -1 means no short sound has played yet, so any index may come first.
     */
    public int lastShortIndex = -1;
    public final Lazy soundLibrary = LazyKt.lazy(() -> new SoundLibrary("village"));

    public SkatingSounds() {
        SoundLibrary library = (SoundLibrary) soundLibrary.getValue();
        clapSound = library.load("clap_1.ogg");
        longSound = library.load("skate_long.ogg");
        turnSound = library.load("skate_turn.ogg");
    }
}
