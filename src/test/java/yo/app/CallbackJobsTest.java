/*
 * Exercises features reached from the main screen's menu and from the activities it launches, each
 * test starting from a MainActivity built after App.purgeTask has succeeded. The tests drive menu
 * clicks and activity results through Robolectric shadows, start local servers or set test tokens
 * where a feature needs an account or a server, and read the outcome from toasts, started intents,
 * activity fields and shared singletons such as LandscapeInfoCollection, Locations and Navigation.
 * Those singletons and static hooks outlive a single test, so tests reset what they set, either in
 * finally blocks or in the after method.
 */
package yo.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.Analytics;
import unnamed.BaseTask;
import unnamed.BaseTaskQueue;
import unnamed.FootballTask;
import unnamed.Locations;
import unnamed.MenuItemTask;
import unnamed.Navigation;
import unnamed.Profile;
import unnamed.SourceRef;
import unnamed.SourceScale;
import unnamed.StationsMapFragment;
import unnamed.Tasks;

import com.vk.id.VKID;
import com.vk.id.internal.auth.app.SilentAuthServicesProvider;

import yo.host.ui.weather.StationsMapActivity;
import yo.lib.mp.model.YoModel;
import yo.lib.mp.model.commento.GoogleSignIn;
import yo.lib.mp.model.commento.LocalCommentsServer;
import yo.lib.mp.model.landscape.LandscapeInfo;
import yo.lib.mp.model.landscape.LandscapeInfoCollection;
import yo.lib.mp.model.landscape.LandscapeManifest;
import yo.lib.mp.model.landscape.RemoteLandscapeServer;
import yo.lib.mp.model.landscape.ServerLandscapeInfo;
import yo.lib.mp.model.options.UiOptions;
import yo.skyeraser.activity.SkyEraserActivity;

@RunWith(RobolectricTestRunner.class)
public final class CallbackJobsTest {
    private MainActivity main;

