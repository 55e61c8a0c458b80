/*
 * Builds the "ui" options tree: UiOptions holds two values of its own plus a Hud child, and Hud
 * holds three children, Inspector, LocationSearchController and LandscapeOrganizer, all singletons
 * wired with addChild in static blocks. Most values live in BoundedValue delegates; each setter
 * passes its delegate a PropertyRef from delegatedProperties, and each class with delegates has
 * handle…Change methods that invalidate its own INSTANCE. Reading JSON goes through the setters
 * with per-key defaults. The Hud visibility flag alone is kept in the app settings under
 * "ui.hud.visible" instead of a delegate.
 */
package yo.lib.mp.model.options;

import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import unnamed.BoundedValue;
import unnamed.LongCodec;
import unnamed.PropertyAccessor;
import unnamed.PropertyRef;
import unnamed.OptionsBase;
import unnamed.BoundsFunction;
import unnamed.ValueDelegate;
import unnamed.BoundsHolder;
import unnamed.JsonFields;
import kotlin.Unit;
import unnamed.SettingsAccess;
import unnamed.DeviceInfo;

import yo.lib.mp.model.YoModel;

public final class UiOptions extends OptionsBase {
    /**
     * Index order matters: index 0 is used by setToShowCopyrightBar and index 1 by
     * setLastGeoLandscapeBindingRequestTimestamp. The string after each name is a JVM getter
     * descriptor, Z for boolean and J for long.
     */
    static final PropertyAccessor[] delegatedProperties = new PropertyAccessor[]{new PropertyRef(UiOptions.class, "toShowCopyrightBar", "getToShowCopyrightBar()Z", 0), new PropertyRef(UiOptions.class, "lastGeoLandscapeBindingRequestTimestamp", "getLastGeoLandscapeBindingRequestTimestamp()J", 0)};
    public static final UiOptions INSTANCE = new UiOptions();
    /**
     * Reading Hud.INSTANCE here runs Hud's static setup, which sets up its three children, before
     * the static block below adds hud to UiOptions.
     */
    public static final UiOptions.Hud hud = Hud.INSTANCE;
    private static final ValueDelegate toShowCopyrightBarDelegate;
    private static final ValueDelegate lastGeoLandscapeBindingRequestTimestampDelegate;

    static {
        INSTANCE.addChild(hud);
        // The delegate starts at true, as doReadJson falls back to true when the key is absent.
        toShowCopyrightBarDelegate = new BoundedValue(12, true, new BoundsHolder(0, new BoundsFunction(12)));
        // The timestamp starts at 0 until doReadJson or its setter stores a value.
        lastGeoLandscapeBindingRequestTimestampDelegate = new BoundedValue(12, 0L, new BoundsHolder(0, new BoundsFunction(13)));
    }

    private UiOptions() {
        super("ui");
    }

    // Change callbacks of the delegated properties.
    public static Unit handleLastGeoLandscapeBindingRequestTimestampChange(long value) {
        return onLastGeoLandscapeBindingRequestTimestampChange(value);
    }

    public static Unit handleToShowCopyrightBarChange(boolean value) {
        return onToShowCopyrightBarChange(value);
    }

    private static final Unit onLastGeoLandscapeBindingRequestTimestampChange(long value) {
        INSTANCE.invalidate();
        return Unit.INSTANCE;
    }

    private static final Unit onToShowCopyrightBarChange(boolean value) {
        INSTANCE.invalidate();
        return Unit.INSTANCE;
    }

    public final boolean getToShowCopyrightBar() {
        ValueDelegate delegate = toShowCopyrightBarDelegate;
        // The delegate holds its value as an Object, so the getter casts and unboxes; the value
        // must be a non-null Boolean or the cast or unboxing throws.
        return (Boolean) ((BoundedValue) delegate).value;
    }

    public final void setToShowCopyrightBar(boolean value) {
        ValueDelegate delegate = toShowCopyrightBarDelegate;
        PropertyAccessor property = delegatedProperties[0];
        ((BoundedValue) delegate).setValue(property, value);
    }

