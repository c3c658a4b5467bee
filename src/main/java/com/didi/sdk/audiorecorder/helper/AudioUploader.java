/*
 * Slices arrive through upload, which runs send on the worker thread. send builds the form from
 * the RecordResult and the ParamsProvider, then files the outcome: success notifies the listener
 * and removes the file, while failure puts the slice in pending with an error number. The listener
 * and provider are read once per upload and may be swapped at any time; callbacks run on the
 * worker thread.
 */
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads finished audio slices one at a time as a multipart POST to
 * {@code <audio.upload.host>/audio/upload}; a slice that fails stays pending until
 * {@link #resumePending()}. An uploaded slice file is deleted.
 */
public final class AudioUploader {

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);
        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }

    public interface ParamsProvider {
        Map<String, String> getParams();
    }

    /** System property naming the upload server (scheme, host and port). */
    public static final String HOST_PROPERTY = "audio.upload.host";
    static final String PATH = "/audio/upload";

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A single thread, so uploads finish in the order upload was called, resubmitted ones
     * included.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final List<RecordResult> pending = new CopyOnWriteArrayList<>();
    private volatile UploadListener listener;
    private volatile ParamsProvider params;

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    public void setParamsProvider(ParamsProvider params) {
        this.params = params;
    }

    public void upload(RecordResult result) {
        worker.execute(() -> send(result));
    }

    public void resumePending() {
        // Copies first and removes only the copied entries, so a slice that fails again while
        // being resubmitted is added back rather than lost.
        List<RecordResult> again = new ArrayList<>(pending);
        pending.removeAll(again);
        for (RecordResult r : again) {
            upload(r);
        }
    }

    private void send(RecordResult r) {
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("order_id", String.valueOf(r.getOrderId()))
                    .addFormDataPart("duration", String.valueOf(r.getDuration()))
                    .addFormDataPart("start_time", String.valueOf(r.getStartTime()))
                    .addFormDataPart("end_time", String.valueOf(r.getEndTime()));
            ParamsProvider p = params;
            // Extra parameters come after the fixed fields; a null value is sent as the text null.
            Map<String, String> extra = p != null ? p.getParams() : Collections.emptyMap();
            for (Map.Entry<String, String> e : extra.entrySet()) {
                body.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            File file = new File(r.getFilePath());
            // The file is read when the request is sent, so a missing file throws then and is
            // handled as a failure with errNo -1.
            body.addFormDataPart("file", r.getFileName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
            // If the system property is unset, the url is only the path, which OkHttp rejects as
            // an illegal argument; the catch below turns that into a pending failure with -1.
            Request request = new Request.Builder()
                    .url(System.getProperty(HOST_PROPERTY, "") + PATH).post(body.build()).build();
            // try-with-resources closes the response; a non-2xx status is reported with the HTTP
            // code and no throwable.
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    file.delete();
                    notifySuccess(r);
                } else {
                    pending.add(r);
                    notifyFail(r, response.code(), null);
                }
            }
        } catch (Exception e) {
            pending.add(r);
            notifyFail(r, -1, e);
        }
    }

    private void notifySuccess(RecordResult r) {
        UploadListener l = listener;
        if (l != null) {
            l.onSuccess(r);
        }
    }

    private void notifyFail(RecordResult r, int errNo, Throwable t) {
        UploadListener l = listener;
        if (l != null) {
            l.onFail(r, errNo, t);
        }
    }
}
