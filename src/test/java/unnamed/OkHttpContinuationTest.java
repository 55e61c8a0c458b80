/*
 * Tests CallContinuation.await, which wraps an OkHttp call in an object that has get and cancel.
 * An answered call yields its Response. Cancelling while the server is still holding back its
 * headers cancels the HTTP call, and get then throws CancellationException rather than the call's
 * I/O failure. The MockWebServer rule starts and shuts down the server for each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;

public final class OkHttpContinuationTest {
    @Rule
    public final MockWebServer server = new MockWebServer();
    private final OkHttpClient client = new OkHttpClient();

    private CallContinuation await() {
        return CallContinuation.await(client.newCall(new Request.Builder().url(server.url("/report")).build()));
    }

    @Test
    public void anAnsweredCallResumesWithTheResponse() throws Exception {
        server.enqueue(new MockResponse().setBody("true"));
        Response response = (Response) await().get();
        assertEquals("true", response.body().string());
    }

    @Test
    public void aCancelledCallCancelsTheRequestAndIsNotResumedByItsFailure() throws Exception {
        server.enqueue(new MockResponse().setBody("late").setHeadersDelay(5, TimeUnit.SECONDS));
        CallContinuation continuation = await();
        // takeRequest blocks until the server has received the request, so the cancel happens
        // while the call is in flight.
        server.takeRequest();
        continuation.cancel();
        // Waits until the dispatcher has dropped the call, so its failure has been delivered
        // before get is checked.
        while (client.dispatcher().runningCallsCount() > 0) {
            Thread.sleep(10);
        }
        try {
            // get must throw CancellationException, showing that the later failure of the call did
            // not resume the continuation.
            continuation.get();
            fail();
        } catch (Throwable e) {
            assertTrue(e.toString(), e instanceof CancellationException);
        }
    }
}