    public final long getLastGeoLandscapeBindingRequestTimestamp() {
        ValueDelegate delegate = lastGeoLandscapeBindingRequestTimestampDelegate;
        // Casting to Number rather than Long accepts any boxed number and narrows it with
        // longValue.
        return ((Number) ((BoundedValue) delegate).value).longValue();
    }

    public final void setLastGeoLandscapeBindingRequestTimestamp(long value) {
        ValueDelegate delegate = lastGeoLandscapeBindingRequestTimestampDelegate;
        PropertyAccessor property = delegatedProperties[1];
        ((BoundedValue) delegate).setValue(property, value);
    }

    @Override
    public void doReadJson(JsonObject json) {
        this.setToShowCopyrightBar(JsonFields.getBoolean(json, "toShowCopyrightBar", true));
        // The timestamp is kept in JSON as a string: it is read back through LongCodec.parseLong
        // and written with formatLong, so this key holds text rather than a JSON number.
        this.setLastGeoLandscapeBindingRequestTimestamp(LongCodec.parseLong(JsonFields.getString(json, "lastGeoLandscapeBindingRequestTimestamp")));
    }

    @Override
    public void doWriteJson(Map<String, JsonElement> json) {
        // The true passed here matches the fallback doReadJson uses, so both sides agree on what a
        // missing key means.
        JsonFields.putBooleanUnlessDefault(json, "toShowCopyrightBar", this.getToShowCopyrightBar(), true);
        JsonFields.putString(json, "lastGeoLandscapeBindingRequestTimestamp", LongCodec.formatLong(this.getLastGeoLandscapeBindingRequestTimestamp()));
    }

    /**
     * Parent of the three HUD child nodes; its own visible flag lives in the settings store, not
     * in this JSON node.
     */
    public static final class Hud extends OptionsBase {
        public static final boolean VISIBLE = true;
        public static final UiOptions.Hud INSTANCE = new UiOptions.Hud();
        public static final UiOptions.Hud.Inspector inspector = UiOptions.Hud.Inspector.INSTANCE;
        public static final UiOptions.Hud.LocationSearchController locationSearchController = UiOptions.Hud.LocationSearchController.INSTANCE;
        public static final UiOptions.Hud.LandscapeOrganizer landscapeOrganizer = UiOptions.Hud.LandscapeOrganizer.INSTANCE;

        static {
            INSTANCE.addChild(inspector);
            INSTANCE.addChild(locationSearchController);
            INSTANCE.addChild(landscapeOrganizer);
        }

        public final boolean isVisible() {
            YoModel.getSettings();
            // With no "ui.hud.visible" entry in the settings the flag reads as true, matching
            // VISIBLE.
            return SettingsAccess.getBoolean("ui.hud.visible", true);
        }

        public final void setVisible(boolean value) {
            YoModel.getSettings();
            SettingsAccess.setBoolean("ui.hud.visible", value);
            // Invalidates on every call, with no check against the value already stored.
            this.invalidate();
        }

        private Hud() {
            super("hud");
        }

        @Override
        public void doReadJson(JsonObject json) {
            // Only an explicit "visible" key changes the stored setting; with the key absent the
            // setting is left alone. Because doWriteJson writes nothing, the flag is never put
            // back into this JSON node.
            if (JsonFields.hasKey(json, "visible")) {
                this.setVisible(JsonFields.getBoolean(json, "visible", true));
            }
        }

        @Override
        public void doWriteJson(Map<String, JsonElement> json) {
        }

        /**
         * Holds the last geo location city id, which may be null; in JSON it sits under
         * "lastGeoLocationId", not under the property name.
         */
        public static final class LandscapeOrganizer extends OptionsBase {
            static final PropertyAccessor[] delegatedProperties = new PropertyAccessor[]{new PropertyRef(UiOptions.Hud.LandscapeOrganizer.class, "lastGeoLocationCityId", "getLastGeoLocationCityId()Ljava/lang/String;", 0)};
            public static final UiOptions.Hud.LandscapeOrganizer INSTANCE;
            private static final ValueDelegate lastGeoLocationCityIdDelegate;

