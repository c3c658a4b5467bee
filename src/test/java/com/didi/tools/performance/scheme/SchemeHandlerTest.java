/*
 * Checks that handling the performance scheme enables the upload of the next launch report. The
 * scheme's job_id and flag are kept, the launch is timed from a recorded app_create mark, and
 * reportLaunch then both tracks an Omega launch event and posts the report to the host bound to
 * perf.upload.url.
 */
package com.didi.tools.performance.scheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.Performance;
import com.didi.tools.performance.ReportKeys;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;
import com.peltelin.driver.testing.ServedHost;

import java.util.Collections;

import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchemeHandlerTest {
    @Rule
    public final ServedHost host = new ServedHost("perf.upload.url");

    @Test
    public void theSchemeEnablesTheUploadOfTheNextLaunchReport() throws Exception {
        // flag=1 enables the upload, and job_id 42 later appears in the posted body.
        new SchemeHandler().handle(Request.build("app://performance/scheme?job_id=42&flag=1"), new Result());
        // Queues an empty JSON reply so the upload post gets an answer.
        host.enqueue("{}");
        Omega.clearTrackedEvents();
        // Recording app_create 50 ms in the past makes the total cost at least 50 ms.
        Performance.recordTime("app_create", System.currentTimeMillis() - 50);

        Performance.reportLaunch(Collections.singletonMap(ReportKeys.LAUNCH_MODE, ReportKeys.PULL_START_MODE));

        Event launch = Omega.getTrackedEvents().get(0);
        assertEquals(ReportKeys.TECH_DAGGER_LAUNCH, launch.getEventId());
        assertEquals("拉端启动", launch.getAllAttrs().get(ReportKeys.LAUNCH_MODE_NAME));
        assertTrue((Long) launch.getAllAttrs().get(ReportKeys.TOTAL_COST) >= 50);
        RecordedRequest post = host.take();
        JSONObject body = new JSONObject(post.getBody().readUtf8());
        assertEquals("POST", post.getMethod());
        assertEquals("42", body.getString("job_id"));
        // PULL_START_MODE arrives in the posted launch data as the integer 2.
        assertEquals(2, body.getJSONObject("data").getJSONObject("launch").getInt(ReportKeys.LAUNCH_MODE));
    }
}
