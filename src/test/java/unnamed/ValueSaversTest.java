/*
 * Checks that the text style savers rebuild style objects from the flat lists they store, and that
 * changing the sound volume and an options flag writes both to the options file. The restore
 * helper runs only a saver's restore half, on lists built by hand, so each assertion reads one
 * field of the rebuilt object back. The sound test drains the main looper after each change, so
 * that the queued save has run before the file is read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import yo.lib.mp.model.options.SoundOptions;

@RunWith(RobolectricTestRunner.class)
public final class ValueSaversTest {
    /**
     * Casts the saver's onChange to a SingleArgCallback and applies it to the saved list. A saver
     * whose onChange is some other type fails here with a ClassCastException.
     */
    private static Object restore(BoundedValue saver, Object saved) {
        return ((SingleArgCallback) saver.onChange).invoke(saved);
    }

    /**
     * Returns a new list on each call, so the nested copy in the link case is a separate object.
     * Each entry sits at the position the span saver reads it from. For example, the null sixth
     * entry comes back as TextUnitValue.UNSPECIFIED, and the second value of the transform pair
     * comes back as skewX.
     */
    private static List spanStyle() {
        return Arrays.asList(0xFF112233, Arrays.asList(12F, 1), 700, 1, 2, null, "liga", false, 0.5F,
                Arrays.asList(1.5F, 0.25F), Arrays.asList("en-US"), false, 1, Arrays.asList(0xFF000000, false, 2F));
    }

    @Test
    public void textSaversRestoreWhatTheOtherHalfReads() {
        SpanStyleSpec span = (SpanStyleSpec) restore(ValueDescriptors.spanStyleSaver, spanStyle());
        assertEquals(0xFF112233L << 32, span.color);
        // The size list [12F, 1] is expected to come back packed, with 1 in the high word (1L <<
        // 32 = 4294967296) and the raw bits of 12F in the low word.
        assertEquals(4294967296L | Float.floatToRawIntBits(12F), span.fontSize);
        assertEquals(700, span.fontWeight.value);
        assertEquals(1, span.fontStyle.value);
        assertEquals(2, span.fontSynthesis.value);
        assertEquals(TextUnitValue.UNSPECIFIED, span.letterSpacing);
        assertEquals(0.5F, span.baselineShift.value, 0F);
        assertEquals(0.25F, span.textGeometricTransform.skewX, 0F);
        assertEquals("en-US", ((LocaleItem) span.localeList.items.get(0)).locale.toLanguageTag());
        assertEquals(1, span.textDecoration.value);
        assertEquals(9205357640488583168L, new PackedOffset(span.shadow.offset).packed);

        ParagraphStyleSpec paragraph = (ParagraphStyleSpec) restore(ValueDescriptors.paragraphStyleSaver,
                Arrays.asList(3, 1, false, Arrays.asList(Arrays.asList(2F, 1), Arrays.asList(4F, 0)), false, null, 2, 1, null));
        // The rest-line indent [4F, 0] is expected with 2 in the high word (8589934592 = 2L <<
        // 32), so a saved unit of 0 is read back as 2.
        assertEquals(8589934592L | Float.floatToRawIntBits(4F), paragraph.textIndent.restLine);

        List ranges = (List) restore(ValueDescriptors.annotationRangeListSaver, Arrays.asList(Arrays.asList(AnnotationType.LINK,
                Arrays.asList("https://example.org", Arrays.asList(spanStyle(), false, null, false)), 0, 4, "link")));
        UrlLink link = (UrlLink) ((AnnotationRange) ranges.get(0)).item;
        assertEquals("https://example.org", link.url);
        assertEquals(700, link.styles.style.fontWeight.value);
    }

    @Test
    public void soundVolumeAndOptionsFlagChangesAreSaved() throws Exception {
        // Decoder 27 takes a whole percent: 75 becomes a volume of 0.75.
        new ValueDecoder(27).invoke(75);
        assertEquals(0.75F, SoundOptions.INSTANCE.getVolume(), 0F);
        // Runs the posted save before the next change is made.
        ShadowLooper.idleMainLooper();
        new ValueDecoder(28).invoke(true);
        ShadowLooper.idleMainLooper();
        // Reads the file straight from the app's files directory, so the assertion sees what was
        // written to disk.
        String saved = new String(Files.readAllBytes(new File(AppContext.get().getFilesDir(), "options.json").toPath()));
        assertTrue(saved, saved.contains("\"volume\":0.75") && saved.contains("\"state\":{\"enabled\":true}"));
    }
}