            private LandscapeOrganizer() {
                super("landscapeOrganizer");
            }

            public static Unit handleLastGeoLocationCityIdChange(String value) {
                return onLastGeoLocationCityIdChange(value);
            }

            private static final Unit onLastGeoLocationCityIdChange(String value) {
                INSTANCE.invalidate();
                return Unit.INSTANCE;
            }

            public final String getLastGeoLocationCityId() {
                ValueDelegate delegate = lastGeoLocationCityIdDelegate;
                return (String) ((BoundedValue) delegate).value;
            }

            public final void setLastGeoLocationCityId(String value) {
                ValueDelegate delegate = lastGeoLocationCityIdDelegate;
                PropertyAccessor property = delegatedProperties[0];
                ((BoundedValue) delegate).setValue(property, value);
            }

            @Override
            public void doReadJson(JsonObject json) {
                this.setLastGeoLocationCityId(JsonFields.getString(json, "lastGeoLocationId"));
            }

            @Override
            public void doWriteJson(Map<String, JsonElement> json) {
                // The JSON key differs from the property name, so read and write must both keep
                // "lastGeoLocationId" for stored data to round-trip.
                JsonFields.putString(json, "lastGeoLocationId", this.getLastGeoLocationCityId());
            }

            static {
                UiOptions.Hud.LandscapeOrganizer instance = new UiOptions.Hud.LandscapeOrganizer();
                INSTANCE = instance;
                // Starts at null; the String getter casts without unboxing, so null passes
                // through, unlike the boolean getters.
                lastGeoLocationCityIdDelegate = new BoundedValue(12, (Object) null, new BoundsHolder(0, new BoundsFunction(16)));
            }
        }

        /**
         * Holds whether the location search keyboard is shown, defaulting to KEYBOARD_VISIBLE
         * (true) both at class setup and when the JSON key is absent.
         */
        public static final class LocationSearchController extends OptionsBase {
            public static final boolean KEYBOARD_VISIBLE = true;
            static final PropertyAccessor[] delegatedProperties = new PropertyAccessor[]{new PropertyRef(UiOptions.Hud.LocationSearchController.class, "isKeyboardVisible", "isKeyboardVisible()Z", 0)};
            public static final UiOptions.Hud.LocationSearchController INSTANCE;
            private static final ValueDelegate keyboardVisibleDelegate;

            private LocationSearchController() {
                super("locationSearchController");
            }

            public static Unit handleKeyboardVisibleChange(boolean value) {
                return onKeyboardVisibleChange(value);
            }

            private static final Unit onKeyboardVisibleChange(boolean value) {
                INSTANCE.invalidate();
                return Unit.INSTANCE;
            }

            public final boolean isKeyboardVisible() {
                ValueDelegate delegate = keyboardVisibleDelegate;
                return (Boolean) ((BoundedValue) delegate).value;
            }

            public final void setKeyboardVisible(boolean value) {
                ValueDelegate delegate = keyboardVisibleDelegate;
                PropertyAccessor property = delegatedProperties[0];
                ((BoundedValue) delegate).setValue(property, value);
            }

            @Override
            public void doReadJson(JsonObject json) {
                this.setKeyboardVisible(JsonFields.getBoolean(json, "keyboardVisible", true));
            }

            @Override
            public void doWriteJson(Map<String, JsonElement> json) {
                // The default passed here (true) matches the fallback in doReadJson.
                JsonFields.putBooleanUnlessDefault(json, "keyboardVisible", this.isKeyboardVisible(), true);
            }

            static {
                UiOptions.Hud.LocationSearchController instance = new UiOptions.Hud.LocationSearchController();
                INSTANCE = instance;
                // The delegate is created after INSTANCE is assigned and starts at
                // KEYBOARD_VISIBLE.
                keyboardVisibleDelegate = new BoundedValue(12, KEYBOARD_VISIBLE, new BoundsHolder(0, new BoundsFunction(17)));
            }
        }

