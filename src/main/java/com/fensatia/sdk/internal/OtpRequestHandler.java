/*
 * Turns a JSON request into a queued response job. handle first records the parsed pending
 * request, then pulls out the payload string. It uses the payload to pick the client session whose
 * task queue receives the job.
 */
package com.fensatia.sdk.internal;

import org.json.JSONException;
import org.json.JSONObject;

import app.strings.StringTable;

public final class OtpRequestHandler {

    private final ServiceClient client;
    private PendingRequest pending;

    public OtpRequestHandler(ServiceClient client) {
        this.client = client;
    }

    public final void handle(String request) {
        // This must be set before dispatch, because the ResponseJob built there reads
        // this.pending.
        this.pending = Requests.parse(request);
        try {
            dispatch(extractPayload(request));
        } catch (JSONException e) {
            // A malformed request or missing payload key surfaces as an unchecked exception
            // carrying only the message text, so nothing is queued.
            throw new RuntimeException(e.toString());
        }
    }

    private static String extractPayload(String request) throws JSONException {
        return new JSONObject(request).getString(StringTable.get(1637));
    }

    // Prepares a response job for the payload and queues it on the client's task queue.
    private void dispatch(String payload) {
        TaskQueue queue = this.client.sessionFor(payload).taskQueue();
        ClientCallback callback = new ClientCallback(this.client);
        ResponseJob job = new ResponseJob(this.pending, callback, payload);
        // The job is prepared before it is enqueued, so the queue never holds an unprepared job.
        job.prepare();
        queue.enqueue(new TaskQueue.Task(job));
    }
}
