/*
 * Restores values from their saved forms, with one rule per kind number chosen at construction, so
 * one class serves many single-argument callbacks. Many kinds either wrap a boxed number in a
 * value type or read a list by position and rebuild a text style value. Those list kinds pass
 * nested entries to the restorers held by ValueDescriptors, and in the lists Boolean.FALSE or null
 * marks a missing entry. Other kinds read composition locals, forward to VK ID one-tap functions,
 * return a singleton or pass the input through.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.vk.id.VKIDUser;
import com.vk.id.auth.VKIDAuthUiParams;
import com.vk.id.group.subscription.common.fail.VKIDGroupSubscriptionFail;
import com.vk.id.onetap.compose.onetap.OneTapKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetAnalytics;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetKt;
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheetState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import yo.lib.mp.model.ad.RewardedVideoOwner;

/**
 * Single-argument callback whose behaviour is chosen by {@link #kind}.
 */
public final class ValueMapper implements SingleArgCallback {
    /**
     * Fixed for the instance, so one object always applies the same rule; kinds 0 to 28 each have
     * a case.
     */
    public final int kind;

    public ValueMapper(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 21: {
                // Kind 21 and the single-value kinds 24, 23, 14, 18, 17, 27 and 26 turn the boxed
                // input straight into a wrapper; a wrongly typed input throws ClassCastException
                // at the cast.
                int intValue = (Integer) p0;
                return new TextAlignValue(intValue);
            }
            case 7: {
                // Reads the context, density and overscroll settings from the composition locals
                // at this scope; with no settings provided, the result is null instead of an
                // effect.
                LocalSource source = (LocalSource) p0;
                Context context = (Context) ComposeSupport.readLocal((LocalScope) source, AndroidCompositionLocals_androidKt.getLocalContext());
                DensityValue density = (DensityValue) ComposeSupport.readLocal((LocalScope) source, UiLocals.density);
                OverscrollSettings settings = (OverscrollSettings) ComposeSupport.readLocal((LocalScope) source, OverscrollLocals.configuration);
                return settings != null ? new EdgeOverscrollEffect(context, density, settings.color, settings.padding) : null;
            }
            case 19: {
                // Expects [start, end] as Integer entries packed into one value, so [2, 5] gives
                // PackedRange(RangePacking.pack(2, 5)).
                List it = (List) p0;
                Object first = it.get(0);
                int start = ((Integer) first).intValue();
                Object second = it.get(1);
                int end = ((Integer) second).intValue();
                return new PackedRange(RangePacking.pack(start, end));
            }
            case 6: {
                // Kinds 6, 4, 3, 0, 1, 2 and 5 cast the input to the type that the VK ID function
                // takes and return its result unchanged.
                return OneTapKt.c((VKIDUser) p0);
            }
            case 4: {
                return OneTapBottomSheetKt.h((VKIDAuthUiParams.Builder) p0);
            }
            case 3: {
                return OneTapBottomSheetKt.m((VKIDGroupSubscriptionFail) p0);
            }
            case 0: {
                return OneTapBottomSheetAnalytics.c((Throwable) p0);
            }
            case 1: {
                return OneTapBottomSheetAnalytics.v((Throwable) p0);
            }
            case 2: {
                return OneTapBottomSheetAnalytics.r((Throwable) p0);
            }
            case 5: {
                return OneTapBottomSheetState.a((Boolean) p0);
            }
            case 16: {
                // Expects two saved units at indexes 0 and 1, each restored with textUnitSaver.
                List props = (List) p0;
                Object first = props.get(0);
                SingleArgCallback restore = ValueDescriptors.textUnitSaver.restorer;
                TextUnitValue firstLineUnit = first != null ? (TextUnitValue) restore.invoke(first) : null;
                long firstLine = firstLineUnit.value;
                Object second = props.get(1);
                TextUnitValue restLineUnit = second != null ? (TextUnitValue) restore.invoke(second) : null;
                long restLine = restLineUnit.value;

                return new IndentSpec(firstLine, restLine);
            }
            case 8: {
                Object result = null;
                // Only a null input returns the rewarded video owner instance; any other input
                // goes to ValueErrors.unexpected and, if that returns, the result is null.
                if (p0 == null) {
                    result = RewardedVideoOwner.getInstance();
                } else {
                    ValueErrors.unexpected();
                }
                return result;
            }
            case 9: {
                // Ignores its input.
                return NoValue.INSTANCE;
            }
            case 10:
                return new SavedMap((Map) p0);
            case 12: {
                // Slots 0 to 3 hold the plain, focused, hovered and pressed styles, in the order
                // LinkStyles takes them; each missing slot stays null.
                List it = (List) p0;
                SingleArgCallback restore = (SingleArgCallback) ValueDescriptors.spanStyleSaver.onChange;
                Boolean no = Boolean.FALSE;

                Object savedStyle = it.get(0);
                SpanStyleSpec style = Intrinsics.areEqual(savedStyle, no) || savedStyle == null ? null : (SpanStyleSpec) restore.invoke(savedStyle);

                Object savedFocused = it.get(1);
                SpanStyleSpec focused = Intrinsics.areEqual(savedFocused, no) || savedFocused == null ? null : (SpanStyleSpec) restore.invoke(savedFocused);

                Object savedHovered = it.get(2);
                SpanStyleSpec hovered = Intrinsics.areEqual(savedHovered, no) || savedHovered == null ? null : (SpanStyleSpec) restore.invoke(savedHovered);

                Object savedPressed = it.get(3);
                SpanStyleSpec pressed = Intrinsics.areEqual(savedPressed, no) || savedPressed == null ? null : (SpanStyleSpec) restore.invoke(savedPressed);

                return new LinkStyles(style, focused, hovered, pressed);
            }
            case 24: {
                HyphensValue p = new HyphensValue((Integer) p0);
                return p;

            }
            case 23: {
                TextDirectionValue p = new TextDirectionValue((Integer) p0);
                return p;

            }
            default: {
                // Kinds that match no case, that is anything below 0 or above 28, land here even
                // though default sits mid-switch. Input 0 gives UnitType(8589934592L), input 1
                // gives UnitType(4294967296L), and any other input, null included, gives
                // UnitType(0L).
                return Intrinsics.areEqual(p0, Integer.valueOf(0)) ? new UnitType(8589934592L)
                        : Intrinsics.areEqual(p0, Integer.valueOf(1)) ? new UnitType(4294967296L) : new UnitType(0L);
            }
            case 14: {
                DecorationSpec p = new DecorationSpec((Integer) p0);
                return p;

            }
            case 18: {
                ShiftSpec p = new ShiftSpec((Float) p0);
                return p;

            }
            case 17: {
                WeightSpec p = new WeightSpec((Integer) p0);
                return p;

            }
            case 15: {
                List p = (List) p0;
                // Reading through Number accepts any numeric box, so [1, 0.5f] gives scale 1.0 and
                // skew 0.5.
                float scale = ((Number) p.get(0)).floatValue();
                float skew = ((Number) p.get(1)).floatValue();
                return new TransformSpec(scale, skew);
            }
            case 11: {
                // Returns the input unchanged.
                return p0;
            }
            case 13: {
                List p = (List) p0;
                // Index 1 holds the saved annotation ranges and index 0 the text; the ranges may
                // be missing, but getClass rejects a null text with NullPointerException.
                Object second = p.get(1);
                List ranges = Intrinsics.areEqual(second, Boolean.FALSE) || second == null ? null
                        : (List) ((SingleArgCallback) ValueDescriptors.annotationRangeListSaver.onChange).invoke(second);
                Object first = p.get(0);
                String text = first != null ? (String) first : null;
                text.getClass();
                return new StyledText(ranges, text);
            }
            case 27: {
                SynthesisSpec p = new SynthesisSpec((Integer) p0);
                return p;

            }
            case 26: {
                StyleSlant p = new StyleSlant((Integer) p0);
                return p;

            }
            case 28: {
                Boolean no = Boolean.FALSE;
                TextUnitValue unit;
                // FALSE stands for an unspecified unit; otherwise the list is [Float value, saved
                // unit type], and the restored type is packed together with the value.
                if (Intrinsics.areEqual(p0, no)) {
                    unit = new TextUnitValue(TextUnitValue.UNSPECIFIED);
                } else {
                    List p = (List) p0;
                    Object first = p.get(0);
                    float value = ((Float) first).floatValue();
                    Object second = p.get(1);
                    UnitType type = second != null ? (UnitType) ValueDescriptors.textUnitTypeSaver.restorer.invoke(second) : null;
                    unit = new TextUnitValue(UnitPacking.pack(type.type, value));
                }
                return unit;
            }
            case 20: {
                List p = (List) p0;
                Object first = p.get(0);
                ColorValue color;
                // Index 0 is the color: FALSE gives an unspecified color, and an Integer is read
                // as ARGB by ColorMath.fromArgb.
                if (first != null) {
                    if (Intrinsics.areEqual(first, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(ColorMath.fromArgb((Integer) first));
                    }
                } else {
                    color = null;
                }
                long colorValue = color.value;
                Object second = p.get(1);
                // Index 1 is the saved offset, restored with offsetSaver, and index 2 is the blur,
                // which must be a Float.
                PackedOffset offset = second != null ? (PackedOffset) ValueDescriptors.offsetSaver.restorer.invoke(second) : null;
                long offsetValue = offset.packed;
                Object third = p.get(2);
                float blur = ((Float) third).floatValue();
                return new ShadowSpec(colorValue, offsetValue, blur);
            }
            case 25: {
                List p = (List) p0;
                // Each element is restored with annotationRangeSaver. A FALSE or null element reaches
                // getClass and throws NullPointerException.
                ArrayList items = new ArrayList<>(p.size());
                // The result list is sized to the input and filled in order, one restored range
                // per element.
                int count = ((Collection) p).size();
                for (int i = 0; i < count; i++) {
                    Object item = p.get(i);
                    AnnotationRange range;
                    if (Intrinsics.areEqual(item, Boolean.FALSE) || item == null) {
                        range = null;
                    } else {
                        range = (AnnotationRange) ((SingleArgCallback) ValueDescriptors.annotationRangeSaver.onChange).invoke(item);
                    }
                    range.getClass();
                    items.add(range);
                }
                return items;
            }
            case 22: {
                List p = (List) p0;
                Object first = p.get(0);
                // Index 0 is the URL, which getClass requires to be non-null; index 1 holds
                // optional saved link styles, which stay null when FALSE or missing.
                String url = first != null ? (String) first : null;
                url.getClass();
                Object second = p.get(1);
                LinkStyles styles = null;
                if (!Intrinsics.areEqual(second, Boolean.FALSE) && second != null) {
                    styles = (LinkStyles) ((SingleArgCallback) ValueDescriptors.textLinkStylesSaver.onChange).invoke(second);
                }
                return new UrlLink(url, styles);
            }
        }
    }
}
