/*
 * Turns saved values back into objects, with the job chosen by kind through the switch in invoke.
 * Most kinds rebuild text values such as packed offsets, locales, links, line-height settings,
 * annotations and paragraph and span styles from a single value or a list of fields, restoring
 * each nested field through a descriptor in ValueDescriptors or ExtraValueDescriptors with the
 * restore, convert and restoreColor helpers. The other kinds do small separate jobs: test a
 * script's path, set a Spine track time, draw a random int, set the sound volume or an options
 * flag, or just return Unit. Any kind without its own case hands the value, as a byte array, to
 * SilentAuthInfoUtils.b.
 */
package unnamed;

import com.vk.id.internal.auth.app.SilentAuthInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import rs.lib.mp.spine.SpineTrackEntry;

import yo.lib.mp.model.options.SoundOptions;

public final class ValueDecoder implements SingleArgCallback {
   public final int kind;

   /**
    * The tag argument is ignored. This constructor always selects kind 19, which just returns
    * Unit.INSTANCE.
    */
   public ValueDecoder(DecoderTag tag) {
      this.kind = 19;
   }

   // A stored false or null means there is no value to restore.
   private static Object restore(BoundedValue spec, Object raw) {
      // Otherwise the raw value is passed to the descriptor's onChange callback, cast to a
      // single-argument callback.
      return Intrinsics.areEqual(raw, Boolean.FALSE) || raw == null ? null : ((SingleArgCallback) spec.onChange).invoke(raw);
   }

   private static Object convert(SingleArgCallback restorer, Object raw) {
      // Unlike restore, only null is skipped here, so a stored false still reaches the restorer.
      return raw != null ? restorer.invoke(raw) : null;
   }

   private static ColorValue restoreColor(Object raw) {
      // A saved color is null for none, false for the unspecified color, or an ARGB Integer that
      // ColorMath.fromArgb converts.
      if (raw == null) {
         return null;
      }
      if (Intrinsics.areEqual(raw, Boolean.FALSE)) {
         return new ColorValue(ColorValue.UNSPECIFIED);
      }
      return new ColorValue(ColorMath.fromArgb((Integer) raw));
   }

