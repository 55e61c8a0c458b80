/*
 * Serves as an OkHttp Callback and as a one-argument callback whose behaviour depends on caseId.
 * The callback either cancels a Call, builds a NewSession with a fresh id, or removes a
 * continuation from a holder's list. The HTTP callbacks resume the stored CallContinuation with
 * the response or the failure.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.Unit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class OkHttpContinuation implements Callback, SingleArgCallback {
    public final int caseId;
    public final Object first;
    public final Object second;
    
    public OkHttpContinuation(int switchCaseId, Object first, Object second) {
        this.caseId = switchCaseId;
        this.first = first;
        this.second = second;
    }
    
    /**
     * The counter is read and incremented under SessionIds.LOCK, so concurrent callers get
     * different ids.
     */
    private final Object createSession(Object sessionResponse) {
        Session session = (Session) sessionResponse;
        long nextId;
        synchronized(SessionIds.LOCK) {
            nextId = SessionIds.nextId++;
        }
        
        SingleArgCallback firstCallback = (SingleArgCallback) this.first;
        SingleArgCallback secondCallback = (SingleArgCallback) this.second;
        return new NewSession(nextId, session, firstCallback, secondCallback);
    }
    
    @Override
    public final Object invoke(Object argument) {
        // Case 0 cancels the Call and case 1 creates a session. Any other case removes the
        // continuation from the holder.
        switch(this.caseId) {
            case 0:
                {
                    // Any error thrown by cancel is ignored, and the callback still returns Unit.
                    try {
                        ((Call) this.first).cancel();
                    } catch(Throwable ignored) {}
                    break;
                }
            case 1:
                return createSession(argument);
            default:
                {
                    Holder holder = (Holder) this.first;
                    // The removal happens under the holder's lock, as the list is shared.
                    synchronized(holder.lock) {
                        ((ArrayList) holder.continuations).remove((CallContinuation) this.second);
                    }
                    break;
                }
        }
        
        return Unit.INSTANCE;
    }
    
    @Override
    public void onFailure(Call call, IOException iOException) {
        // A failure from a call that was canceled does not resume the continuation.
        if(!call.isCanceled()) {
            ((CallContinuation) this.second).resumeWith(Results.failure(iOException));
        }
    }
    
    @Override
    public void onResponse(Call call, Response response) {
        ((CallContinuation) this.second).resumeWith(response);
    }
}
