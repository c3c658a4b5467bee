/*
 * Defines string identifiers for actions, grouped by category into static nested classes of
 * constants. Each value is a lowercase snake_case literal, and the compiler inlines static final
 * String literals into classes that use them. Changing a value therefore means recompiling every
 * dependent class. Nothing here maps, validates or dispatches these names; they are plain
 * constants compared by string equality wherever they are used.
 */
package com.didi.map.sdk.assistant.action;

public class ActionNames {

    /**
     * System-level identifiers: ignore and shutdown, two exception variants, popup confirm and
     * cancel, a chat broadcast, and several device and map change events.
     */
    public static class SystemEventActions {
        public final static String ignore = "ignore";
        public final static String shutdown = "shutdown";
        public final static String exception = "exception";
        public final static String exceptionNetUnavailable = "exception_net_unavailable";

        /**
         * Confirm and cancel form a pair under the shared pop_opt_ prefix.
         */
        public final static String popOptConfirm = "pop_opt_confirm";
        public final static String popOptCancel = "pop_opt_cancel";
        public final static String chatBroadcast = "chat_broadcast";

        /**
         * These three change events share the _change suffix; each field name repeats its value in
         * camel case.
         */
        public final static String brightChange = "bright_change";
        public final static String volumeChange = "volume_change";
        public final static String televiChange = "televi_change";

        public final static String mapThemeChange = "map_theme_change";
        public final static String mapScaleChange = "map_scale_change";
        public final static String showNaviLine = "show_navi_line";

    }

    /**
     * Navigation identifiers for starting and stopping, road changes, broadcasts, voice and
     * traffic toggles, view and mode switching, end replacement and traffic report requests.
     */
    public static class NaviActions {
        public final static String naviFuncStart = "navi_func_start";
        public final static String naviPoiFuncStart = "navi_poi_func_start";
        public final static String etaFuncStart = "eta_func_start";
        public final static String edaFuncStart = "eda_func_start";
        public final static String changeRoad = "change_road";
        public final static String refreshRoad = "refresh_road";
        public final static String naviFuncStop = "navi_func_stop";
        public final static String naviPositionCorrect = "navi_position_correct";
        public final static String naviBroadcastNext = "navi_broadcast_next";
        public final static String naviBroadcastChange = "navi_broadcast_change";

        /**
         * On and off come in pairs, while navi_voice_max stands alone beside them.
         */
        public final static String naviVoiceOn = "navi_voice_on";
        public final static String naviVoiceOff = "navi_voice_off";
        public final static String naviVoiceMax = "navi_voice_max";
        public final static String turnOnVoiceSquare = "turn_on_voice_square";
        public final static String naviTrafficOn = "navi_traffic_on";
        public final static String naviTrafficOff = "navi_traffic_off";

        /**
         * The switch value sits alongside the explicit full and part view values.
         */
        public final static String naviViewSwitch = "navi_view_switch";
        public final static String naviViewFull = "navi_view_full";
        public final static String naviViewPart = "navi_view_part";
        public final static String naviModeSwitch = "navi_mode_switch";
        public final static String naviRouteSwitch = "navi_route_switch";

        /**
         * Six end-replace identifiers: single, multiple and null, then confirm, ignore and cancel,
         * all under the navi_end_replace_ prefix.
         */
        public final static String naviEndReplaceSingle = "navi_end_replace_single";
        public final static String naviEndReplaceMultiple = "navi_end_replace_multiple";
        public final static String naviEndReplaceNull = "navi_end_replace_null";
        public final static String naviEndReplaceConfirm = "navi_end_replace_confirm";
        public final static String naviEndReplaceIgnore = "navi_end_replace_ignore";
        public final static String naviEndReplaceCancel = "navi_end_replace_cancel";

        /**
         * The traffic_report_ request and success values belong to NaviActions, while the matching
         * exit value is kept separately in TrafficReportActions.
         */
        public final static String roadConditionBroadcast = "road_condition_broadcast";
        public final static String trafficReportRequestPosition = "traffic_report_request_position";
        public final static String trafficReportRequestType = "traffic_report_request_type";
        public final static String trafficReportSuccess = "traffic_report_success";

    }

    /**
     * Start identifiers for the rec and sug families; code refers to them by field name.
     */
    public static class RecommendActions {
        public final static String recFuncStart = "rec_func_star";
        public final static String sugFuncStart = "sug_func_start";
        public final static String sugExaFuncStart = "sug_exa_func_start";
    }

    /**
     * Holds only the exit identifier; the other traffic report values are in NaviActions.
     */
    public static class TrafficReportActions {
        public final static String trafficReportExit = "traffic_report_exit";
    }
}
