/*
 * Wraps a DMC push message: it either copies metadata from a protobuf UnifyReq or, for a bare
 * JSONObject, fills metadata with defaults. In both cases the JSON body is parsed with Gson into
 * the type argument resolved from the listener through TypeResolver. Fields are public and
 * mutable, with no validation after construction.
 */
package com.didi.sdk.business.api.message.wrapper;

import com.didi.sdk.business.api.message.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

import java.lang.reflect.Type;

public final class DmcMessage<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";
    public Integer id;
    public String msgType;
    public String msgId;
    public T msgBody;
    public String level;
    public String media;
    public Integer businessId;
    public Integer expireTime;

    /**
     * A body that does not fit the resolved type makes Gson throw during construction, so no
     * partially built message reaches the caller.
     */
    public DmcMessage(UnifyReq unifyReq, DmcDiPushListener<T> listener) throws JsonParseException {
        this.id = unifyReq.id;
        this.msgId = unifyReq.msg_id;
        this.msgType = unifyReq.msg_type;
        this.businessId = unifyReq.business_id;
        this.expireTime = unifyReq.expire_time;
        this.level = unifyReq.level;
        this.media = unifyReq.media;
        Type type = TypeResolver.resolve(listener);
        // Gson returns null for a null JSON string, so msgBody is null when the request carries no
        // body.
        this.msgBody = new Gson().fromJson(unifyReq.msg_body, type);
    }

    /**
     * 非标准数据结构：元数据使用默认值，仅解析消息体。
     */
    public DmcMessage(JSONObject jsonObject, DmcDiPushListener<T> listener) throws JsonParseException {
        // Metadata comes from UnifyReq defaults, and the string fields are empty rather than null,
        // so code reading fields of this wrapper does not need null checks on them.
        this.id = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        Type type = TypeResolver.resolve(listener);
        // The whole object is serialized back to text and parsed as the body, so msgBody maps the
        // top-level JSON rather than a nested field.
        this.msgBody = new Gson().fromJson(jsonObject.toString(), type);
    }

    /**
     * Declared as an annotation type, its constants are implicitly public static final and usable
     * as DmcMessage.ErrorCode.ERROR_10011 without applying the annotation.
     */
    public @interface ErrorCode {
        int ERROR_10011 = 10011;
        int ERROR_10034 = 10034;
        int ERROR_10061 = 10061;
        int ERROR_90000 = 90000;
        int ERROR_90001 = 90001;
        int ERROR_15000 = 15000;
        int ERROR_16000 = 16000;
        int ERROR_991001 = 991001;
        int ERROR_991002 = 991002;
        int ERROR_991003 = 991003;
        int ERROR_991004 = 991004;
        int ERROR_991005 = 991005;
        int ERROR_991006 = 991006;
        int ERROR_991008 = 991008;
        int ERROR_990005 = 990005;
    }
}
