package com.google.firebase.appdistribution.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.FeedbackCallbacks;
import unnamed.LaunchResult;

/**
 * Stand-in for the in-app feedback screen of the feedback SDK: the user writes feedback, may
 * attach a screenshot picked from the device and sends it. Sending keeps the feedback in the log,
 * as no feedback service is reached; empty feedback fails. FeedbackCallbacks hands each result
 * back to the static handlers below.
 */
public class FeedbackActivity extends Activity {
    private final FeedbackCallbacks callbacks = new FeedbackCallbacks(this);
    public EditText text;
    public Button screenshot;
    public Button send;
    public TextView status;
    public Uri screenshotUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        text = new EditText(this);
        text.setHint("Your feedback");
        screenshot = new Button(this);
        screenshot.setText("Attach screenshot");
        screenshot.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1));
        send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> submit());
        status = new TextView(this);
        layout.addView(text);
        layout.addView(screenshot);
        layout.addView(send);
        layout.addView(status);
        setContentView(layout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        callbacks.onResult(new LaunchResult(resultCode, data));
    }

    private void submit() {
        String feedback = text.getText().toString().trim();
        if (feedback.isEmpty()) {
            callbacks.onFailure(new IllegalArgumentException("The feedback is empty"));
            return;
        }
        Log.i("Feedback", feedback + (screenshotUri != null ? " screenshot " + screenshotUri : ""));
        callbacks.onSuccess(null);
    }

    public static void i(FeedbackActivity activity, LaunchResult result) {
        if (result.resultCode == RESULT_OK && result.data != null) {
            activity.screenshotUri = result.data.getData();
            activity.status.setText("Screenshot attached");
        }
    }

    public static void n(FeedbackActivity activity, Void unused) {
        Toast.makeText(activity, "Feedback sent", Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    public static void j(FeedbackActivity activity, Exception exception) {
        activity.status.setText("Feedback not sent: " + exception.getMessage());
    }
}
