/*
 * A dialog model for choosing where a location's landscape applies: only that location, everywhere
 * except locations with their own landscape, or everywhere. Construction resolves the location to
 * label the first choice. It then seeds the selection from GeoLandscapeBinding's stored value for
 * that location.
 */
package yo.lib.mp.model.ui;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ChoiceItem;
import unnamed.Lists;
import unnamed.LocationInfo;
import unnamed.LocationInfoFactory;
import unnamed.Localizer;
import unnamed.Preconditions;

import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.landscape.GeoLandscapeBinding;

public final class GeoLandscapeBindingDialogViewModel extends ListChoiceDialogViewModel {
    public static final Companion Companion = new Companion(null);
    private final String locationId;
    private final List<ChoiceItem> items;
    private final String title;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The id is first passed through the location manager's resolveId, and only its result
         * reaches LocationInfoFactory. A null resolution goes to Preconditions.fail, while the
         * constructor needs a non-null result to read the name.
         */
        private final LocationInfo findLocationInfo(String locationId) {
            String resolvedId = YoModel.INSTANCE.getLocationManager().resolveId(locationId);
            if (resolvedId != null) {
                return LocationInfoFactory.create(resolvedId);
            }
            Preconditions.fail("Required value was null.");
            return null;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public GeoLandscapeBindingDialogViewModel(String locationId) {
        this.locationId = locationId;
        this.title = Localizer.localize("Where to show the landscape?");
        // The first item's label is the location's own name and it has no description, unlike the
        // other two items.
        this.items = Lists.asList(new ChoiceItem[]{new ChoiceItem("location", Companion.findLocationInfo(locationId).getName(), null), new ChoiceItem("everywhereButAssigned", Localizer.localize("Everywhere except assigned"), Localizer.localize("Everywhere, except locations that were assigned a landscape")), new ChoiceItem("everywhere", Localizer.localize("Everywhere"), Localizer.localize("Keep the landscape while moving between cities"))});
        // A stored value that is none of location, everywhereButAssigned or everywhere makes
        // findSelectedItem fall back to the location item.
        getSelectedId().setValue(GeoLandscapeBinding.INSTANCE.read(locationId));
    }

    @Override // yo.lib.mp.model.ui.ListChoiceDialogViewModel
    public List<ChoiceItem> getItems() {
        return this.items;
    }

    public final String getLocationId() {
        return this.locationId;
    }

    @Override // yo.lib.mp.model.ui.ListChoiceDialogViewModel
    public String getTitle() {
        return this.title;
    }
}
