/*
 * Singleton that posts a launch timing model as JSON to the upload endpoint, but only when
 * SchemePrefs holds an enabled flag written earlier by SchemeHandler. setContext must be called
 * first, because both upload and SchemeHandler read preferences through this context. upload reads
 * the flag, and doUpload builds a body from the stored job id and versions, sends it
 * asynchronously and logs the outcome.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.prefs.JsonUtil;
import com.didi.tools.performance.scheme.prefs.SchemeLogger;
import com.didi.tools.performance.scheme.prefs.SchemePrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {

    private SchemePrefs schemePrefs;
    private Context context;
    private final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private UploadManager() {

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static UploadManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final UploadManager INSTANCE = new UploadManager();
    }

    public void upload(StartUploadModel bootInfo) {
        // Also caches schemePrefs for doUpload, which reads it without a null check, so doUpload
        // must only run through this method.
        schemePrefs = SchemePrefs.getInstance(this.context);
        boolean enableUpload = schemePrefs.getBoolean(SchemePrefs.KEY_ENABLE_UPLOAD, false);
        if (!enableUpload) {
            return;
        }
        doUpload(bootInfo);
    }

    private void doUpload(StartUploadModel bootInfo) {
        SchemeLogger logger = SchemeLogger.getInstance();
        logger.info(UploadConfig.START_TIME_KEY,"[doUpload] execute");
        OkHttpClient client = new OkHttpClient.Builder().build();
        Map<String, Object> params = new HashMap<>();
        String job_id = schemePrefs.getString(SchemePrefs.KEY_JOB_ID, "0");
        // Version joins the app and build versions, e.g. 6.1.0 and 123 give "6.1.0(123)"; if
        // neither is stored it becomes "()".
        String version = schemePrefs.getString(SchemePrefs.KEY_APP_VERSION, "")
                + "(" + schemePrefs.getString(SchemePrefs.KEY_BUILD_VERSION, "") + ")";
        params.put("job_id", job_id);
        params.put("data", bootInfo);
        params.put("version", version);
        String jsonParams = JsonUtil.toJson(params);
        logger.info(UploadConfig.START_TIME_KEY,"params " + "[job_id] = " + job_id);
        logger.info(UploadConfig.START_TIME_KEY,"upload data" + jsonParams);
        RequestBody body = RequestBody.create(JSON_MEDIA_TYPE, jsonParams);
        Request request = new Request.Builder()
                .url(System.getProperty("perf.upload.url", UploadConfig.UPLOAD_URL))
                .post(body)
                .build();

        // enqueue returns at once; the callbacks run later on an OkHttp thread, so upload never
        // blocks its caller.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                logger.error(UploadConfig.START_TIME_KEY,"upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reached for any HTTP response, including error status codes, so this logs
                // success whenever the server answers.
                logger.info(UploadConfig.START_TIME_KEY,"upload success ---> boot_info = " + bootInfo.toString());
                response.close();
            }
        });
    }
}