   @Override
   public final Object invoke(Object value) {
      // Kinds that act only for their side effect return this Unit.
      Unit done = Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            PackedOffset offset;
            if (Intrinsics.areEqual(value, Boolean.FALSE)) {
               // both coordinates packed as NaN
               offset = new PackedOffset(9205357640488583168L);
            } else {
               List list = (List) value;
               float x = Objects.requireNonNull((Float) list.get(0));
               float y = Objects.requireNonNull((Float) list.get(1));
               // x fills the high 32 bits and y the low 32. The mask matters for negative y, such
               // as -1.0F, whose raw bits form a negative int: without the mask, sign extension
               // would set all the high bits and wipe out x.
               long packed = (long) Float.floatToRawIntBits(x) << 32
                       | Float.floatToRawIntBits(y) & 0xffffffffL;
               offset = new PackedOffset(packed);
            }
            return offset;
         }
         case 1: {
            List list = (List) value;
            // Each element goes through localeSaver, and a null or false element fails at
            // requireNonNull.
            ArrayList items = new ArrayList<>(list.size());
            for (int i = 0; i < list.size(); i++) {
               LocaleItem item = (LocaleItem) restore(ValueDescriptors.localeSaver, list.get(i));
               items.add(Objects.requireNonNull(item));
            }
            return new LocaleItemList(items);
         }
         case 2: {
            String tag = (String) value;
            Locale locale = Locale.forLanguageTag(tag);
            // A tag Locale cannot parse becomes "und". The warning is printed, but the
            // undetermined locale is still returned.
            if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
               System.err.println("The language tag " + tag
                       + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
            }
            return new LocaleItem(locale);
         }
         case 3: {
            List list = (List) value;
            // The list holds the tag, then the saved link styles, which may restore to null.
            String tag = Objects.requireNonNull((String) list.get(0));
            LinkStyles styles = (LinkStyles) restore(ValueDescriptors.textLinkStylesSaver, list.get(1));
            return new TaggedLink(tag, styles);
         }
         case 4: {
            List list = (List) value;
            // The list holds alignment, trim and mode in that order, and each must restore to a
            // non-null wrapper whose value is then unpacked.
            LineAlignment alignment = (LineAlignment) convert(ValueDescriptors.lineHeightStyleAlignmentSaver.restorer, list.get(0));
            float alignmentValue = Objects.requireNonNull(alignment).value;
            LineTrim trim = (LineTrim) convert(ValueDescriptors.lineHeightStyleTrimSaver.restorer, list.get(1));
            int trimValue = Objects.requireNonNull(trim).value;
            LineMode mode = (LineMode) convert(ValueDescriptors.lineHeightStyleModeSaver.restorer, list.get(2));
            int modeValue = Objects.requireNonNull(mode).value;
            return new LineHeightStyleSpec(alignmentValue, trimValue, modeValue);
         }
         case 5: {
            float alignment = (Float) value;
            // The float is checked by LineAlignment.validate before it is wrapped.
            LineAlignment.validate(alignment);
            return new LineAlignment(alignment);
         }
         case 6:
            return new LineTrim((Integer) value);
         case 7: {
            List list = (List) value;
            // The list is laid out as type, saved item, start, end and tag, and the item at index
            // 1 is decoded according to the type's ordinal.
            AnnotationType type = Objects.requireNonNull((AnnotationType) list.get(0));
            int start = Objects.requireNonNull((Integer) list.get(2));
            int end = Objects.requireNonNull((Integer) list.get(3));
            String tag = Objects.requireNonNull((String) list.get(4));
            AnnotationRange range;
            switch (type.ordinal()) {
               case 0: {
                  ParagraphStyleSpec item = (ParagraphStyleSpec) restore(ValueDescriptors.paragraphStyleSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 1: {
                  SpanStyleSpec item = (SpanStyleSpec) restore(ValueDescriptors.spanStyleSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 2: {
                  VerbatimText item = (VerbatimText) restore(ValueDescriptors.verbatimTtsAnnotationSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 3: {
                  UrlText item = (UrlText) restore(ValueDescriptors.urlAnnotationSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 4: {
                  UrlLink item = (UrlLink) restore(ValueDescriptors.linkSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 5: {
                  TaggedLink item = (TaggedLink) restore(ValueDescriptors.clickableSaver, list.get(1));
                  range = new AnnotationRange(Objects.requireNonNull(item), tag, start, end);
                  break;
               }
               case 6: {
                  // Ordinal 6 stores its item as a plain string, not as a saved object.
                  String text = Objects.requireNonNull((String) list.get(1));
                  range = new AnnotationRange(new StringTag(text), tag, start, end);
                  break;
               }
               default:
                  // An ordinal without a case goes to WhenBranches.noMatch, and null is returned
                  // only if that call returns.
                  WhenBranches.noMatch();
                  range = null;
                  break;
            }
            return range;
         }
         case 8:
            return new LineMode((Integer) value);
         case 9:
            return new VerbatimText(Objects.requireNonNull((String) value));
         case 10:
            return new UrlText(Objects.requireNonNull((String) value));
         case 11: {
            List list = (List) value;
            // The nine fields are read by index: alignment, direction and line height, hyphens and
            // line break must restore to non-null values, while indent, platform style,
            // line-height style and motion may stay null.
            TextAlignValue align = (TextAlignValue) convert(ValueDescriptors.textAlignSaver.restorer, list.get(0));
            int alignValue = Objects.requireNonNull(align).value;
            TextDirectionValue direction = (TextDirectionValue) convert(ValueDescriptors.textDirectionSaver.restorer, list.get(1));
            int directionValue = Objects.requireNonNull(direction).value;
            TextUnitValue lineHeight = (TextUnitValue) convert(ValueDescriptors.textUnitSaver.restorer, list.get(2));
            long lineHeightValue = Objects.requireNonNull(lineHeight).value;
            IndentSpec indent = (IndentSpec) restore(ValueDescriptors.textIndentSaver, list.get(3));
            PlatformParagraph platform = (PlatformParagraph) restore(ExtraValueDescriptors.platformParagraphStyleSaver, list.get(4));
            LineHeightStyleSpec lineHeightStyle = (LineHeightStyleSpec) restore(ValueDescriptors.lineHeightStyleSaver, list.get(5));
            LineBreakValue lineBreak = (LineBreakValue) restore(ExtraValueDescriptors.lineBreakSaver, list.get(6));
            int lineBreakValue = Objects.requireNonNull(lineBreak).value;
            HyphensValue hyphens = (HyphensValue) convert(ValueDescriptors.hyphensSaver.restorer, list.get(7));
            int hyphensValue = Objects.requireNonNull(hyphens).value;
            MotionSpec motion = (MotionSpec) restore(ExtraValueDescriptors.textMotionSaver, list.get(8));
            return new ParagraphStyleSpec(alignValue, directionValue, lineHeightValue, indent, platform, lineHeightStyle, lineBreakValue, hyphensValue, motion);
         }
         case 12: {
            List list = (List) value;
            // Indices 0 to 4 and 6 to 13 are read, index 5 is skipped and null is passed in its
            // place, and both colors must decode to a non-null ColorValue.
            ColorValue color = restoreColor(list.get(0));
            long colorValue = Objects.requireNonNull(color).value;
            SingleArgCallback unitRestorer = ValueDescriptors.textUnitSaver.restorer;
            TextUnitValue fontSize = (TextUnitValue) convert(unitRestorer, list.get(1));
            long fontSizeValue = Objects.requireNonNull(fontSize).value;
            WeightSpec weight = (WeightSpec) restore(ValueDescriptors.fontWeightSaver, list.get(2));
            StyleSlant slant = (StyleSlant) restore(ValueDescriptors.fontStyleSaver, list.get(3));
            SynthesisSpec synthesis = (SynthesisSpec) restore(ValueDescriptors.fontSynthesisSaver, list.get(4));
            String featureSettings = (String) list.get(6);
            TextUnitValue letterSpacing = (TextUnitValue) convert(unitRestorer, list.get(7));
            long letterSpacingValue = Objects.requireNonNull(letterSpacing).value;
            ShiftSpec shift = (ShiftSpec) restore(ValueDescriptors.baselineShiftSaver, list.get(8));
            TransformSpec transform = (TransformSpec) restore(ValueDescriptors.textGeometricTransformSaver, list.get(9));
            LocaleItemList locales = (LocaleItemList) restore(ValueDescriptors.localeListSaver, list.get(10));
            ColorValue background = restoreColor(list.get(11));
            long backgroundValue = Objects.requireNonNull(background).value;
            DecorationSpec decoration = (DecorationSpec) restore(ValueDescriptors.textDecorationSaver, list.get(12));
            ShadowSpec shadow = (ShadowSpec) restore(ValueDescriptors.shadowSaver, list.get(13));
            return new SpanStyleSpec(colorValue, fontSizeValue, weight, slant, synthesis, null, featureSettings, letterSpacingValue, shift, transform, locales, backgroundValue, decoration, shadow, 49184);
         }
         case 13: {
            List list = (List) value;
            // The list holds the flag and then the emoji mode, but the constructor takes the mode
            // first.
            boolean flag = Objects.requireNonNull((Boolean) list.get(0));
            EmojiMode mode = (EmojiMode) restore(ExtraValueDescriptors.emojiSupportMatchSaver, list.get(1));
            int modeValue = Objects.requireNonNull(mode).value;
            return new PlatformParagraph(modeValue, flag);
         }
         case 14:
            return new EmojiMode((Integer) value);
         case 15:
            return new LineBreakValue((Integer) value);
         case 16: {
            List list = (List) value;
            MotionLinearity linearity = (MotionLinearity) restore(ExtraValueDescriptors.textMotionLinearitySaver, list.get(0));
            int linearityValue = Objects.requireNonNull(linearity).value;
            boolean flag = Objects.requireNonNull((Boolean) list.get(1));
            return new MotionSpec(linearityValue, flag);
         }
         case 17:
            return new MotionLinearity((Integer) value);
         case 18: {
            ScriptNode node = (ScriptNode) value;
            // True only for an AnimationScript whose path equals "scene/tree/idle"; any other
            // node, null included, gives false.
            return node instanceof AnimationScript && Intrinsics.areEqual(((AnimationScript) node).path, "scene/tree/idle");
         }
         case 19:
            return done;
         case 20:
            return done;
         case 21:
            return done;
         case 22: {
            SpineTrackEntry entry = (SpineTrackEntry) value;
            // Moves the track to the time of frame 60, converted to seconds by frameToSeconds.
            entry.setTrackTime(SpineTrackEntry.Companion.frameToSeconds(60));
            return done;
         }
         case 23:
            return new IntValueHolder((Integer) value);
         case 24: {
            StateHolder holder = (StateHolder) value;
            // True unless a holder is present with state 2, so null also gives true.
            return !(holder != null && holder.state == 2);
         }
         case 25:
            // Draws from 65536 up to 2147418111 + 65536 = Integer.MAX_VALUE, so the sum cannot
            // overflow.
            return AppEnvironment.random.nextInt(2147418112) + 65536;
         case 26:
            return value == null;
         case 27:
            // The volume arrives as a percentage, so 50 becomes 0.5.
            SoundOptions.INSTANCE.setVolume((Integer) value / 100.0F);
            return done;
         case 28: {
            Boolean enabled = (Boolean) value;
            boolean enabledValue = enabled;
            // The tracker is called before the assignment, so it gets the old flag alongside the
            // new one.
            OptionsController.changeTracker.invalidateOnChange(Boolean.valueOf(OptionsState.enabled), enabled);
            OptionsState.enabled = enabledValue;
            return done;
         }
         default:
            // Any other kind, 0 to 28 excepted, expects a byte array here.
            return SilentAuthInfoUtils.b((byte[]) value);
      }
   }

   /**
    * The kind is fixed when the object is built and picks the branch in invoke on every call.
    */
   public ValueDecoder(int kind) {
      this.kind = kind;
   }
}
