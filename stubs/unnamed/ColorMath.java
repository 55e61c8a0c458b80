package unnamed;

/**
 * Stand-in for Compose ui-graphics' Color(argb): the ARGB int in the high 32 bits. Also the app's
 * colour transforms of display objects: 8 floats, the red, green, blue and alpha multipliers,
 * then the red, green, blue and alpha offsets (0..1); and the level of an actor on no level.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static long fromArgb(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static final LevelId NO_LEVEL_ID = new LevelId("none");

    /**
     * The identity transform; the arguments are the defaults of the call.
     */
    public static float[] createTransform(float unused, int defaults) {
        return new float[]{1.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f};
    }

    /**
     * Multiplies by the colour 0xRRGGBB, with no offset.
     */
    public static void setTint(int color, float[] transform) {
        transform[0] = ((color >> 16) & 0xFF) / 255.0f;
        transform[1] = ((color >> 8) & 0xFF) / 255.0f;
        transform[2] = (color & 0xFF) / 255.0f;
        transform[3] = 1.0f;
        transform[4] = 0.0f;
        transform[5] = 0.0f;
        transform[6] = 0.0f;
        transform[7] = 0.0f;
    }

    /**
     * out = a applied after b: multipliers multiply, b's offsets are scaled by a and a's added.
     */
    public static void multiply(float[] a, float[] b, float[] out) {
        float[] r = new float[8];
        for (int i = 0; i < 4; i++) {
            r[i] = a[i] * b[i];
            r[i + 4] = a[i] * b[i + 4] + a[i + 4];
        }
        System.arraycopy(r, 0, out, 0, 8);
    }
}
