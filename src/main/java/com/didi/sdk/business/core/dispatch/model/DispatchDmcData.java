package com.didi.sdk.business.core.dispatch.model;

import com.didi.sdk.business.api.DialogServiceProvider;
import com.google.gson.annotations.SerializedName;

/**
 * Dispatch DMC messages: the body (content is JSON of an ExceptionInfo), the hook dialog and the
 * envelope popup.
 */
public class DispatchDmcData {

    public static class Data {
        @SerializedName("content")
        public String content;

        public String getContent() {
            return content;
        }
    }

    public static class ExceptionInfo {
        @SerializedName("hook_info")
        public DialogServiceProvider.DialogInfo hookInfo;
    }

    public static class PopInfo {
        @SerializedName("title")
        public String title;
    }
}
