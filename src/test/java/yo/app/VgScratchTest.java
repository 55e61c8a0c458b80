package yo.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.*;

@RunWith(RobolectricTestRunner.class)
public final class VgScratchTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Test
    public void report() throws Exception {
        server.enqueue(new MockResponse().setBody("true"));
        String d = ServerConfig.domain;
        ServerConfig.domain = server.getHostName() + ":" + server.getPort();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clickMenuItem(R.id.report_weather);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("VG items " + dialog.getListView().getAdapter().getCount() + " " + dialog.getListView().getAdapter().getItem(1));
        shadowOf(dialog).clickOnItem(2);
        System.out.println("VG body " + server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8());
        ServerConfig.domain = d;
    }

    @Test
    public void library() {
        System.out.println("VG desc " + new PolymorphicTypeSerializer(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class)).getDescriptor());
        EffectJob parent = new EffectJob();
        EffectRecomposer r = new EffectRecomposer(parent);
        r.effectJob = new EffectJob();
        parent.cancel(new CancellationException("x"));
        System.out.println("VG rec " + r.state.value + " " + r.closeCause);
        EffectJob parent2 = new EffectJob();
        EffectRecomposer r2 = new EffectRecomposer(parent2);
        parent2.cancel(new CancellationException("y"));
        System.out.println("VG rec2 " + r2.state.value + " " + r2.closeCause + " cause " + r2.closeCause.getCause());
    }
}
