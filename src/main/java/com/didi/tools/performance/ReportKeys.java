/*
 * Constants shared by reporting code: three numeric launch modes, the string keys used in report
 * maps, and a lookup that turns a launch mode number into its display label.
 */
package com.didi.tools.performance;

/**
 * Desc：统计上报依据的上报key
 */

public class ReportKeys {

    /**
     * Launch mode codes 1 to 3; getLaunchModeName maps exactly these values, so adding a mode
     * means adding a case there as well.
     */
    public static final int LAUNCH_START_MODE = 1;
    public static final int PULL_START_MODE = 2;
    public static final int SELF_START_MODE = 3;

    public static final String LAUNCH_MODE = "launchMode";
    public static final String LAUNCH_MODE_NAME = "launchModeName";

    public static final String MAIN_PAGE_NAME = "main_page_name";

    /**
     * 1) android：平台
     */
    public static final String PLATFORM_ANDROID = "android";

    public static final String EXCLUDE_TIMES = "excludeTimes";
    /**
     * 2) tech_dagger_launch：数据上报来源场景
     */
    public static final String TECH_DAGGER_LAUNCH = "tech_dagger_launch";


    /**
     * 4) pages：页面渲染开启阶段
     */
    public static final String PAGES = "pages";

    /**
     * 6) customs：自定义事件节点
     */
    public static final String CUSTOMS = "customs";

    /**
     * 8) apis：接口事件节点
     */
    public static final String APIS = "apis";
    /**
     * 10）entire_load_cost： 首页加载完成总耗时
     */
    public static final String ENTIRE_LOAD_COST = "entire_load_cost";
    /**
     * 11）first_load_cost： 首页加载数据总耗时
     */
    public static final String FIRST_LOAD_COST = "first_load_cost";
    /**
     * 11）tech_dagger_page： 页面渲染耗时
     */
    public static final String TECH_DAGGER_PAGE = "tech_dagger_page";
    /**
     * 12) name：节点名称
     */
    public static final String NAME = "name";
    /**
     * 3) total_cost：总耗时
     */
    public static final String TOTAL_COST = "total_cost";
    /**
     * 5) stages：页面渲染开启阶段节点内层事件
     */
    public static final String STAGES = "stages";
    /**
     * 3) stages_total_duration：耗时
     */
    public static final String STAGES_TOTAL_DURATION = "stages_total_duration";
    /**
     * 7) importance：权重
     */
    public static final String IMPORTANCE = "importance";
    /**
     * 9) api_total_cost：耗时
     */
    public static final String API_TOTAL_COST = "api_total_cost";

    /**
     * page_total_cost：耗时
     */
    public static final String PAGE_TOTAL_COST = "page_total_cost";
    /**
     * basics：基础阶段
     */
    public static final String BASICS = "basics";
    /**
     * process1：进程
     */
    public static final String PROCESS1 = "process1";
    /**
     * process2：进程
     */
    public static final String PROCESS2 = "process2";
    /**
     * extras：额外信息
     */
    public static final String EXTRAS = "extras";
    /**
     * type：事件类型
     */
    public static final String TYPE = "type";

    /**
     * Returns the Chinese label for a launch mode code, for example 2 (PULL_START_MODE) gives the
     * pull-start label; callers should pass one of the three *_START_MODE constants.
     */
    public static String getLaunchModeName(int type) {
        switch (type) {
            case LAUNCH_START_MODE:
                return "launch启动";
            case PULL_START_MODE:
                return "拉端启动";
            case SELF_START_MODE:
                return "自启动";
            // Any other code, including 0 or a negative value, yields an empty string rather than
            // null, so callers can concatenate or store the result without a null check.
            default:
                return "";
        }
    }
}