    @Before
    public void openTheMainScreen() throws InterruptedException {
        Tasks.idleUntil(() -> App.purgeTask.isSuccess());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void settle() throws InterruptedException {
        // One test installs an analytics tracker; clearing it here keeps later tests from
        // recording into that test's list.
        Analytics.tracker = null;
        Tasks.settle();
    }

    @Test
    public void aSharedPhotoLandscapeGoesToTheChooserAsAContentUriOfTheAppsProvider() throws Exception {
        File folder = new File(main.getFilesDir(), "landscapes/photo-7");
        folder.mkdirs();
        byte[] photo = {1, 2, 3, 4};
        // Four known bytes, so reading them back through the content URI shows it resolves to this
        // exact file.
        Files.write(new File(folder, "photo.jpg").toPath(), photo);
        LandscapeInfo info = new LandscapeInfo("photo-7");
        info.setManifest(LandscapeManifest.parse("{\"name\":\"Photo 7\",\"type\":\"picture\"}"));
        LandscapeInfoCollection.put(info);
        shadowOf(main).clickMenuItem(R.id.author_landscape_photo);
        // Returning the editor's result with this id makes photo-7 the current landscape that
        // Share then acts on.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(AuthorLandscapeActivity.EXTRA_LANDSCAPE_ID, "photo-7"));

        shadowOf(main).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file is exposed under the app's file provider authority, with a path that mirrors
        // its place under the files directory.
        assertEquals("content://yo.app.fileprovider/files/landscapes/photo-7/photo.jpg", uri.toString());
        try (InputStream in = main.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(photo, in.readAllBytes());
        }
    }

    @Test
    public void theSkyEraserOpensAPhotoLandscapeLockedAndClosesWithoutOne() {
        LandscapeInfo info = new LandscapeInfo("photo-8");
        info.setManifest(LandscapeManifest.parse("{\"name\":\"Photo 8\",\"type\":\"picture\"}"));
        LandscapeInfoCollection.put(info);
        SkyEraserActivity eraser = Robolectric.buildActivity(SkyEraserActivity.class,
                new Intent().putExtra(SkyEraserActivity.EXTRA_LANDSCAPE_ID, "photo-8")).setup().get();
        // The eraser's state keeps the landscape id as its uri and opens locked, titled with the
        // manifest's name, and with its progress view gone.
        assertEquals("photo-8", eraser.viewModel.state.uri);
        assertTrue(eraser.viewModel.state.locked);
        assertEquals("Photo 8", eraser.getTitle().toString());
        assertEquals(android.view.View.GONE, eraser.progressView.getVisibility());
        // An id that has no registered landscape info makes the eraser finish during setup.
        assertTrue(Robolectric.buildActivity(SkyEraserActivity.class, new Intent().putExtra(SkyEraserActivity.EXTRA_LANDSCAPE_ID, "none"))
                .setup().get().isFinishing());
    }

    @Test
    public void commentsSignInWithoutAGoogleAccountSignsInNoOne() throws InterruptedException {
        shadowOf(main).clickMenuItem(R.id.comments_sign_in);
        // Sign-in ends asynchronously, so the toast is the signal that it has finished.
        Tasks.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(main.commentsSignIn.profile);
        assertNotNull(main.commentsSignIn.getError());
        assertEquals("Not signed in", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSignedInGoogleAccountGetsItsCommenterProfileFromTheCommentsServer() throws Exception {
        LocalCommentsServer server = new LocalCommentsServer();
        server.start();
        // The test token makes the Google sign-in yield this account without any real sign-in.
        GoogleSignIn.setIdTokenForTest("ann@example.com");
        try {
            shadowOf(main).clickMenuItem(R.id.comments_sign_in);
            Tasks.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Signed in as ann", ShadowToast.getTextOfLatestToast());
            assertEquals("ann@example.com", main.commentsSignIn.profile.email);
            // With the token cleared, the second sign-in still reports ann, through the token
            // sign-in's result, so the first sign-in's profile carries over.
            GoogleSignIn.setIdTokenForTest(null);
            ShadowToast.reset();
            shadowOf(main).clickMenuItem(R.id.comments_sign_in);
            Tasks.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Signed in as ann", ShadowToast.getTextOfLatestToast());
            assertEquals("ann@example.com", ((Profile) main.commentsTokenSignIn.result).email);
        } finally {
            // Reset in finally so that a failed assertion can't leave the token or the server set
            // for later tests.
            GoogleSignIn.setIdTokenForTest(null);
            server.stop();
        }
    }

    @Test
    public void aVkIdAccountSignedInThroughAVkAppGetsItsCommenterProfile() throws Exception {
        LocalCommentsServer server = new LocalCommentsServer();
        server.start();
        VKID.setIdTokenForTest("bob@example.com");
        try {
            shadowOf(main).clickMenuItem(R.id.comments_sign_in_vk);
            Tasks.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // With no VK app installed, silent auth has no service to reach and nobody is signed
            // in.
            assertEquals("Not signed in", ShadowToast.getTextOfLatestToast());
            ComponentName vkApp = new ComponentName("com.vkontakte.android", "com.vkontakte.android.SilentAuthService");
            shadowOf(main.getPackageManager()).addServiceIfNotPresent(vkApp);
            // Registers a service that answers the silent-auth action, so the second attempt finds
            // an app to sign in through.
            shadowOf(main.getPackageManager()).addIntentFilterForService(vkApp, new IntentFilter(SilentAuthServicesProvider.ACTION));
            ShadowToast.reset();
            shadowOf(main).clickMenuItem(R.id.comments_sign_in_vk);
            Tasks.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Signed in as bob", ShadowToast.getTextOfLatestToast());
            assertEquals("bob@example.com", main.commentsIdTokenSignIn.profile.email);
        } finally {
            VKID.setIdTokenForTest(null);
            server.stop();
        }
    }

    @Test
    public void theLandscapeOfTheDayGetsItsServerInfoKeepingThePremiumFlagAndItsGlViewShows() throws Exception {
        RemoteLandscapeServer.start();
        try {
            // Built again after the server starts, so this screen's landscape info comes from that
            // server.
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            String id = main.landscape.landscapeId;
            Tasks.idleUntil(() -> main.landscape.serverInfoResult != null);
            ServerLandscapeInfo first = LandscapeInfoCollection.get(id).getServerInfo();
            // The server reports premium exactly when the id ends with that suffix.
            assertEquals(id.endsWith("/2471"), first.isPremium());
            assertTrue(main.landscape.serverInfoResult.success);
            Tasks.idleUntil(() -> main.landscape.glView.loaded);
            // Flips the cached flag, so the next assertions can tell whether a fresh fetch keeps
            // the local value or takes the server's.
            first.setPremium(!first.isPremium());
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertEquals(id, main.landscape.landscapeId);
            Tasks.idleUntil(() -> main.landscape.serverInfoResult != null);
            // The reload yields a new server info object, yet its premium flag equals the flipped
            // local one, so the refresh keeps the flag already held.
            assertNotSame(first, LandscapeInfoCollection.get(id).getServerInfo());
            assertEquals(first.isPremium(), LandscapeInfoCollection.get(id).getServerInfo().isPremium());
        } finally {
            RemoteLandscapeServer.stop();
        }
    }

    @Test
    public void zoomingTheStationsMapLoadsTheRadarCapabilitiesOfTheZoomLevel() {
        shadowOf(main).clickMenuItem(R.id.stations_map);
        StationsMapActivity screen = Robolectric.buildActivity(StationsMapActivity.class, shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        StationsMapFragment fragment = (StationsMapFragment) screen.getFragmentManager().findFragmentByTag("stations_map");
        // No radar data exists until the map camera has moved.
        assertNull(fragment.radar.state.data);
        fragment.map.moveCamera(new SourceScale(new SourceRef(51.5, -0.1), 8.0F));
        // At zoom 8 the radar state lists two layers, precipitation and clouds.
        assertEquals(java.util.Arrays.asList("precipitation", "clouds"), fragment.radar.state.data.layers);
        fragment.map.moveCamera(new SourceScale(new SourceRef(51.5, -0.1), 12.0F));
        // At zoom 12 only precipitation remains in the radar store.
        assertEquals(java.util.Collections.singleton("precipitation"), fragment.radar.store.keySet());
    }

    @Test
    public void theSelectedLocationsInfoIsDownloadedIntoTheSinkAndTheAppGoesHome() {
        // With coarse location granted and a network fix simulated, the main screen can resolve
        // its location during setup.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location london = new Location(android.location.LocationManager.NETWORK_PROVIDER);
        london.setLatitude(51.5);
        london.setLongitude(-0.1);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class)).simulateLocation(london);
        // Cleared so the assertion below can only pass if this screen navigates home itself.
        Navigation.current = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // All of this is checked straight after setup with no idling, so the lookup, the download
        // into the sink and the navigation happen during the activity's creation.
        assertEquals("London", Locations.INSTANCE.sink.infos.get("2643743").getName());
        assertEquals("#home", Navigation.current);
        assertNull(main.locationController.infoDownloader.pendingLocation);
        assertTrue(Locations.INSTANCE.downloads.pending.isEmpty());
    }

    @Test
    public void theSurpriseMenuItemsEachDoTheirOwnThingOnce() {
        ArrayList<String> tracked = new ArrayList<>();
        // Records only each event's name parameter, in the order the events fire.
        Analytics.tracker = (name, params) -> tracked.add(params.get("name"));
        ArrayList<String> opened = new ArrayList<>();
        for (int item = 0; item < 5; item++) {
            shadowOf(main).clickMenuItem(R.id.surprise);
            shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(item);
            // Reading the next started activity also consumes it, so each click is judged only by
            // what that click launched; null means the item launched nothing.
            Intent started = shadowOf(main).getNextStartedActivity();
            if (started != null) {
                assertEquals(Intent.ACTION_VIEW, started.getAction());
                opened.add(started.getData().getHost());
            }
        }
        ArrayList<String> queued = new ArrayList<>();
        for (BaseTask task : ((BaseTaskQueue) main.gameHost.getDispatcher()).tasks) {
            queued.add(task instanceof FootballTask ? "football" : ((MenuItemTask) task).itemId);
        }
        // The five items split into two that open a link and three that queue a task: 2 + 3 = 5.
        assertEquals(java.util.Arrays.asList("amelie", "fiesta", "football"), queued);
        assertEquals(java.util.Arrays.asList("redirect.appmetrica.yandex.com", "play.google.com"), opened);
        // Each of the five clicks tracks menu_surprise once, and the third item also tracks a
        // fillwords event right after its own, giving six events in total.
        assertEquals(java.util.Arrays.asList("menu_surprise", "menu_surprise", "menu_surprise", "fillwords_menu_item_tap",
                "menu_surprise", "menu_surprise"), tracked);
    }

    @Test
    public void theCopyrightBarSwitchOnAFreeLicenceGrantsNothing() {
        boolean shown = UiOptions.INSTANCE.getToShowCopyrightBar();
        shadowOf(main).clickMenuItem(R.id.copyright_bar);
        assertEquals(Boolean.TRUE, main.copyright.freeFlag.value);
        assertFalse(YoModel.INSTANCE.getLicenseManager().isUnlimited());
        assertEquals(shown, UiOptions.INSTANCE.getToShowCopyrightBar());
        assertEquals("The full version hides the copyright bar", ShadowToast.getTextOfLatestToast());
    }
}