        /**
         * Holds the inspector's visibility, whose default depends on the device, and a
         * page-changed flag defaulting to false.
         */
        public static final class Inspector extends OptionsBase {
            static final PropertyAccessor[] delegatedProperties = new PropertyAccessor[]{new PropertyRef(UiOptions.Hud.Inspector.class, "isVisible", "isVisible()Z", 0), new PropertyRef(UiOptions.Hud.Inspector.class, "isPageChanged", "isPageChanged()Z", 0)};
            public static final UiOptions.Hud.Inspector INSTANCE;
            private static final ValueDelegate visibleDelegate;
            private static final ValueDelegate pageChangedDelegate;

            public static Unit handlePageChangedChange(boolean value) {
                return onPageChangedChange(value);
            }

            public static Unit handleVisibleChange(boolean value) {
                return onVisibleChange(value);
            }

            private static final Unit onPageChangedChange(boolean value) {
                INSTANCE.invalidate();
                return Unit.INSTANCE;
            }

            private static final Unit onVisibleChange(boolean value) {
                INSTANCE.invalidate();
                return Unit.INSTANCE;
            }

            private final boolean isTallPhone() {
                // A phone whose height divided by width is above 1.5 counts as tall; for example,
                // height 2000 and width 1000 give 2 and pass, while a square screen gives 1 and
                // fails.
                return DeviceInfo.isPhone() && DeviceInfo.height() / DeviceInfo.width() > 1.5F;
            }

            private final boolean isVisibleByDefault() {
                // Visible by default on tall phones and on any device flagged as tablet or
                // desktop; other phones start hidden.
                return this.isTallPhone() || DeviceInfo.tabletFlag || DeviceInfo.desktopFlag;
            }

            public final boolean isVisible() {
                ValueDelegate delegate = visibleDelegate;
                return (Boolean) ((BoundedValue) delegate).value;
            }

            public final void setVisible(boolean value) {
                ValueDelegate delegate = visibleDelegate;
                PropertyAccessor property = delegatedProperties[0];
                ((BoundedValue) delegate).setValue(property, value);
            }

            public final boolean isPageChanged() {
                ValueDelegate delegate = pageChangedDelegate;
                return (Boolean) ((BoundedValue) delegate).value;
            }

            public final void setPageChanged(boolean value) {
                ValueDelegate delegate = pageChangedDelegate;
                PropertyAccessor property = delegatedProperties[1];
                ((BoundedValue) delegate).setValue(property, value);
            }

            private Inspector() {
                super("inspector");
            }

            @Override
            public void doReadJson(JsonObject json) {
                // A missing "visible" key falls back to the device-based default, so the same JSON
                // can give different results on different devices.
                this.setVisible(JsonFields.getBoolean(json, "visible", this.isVisibleByDefault()));
                this.setPageChanged(JsonFields.getBoolean(json, "pageChanged", false));
            }

            @Override
            public void doWriteJson(Map<String, JsonElement> json) {
                // visible is always written, unlike pageChanged, so after one write the key exists
                // and later reads take the stored value instead of the device default.
                JsonFields.putBoolean(json, "visible", this.isVisible());
                JsonFields.putBooleanUnlessDefault(json, "pageChanged", this.isPageChanged(), false);
            }

            static {
                UiOptions.Hud.Inspector instance = new UiOptions.Hud.Inspector();
                INSTANCE = instance;
                // The start value calls isVisibleByDefault on INSTANCE, so INSTANCE must be
                // assigned first, as the lines above do; the device checks here run once, at class
                // setup.
                visibleDelegate = new BoundedValue(12, INSTANCE.isVisibleByDefault(), new BoundsHolder(0, new BoundsFunction(14)));
                // pageChanged starts at false, the same default that doReadJson and doWriteJson
                // use.
                pageChangedDelegate = new BoundedValue(12, false, new BoundsHolder(0, new BoundsFunction(15)));
            }
        }
    }
}
