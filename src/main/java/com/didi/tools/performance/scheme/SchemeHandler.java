/*
 * Router handler that takes job_id and flag from a scheme request and stores them, with the app
 * and build versions, in SchemePrefs, where UploadManager reads them when it decides whether to
 * upload and how to label the upload.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.prefs.SchemeLogger;
import com.didi.tools.performance.scheme.prefs.SchemePrefs;
import com.didichuxing.security.safecollector.SafeCollector;

public class SchemeHandler implements IRouterHandler {
    @Override
    public void handle(Request request, Result response) {
        SchemeLogger logger = SchemeLogger.getInstance();
        logger.info(UploadConfig.START_TIME_KEY,"scheme execute");
        String jobId = request.getString("job_id");
        String flag = request.getString("flag");
        logger.info(UploadConfig.START_TIME_KEY,"scheme params:[job_id]= " + jobId + " [flag]= " + flag);
        // The context comes from UploadManager.setContext; if it was never set, the request is
        // only logged and nothing is stored.
        if (UploadManager.getInstance().getContext() != null) {
            logger.info(UploadConfig.START_TIME_KEY,"写入SP开始");
            SchemePrefs schemePrefs = SchemePrefs.getInstance(UploadManager.getInstance().getContext());
            String appVersion = SafeCollector.getAppVersion();
            String buildVersion = SafeCollector.getBuildVersion();
            logger.info(UploadConfig.START_TIME_KEY,"buildVersion: " + buildVersion);
            logger.info(UploadConfig.START_TIME_KEY,"appVersion: " + appVersion);
            schemePrefs.setString(SchemePrefs.KEY_APP_VERSION, appVersion);
            schemePrefs.setString(SchemePrefs.KEY_BUILD_VERSION, buildVersion);
            // Only the exact string "1" enables uploads; a null, missing or any other flag stores
            // false, turning uploads off.
            schemePrefs.setBoolean(SchemePrefs.KEY_ENABLE_UPLOAD, "1".equals(flag));
            schemePrefs.setString(SchemePrefs.KEY_JOB_ID, jobId);
        }
    }

}
