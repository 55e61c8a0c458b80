package yo.host.worker;

import static org.junit.Assert.assertEquals;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public final class ReportWeatherWorkerTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final String domain = ServerConfig.domain;

    @After
    public void restoreDomain() {
        ServerConfig.domain = domain;
    }

    @Test
    public void aReportAnsweredFalseAsksForARetry() throws Exception {
        server.enqueue(new MockResponse().setBody("false"));
        ServerConfig.domain = server.getHostName() + ":" + server.getPort();
        ReportWeatherWorker worker = new ReportWeatherWorker(RuntimeEnvironment.getApplication(),
                new WorkerParameters(new Data(Map.of("report", "rain"))));
        ListenableWorker.Result result = worker.startWork().get(10, TimeUnit.SECONDS);
        assertEquals("retry", result.kind);
        assertEquals("rain", server.takeRequest().getBody().readUtf8());
    }
}
