/*
 * Shows stations on a map with a bottom sheet, tying an activity-scoped StationsMapViewModel to
 * this fragment's view and to a YoGoogleMap. onCreateView must run first: it sets rootView,
 * viewModel and map, installs the view model's callbacks, registers the stations observer and
 * copies the fragment arguments into the view model's parameters. onStart and onStop pass
 * lifecycle on to the map. onStart also resolves a station left pending on a license change by
 * returning it to the activity as a result. onDestroyView undoes the observer registration and
 * destroys the map, and onBackPressed clears a selected station before letting back through.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import yo.host.map.YoGoogleMap;
import yo.lib.mp.model.YoModel;

public final class StationsMapFragment extends BaseFragment {
    public static final int DEFAULT = 0;
    /**
     * Assigned in onCreateView; methods that read it throw UninitializedPropertyAccessException
     * while it is still null.
     */
    public StationsMapViewModel viewModel;
    public YoGoogleMap map;
    public MapHost mapHost;
    public BottomSheetBehavior bottomSheetBehavior;
    public View rootView;
    public final LinkedHashMap markers = new LinkedHashMap<>();
    public final LinkedHashMap markerIcons = new LinkedHashMap<>();
    /**
     * One fixed observer instance, so the object added to viewModel.stations in onCreateView is
     * the same one onDestroyView removes.
     */
    public final FragmentCallback stationsObserver = new FragmentCallback(this, 3);
    /**
     * Supplies the zoom callback that onCreateView attaches to the map's camera-move signal.
     */
    public final CapabilitiesHolder radar = new CapabilitiesHolder();

    /**
     * Consumes back only while a station is selected: it passes that station and false to
     * onStationChanged, passes false to onSheetChanged (each only if set) and clears the
     * selection. The next back press therefore returns false and falls through to default
     * handling.
     */
    @Override
    public final boolean onBackPressed() {
        StationsMapViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        if (viewModel.getSelectedStation() != null) {
            Station selectedStation = viewModel.getSelectedStation();
            if (selectedStation != null) {
                StationCallback onStationChanged = viewModel.onStationChanged;
                if (onStationChanged != null) {
                    onStationChanged.invoke(selectedStation, Boolean.FALSE);
                }
                FragmentCallback onSheetChanged = viewModel.onSheetChanged;
                if (onSheetChanged != null) {
                    onSheetChanged.invoke(Boolean.FALSE);
                }
                viewModel.selectedStation = null;
            }
            return true;
        }
        return false;
    }

    /**
     * Builds the view, the sheet, the view model wiring and the map in a fixed order, and returns
     * rootView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // A null container fails through Errors.fail without inflating.
        if (container != null) {
            // Inflated with attachToRoot false because the fragment framework attaches the
            // returned view itself; rootView is stored before getSheetContainer runs, since that
            // method reads it.
            View view = ViewUtils.getInflater(container).inflate(2131558838, container, false);
            view.getClass();
            this.rootView = view;
            getSheetContainer().setOnClickListener(new ClickHandler(2));
            BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(getSheetContainer());
            sheetBehavior.getClass();
            sheetBehavior.addBottomSheetCallback(new SheetStateCallback());
            this.bottomSheetBehavior = sheetBehavior;
            // The behavior is kept in bottomSheetBehavior and the sheet starts collapsed.
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            FragmentActivity activity = requireActivity();
            activity.getClass();
            // The view model comes from the activity's ViewModelStore, not the fragment's, so it
            // outlives this fragment's view and is shared with other requests for the same class
            // in that activity.
            ViewModelStore viewModelStore = activity.getViewModelStore();
            Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            viewModelStore.getClass();
            defaultViewModelProviderFactory.getClass();
            defaultViewModelCreationExtras.getClass();
            ViewModelProviderImpl provider = new ViewModelProviderImpl(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(StationsMapViewModel.class);
            // A class without a qualified name, such as a local or anonymous class, yields no key
            // and fails through Errors.failArgument.
            String b = orCreateKotlinClass.getQualifiedName();
            if (b != null) {
                // The key is the fixed prefix plus the qualified class name, so every request for
                // this class in the same store gets the same instance.
                StationsMapViewModel stationsMapViewModel = (StationsMapViewModel) provider.getViewModel(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b));
                this.viewModel = stationsMapViewModel;
                // Registered on every view creation and removed in onDestroyView, keeping one
                // registration per live view.
                stationsMapViewModel.stations.observe(this.stationsObserver);
                StationsMapViewModel viewModelForCallbacks = this.viewModel;
                if (viewModelForCallbacks == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Callbacks are reassigned on each view creation, so they refer to this fragment
                // instance and its current activity.
                viewModelForCallbacks.onSheetChanged = new FragmentCallback(this, 0);
                viewModelForCallbacks.onStationChanged = new StationCallback(this, 24);
                viewModelForCallbacks.onFinish = new ActivityFinisher(activity, 1);
                viewModelForCallbacks.onStationPicked = new FragmentCallback(this, 1);
                // mapFactory must be initialized even though the map is built directly below; when
                // it is null the method throws before creating the map.
                if (MapFactories.mapFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mapFactory");
                    throw null;
                }
                this.map = new YoGoogleMap(activity);
                EventSignal onMapReady = this.map.getOnMapReady();
                FragmentCallback mapReadyCallback = new FragmentCallback(this, 2);
                // The ready handler is attached here, before any map loading; loading starts in
                // onStart.
                onMapReady.addListener(new EventAdapter(mapReadyCallback, 20));
                this.map.onCameraMove.add(radar.createZoomCallback());
                StationsMapViewModel viewModelForParameters = this.viewModel;
                if (viewModelForParameters == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Every argument in the fragment's Bundle is copied into a fresh Parameters object
                // that replaces the view model's previous parameters; requireArguments throws if
                // the fragment has no arguments.
                Bundle requireArguments = requireArguments();
                requireArguments.getClass();
                LinkedHashMap bundleMap = BundleUtils.toMap(requireArguments);
                Parameters parameters = new Parameters();
                parameters.values.putAll(bundleMap);
                viewModelForParameters.parameters = parameters;
                View createdRoot = this.rootView;
                if (createdRoot != null) {
                    return createdRoot;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rootView");
                throw null;
            }
            Errors.failArgument("Local and anonymous classes can not be ViewModels");
            return null;
        }
        Errors.fail("Required value was null.");
        return null;
    }

    /**
     * Looks up the sheet container under rootView on each call; it throws before onCreateView has
     * set rootView, a missing view throws at the getClass null check, and the cast fails if the
     * view is not a ViewGroup.
     */
    public final ViewGroup getSheetContainer() {
        View view = this.rootView;
        if (view != null) {
            View viewById = view.findViewById(2131362934);
            viewById.getClass();
            return (ViewGroup) viewById;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }

    /**
     * Removes the stations observer and destroys the map before calling super; without a view
     * model it throws before any cleanup or super call runs.
     */
    @Override
    public final void onDestroyView() {
        StationsMapViewModel stationsMapViewModel = this.viewModel;
        if (stationsMapViewModel != null) {
            stationsMapViewModel.stations.removeObserver(this.stationsObserver);
            if (this.map != null) {
                this.map.onDestroy();
            }
            super.onDestroyView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Stops the map before the base class stops, the reverse of the order onStart uses.
     */
    @Override
    public final void onStop() {
        MapControl mapControl = this.map;
        if (mapControl != null) {
            mapControl.onStop();
        }
        super.onStop();
    }

    /**
     * Calls super first, then prepares and starts the map, and finally settles a license change
     * for a pending station.
     */
    @Override
    public final void onStart() {
        super.onStart();
        MapControl mapControl = this.map;
        if (mapControl != null) {
            // When the map service is unavailable an error dialog is shown, but loading into the
            // container view is still started.
            if (!mapControl.isMapServiceAvailable()) {
                mapControl.showErrorDialog();
            }
            MapControl mapToLoad = this.map;
            if (mapToLoad != null) {
                mapToLoad.createMapAndLoadAsync(2131362547);
            }
        }
        MapControl mapToStart = this.map;
        if (mapToStart != null) {
            mapToStart.onStart();
        }
        StationsMapViewModel stationsMapViewModel = this.viewModel;
        if (stationsMapViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        YoModel yoModel = YoModel.INSTANCE;
        boolean unlimited = yoModel.getLicenseManager().isUnlimited();
        // The pending station is handled only when pendingStationId is set and the unlimited flag
        // differs from lastUnlimited; otherwise the current flag is just recorded. For example,
        // with an id pending, lastUnlimited false and unlimited now true, the else branch runs.
        // That branch leaves lastUnlimited unchanged.
        if (stationsMapViewModel.pendingStationId == null || unlimited == stationsMapViewModel.lastUnlimited) {
            stationsMapViewModel.lastUnlimited = yoModel.getLicenseManager().isUnlimited();
        } else {
            CoreUtils.logValue("onLicenseUpdated: nowUnlimited=", "StationsMapViewModel", unlimited);
            // the license became unlimited: return the station that was waiting for it
            if (unlimited) {
                StationsValue value = (StationsValue) stationsMapViewModel.stations.value;
                if (value != null) {
                    List list = (List) value.list;
                    if (list != null) {
                        // Linear search for the first station whose id equals pendingStationId;
                        // item ends null when the list runs out without a match, and areEqual
                        // tolerates a null id.
                        Iterator it = ((Iterable) list).iterator();
                        Object item;
                        do {
                            if (!it.hasNext()) {
                                item = null;
                                break;
                            }
                            item = it.next();
                        } while (!Intrinsics.areEqual(((Station) item).id, stationsMapViewModel.pendingStationId));
                        Station station = (Station) item;
                        if (station != null) {
                            // The picked callback's fragment returns the station: its id goes into
                            // an Intent extra under station_id, the activity result is set to -1
                            // (Activity.RESULT_OK) and the activity finishes.
                            FragmentCallback onStationPicked = stationsMapViewModel.onStationPicked;
                            if (onStationPicked != null) {
                                String str = station.id;
                                Map extras = new LinkedHashMap<>();
                                str.getClass();
                                extras.put("station_id", str);
                                Fragment fragment = onStationPicked.fragment;
                                Bundle bundle = BundleHelper.toBundle(extras);
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                Activity requireActivity = fragment.requireActivity();
                                requireActivity.getClass();
                                requireActivity.setResult(-1, intent);
                                requireActivity.finish();
                            }
                        }
                    }
                }
            }
        }
        // Cleared on every pass that reaches here, whether or not a station was returned, so only
        // the first onStart after it is set ever considers it.
        stationsMapViewModel.pendingStationId = null;
    }
}
