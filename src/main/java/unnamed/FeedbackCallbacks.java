/*
 * Routes three kinds of results to a Firebase App Distribution FeedbackActivity, each through a
 * static helper of the activity that takes the activity first. onResult casts its result to
 * LaunchResult, onSuccess casts to Void, and onFailure passes the exception unchanged.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.appdistribution.impl.FeedbackActivity;

public final class FeedbackCallbacks implements ResultListener, OnSuccessListener, OnFailureListener {
    public final FeedbackActivity activity;

    public FeedbackCallbacks(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackActivity.i(feedbackActivity, (LaunchResult) result);
    }

    @Override
    public void onSuccess(Object result) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackActivity.n(feedbackActivity, (Void) result);
    }

    @Override
    public void onFailure(Exception exception) {
        FeedbackActivity feedbackActivity = this.activity;
        FeedbackActivity.j(feedbackActivity, exception);
    }
}
