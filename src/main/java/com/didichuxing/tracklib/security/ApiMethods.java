/*
 * Declares string constants that name remote API methods, grouped by comments into safety-event
 * reports, data uploads, state changes, rule fetches and location warnings; as interface fields
 * they are implicitly public static final, so any class reads them directly.
 */
package com.didichuxing.tracklib.security;

/**
 * API 方法常量（KOP 接口）
 */
public interface ApiMethods {
    // 安全事件上报接口
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";

    // 数据上报相关
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String HEARTBEAT = "pf.dss.heatbeat";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    // 状态变更
    String START_DISTRACTION = "pf.dss.startDistraction";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";
    // 规则获取
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";


    //逆地址报警数据
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    //碰撞上报
    String REPORT_COLLISION = "pf.dss.reportCollision";
    //颠簸信息上报
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";

    /**
     * Stands apart from the commented groups above, and its value shares no prefix with any other
     * constant here.
     */
    String KOP_TIME = "kop.time";
}
