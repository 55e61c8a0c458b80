package unnamed;

/**
 * Stand-in for Compose ui-text's SpanStyle; mask marks the arguments left at their defaults.
 */
public final class SpanStyleSpec {
    public final long color;
    public final long fontSize;
    public final WeightSpec fontWeight;
    public final StyleSlant fontStyle;
    public final SynthesisSpec fontSynthesis;
    public final Object fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final ShiftSpec baselineShift;
    public final TransformSpec textGeometricTransform;
    public final LocaleItemList localeList;
    public final long background;
    public final DecorationSpec textDecoration;
    public final ShadowSpec shadow;
    public final int mask;

    /**
     * Keeps each argument as passed, even the ones that mask marks as left out. SpanStyle's Kotlin
     * defaults constructor puts in the default values for those instead.
     */
    public SpanStyleSpec(long color, long fontSize, WeightSpec fontWeight, StyleSlant fontStyle, SynthesisSpec fontSynthesis, Object fontFamily, String fontFeatureSettings, long letterSpacing, ShiftSpec baselineShift, TransformSpec textGeometricTransform, LocaleItemList localeList, long background, DecorationSpec textDecoration, ShadowSpec shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.mask = mask;
    }
}
