package unnamed;

/**
 * Stand-in for kotlinx.serialization's JsonConfiguration, its arguments in the order the default
 * format gives them; prettyPrint is not among them and stays false unless set.
 */
public final class JsonFormatConfig {
    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final String classDiscriminator;
    public final boolean coerceInputValues;
    public final boolean useAlternativeNames;
    public final DiscriminatorMode classDiscriminatorMode;
    public final boolean allowSpecialFloatingPointValues;
    /**
     * Unlike kotlinx.serialization, where prettyPrint is a read-only property set by the
     * constructor, this stub leaves it as a mutable field.
     */
    public boolean prettyPrint;

    public JsonFormatConfig(boolean encodeDefaults, boolean ignoreUnknownKeys, boolean isLenient, boolean allowStructuredMapKeys,
            boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean coerceInputValues,
            boolean useAlternativeNames, DiscriminatorMode classDiscriminatorMode, boolean allowSpecialFloatingPointValues) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.classDiscriminator = classDiscriminator;
        this.coerceInputValues = coerceInputValues;
        this.useAlternativeNames = useAlternativeNames;
        this.classDiscriminatorMode = classDiscriminatorMode;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
    }
}
