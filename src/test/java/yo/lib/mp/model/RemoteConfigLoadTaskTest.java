/*
 * Checks that values published for remote config reach the model once a load task over the model's
 * remote config runs to completion, and that the fetch made at app start logs its value count
 * under the yo tag. The published map is static, so it is emptied after each test.
 */
package yo.lib.mp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.Tasks;

@RunWith(RobolectricTestRunner.class)
public final class RemoteConfigLoadTaskTest {
    @After
    public void unpublish() {
        RemoteConfig.published.clear();
    }

    @Test
    public void theFetchedValuesReachTheModel() throws InterruptedException {
        RemoteConfig.published.put("year_sku", "year_3");
        Tasks.finish(new RemoteConfigLoadTask(YoModel.INSTANCE.getRemoteConfig()));
        assertEquals("year_3", YoModel.INSTANCE.getRemoteConfig().getString("year_sku"));
    }

    @Test
    public void theServiceLogOfTheFetchAtStartReachesTheAppLog() {
        // Expects zero because the fetch at app start ran before this test put anything in the
        // published map, which the @After step left empty.
        assertTrue(ShadowLog.getLogsForTag("yo").stream().anyMatch(
                item -> item.type == Log.INFO && item.msg.equals("Remote config fetched 0 values")));
    }
}
