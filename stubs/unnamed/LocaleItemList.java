package unnamed;

/**
 * Stand-in for Compose ui-text's LocaleList.
 */
public final class LocaleItemList {
    /**
     * Read once at class load, unlike Compose's LocaleList.current, which reads it each time.
     */
    public static final LocaleItemList DEFAULT = new LocaleItemList(java.util.Collections.singletonList(new LocaleItem(java.util.Locale.getDefault())));
    public final java.util.List items;

    public LocaleItemList(java.util.List items) {
        this.items = items;
    }
}
