/*
 * Sound paths shared by several scenes; the class is static only and cannot be instantiated.
 */
package unnamed;

/**
 * Sounds that several scenes play.
 */
public final class CommonSounds {
    public static final String TAP_SOUND = "core/tap";

    private CommonSounds() {
    }

    /**
     * Built once by NameArrays.numbered with the prefix "core/clap_".
     */
    public static final String[] CLAP_SOUNDS = NameArrays.numbered(3, 1, "core/clap_");
}
