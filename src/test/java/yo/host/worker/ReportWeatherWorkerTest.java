/*
 * Runs ReportWeatherWorker against a local weather server and reads the kind of result it returns.
 * The selected location is set in YoModel before reporting. The server takes the word snow, giving
 * success, and does not take hail, giving retry. The server is stopped after each test.
 */
package yo.host.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.LocalWeatherServer;

import yo.lib.mp.model.YoModel;

@RunWith(RobolectricTestRunner.class)
public final class ReportWeatherWorkerTest {
    private final LocalWeatherServer server = new LocalWeatherServer();

    @After
    public void stopServer() {
        server.stop();
    }

    private static String report(String word) throws Exception {
        ReportWeatherWorker worker = new ReportWeatherWorker(RuntimeEnvironment.getApplication(),
                new WorkerParameters(new Data(Map.of("report", word))));
        // The future is awaited for at most 10 seconds, so a hung report fails the test with a
        // timeout instead of blocking it.
        return worker.startWork().get(10, TimeUnit.SECONDS).kind;
    }

    @Test
    public void aReportTheServerTakesIsDoneAndAnUnknownWordIsRetried() throws Exception {
        server.start();
        YoModel.INSTANCE.getLocationManager().selectLocation("2643743", false);
        assertEquals("success", report("snow"));
        assertEquals("retry", report("hail"));
    }
}
