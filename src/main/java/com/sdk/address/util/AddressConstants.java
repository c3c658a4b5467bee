package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Final constants are inlined into callers at compile time, so a changed value reaches other
 * modules only after they are recompiled.
 */
public class AddressConstants {

    /**
     * Broadcast action sent on logout
     */
    public static final String LOGOUT_BROADCAST_ACTION = "sdk_address_logout_broadcast_action";
    /**
     * Broadcast action sent when an address is selected
     */
    public static final String ADDRESS_SELECTED_ACTION = "sdk_address_address_selected_action";

    /**
     * Broadcast receivers match on these exact strings, so a renamed value stops delivery to
     * receivers still registered for the old one.
     */
    public static final String DEPARTURE_SELECTED_ACTION = "sdk_address_departure_selected_action";
    /**
     * Broadcast action sent when home or company is selected
     */
    public static final String HOME_AND_COMPANY_SELECTED_ACTION = "sdk_address_home_and_company_selected_action";

    public static final String CITY_SELECTED_ACTION = "sdk_address_city_selected_action";

    public static final String FINISH_SUG_ACTIVITY_ACTION = "sdk_address_finish_sug_activity";

    public static final String UPDATE_COMPANY_ADDRESS_ACTION = "sdk_address_update_company_address";

    public static final String REC_LEFT_DRAG_ACTION = "sdk_address_rec_left_drag_action";

    /**
     * Inner broadcast action sent when a city is selected
     */
    public static final String CITY_SELECTED_ACTION_FOR_INNER = "sdk_address_city_selected_action_for_inner";

    /**
     * Values for MAP_CHOOSE_TYPE_PARAM; each string must stay distinct from the others.
     */
    public static final String TOP_TAB_MAP_CHOOSE_TYPE = "top_tab_map_choose_t";
    public static final String TOP_TIP_CONTENT_SEARCH_ENTRANCE = "top_tip_content_search_entrance";
    public static final String SUG_MAP_CHOOSE_TYPE = "sug_map_choose_t";
    public static final String SUG_BOTTOM_MAP_CHOOSE_TYPE = "sug_bottom_map_choose_t";
    public static final String REC_MAP_CHOOSE_TYPE = "rec_map_choose_t";
    public static final String NO_SUG_MAP_CHOOSE_TYPE = "no_sug_map_choose_t";

    public static final String ENTER_POI_CONFIRM_BY_ADDRESS_PAGE = "enter_poi_confirm_by_address_page";// from address page
    public static final String ENTER_POI_CONFIRM_BY_WAY_POINT_PAGE = "enter_poi_confirm_by_way_point_page";// from way point page

    /**
     * Language codes
     */
    public static final String LANGUAGE_ZH_CN = "zh-CN";
    /**
     * Language tags use a hyphen, as in zh-CN, not an underscore.
     */
    public static final String LANGUAGE_EN_US = "en-US";

    public static final String MAP_DESTINATION_MODE_PARAM = "map_destination_mode_param";
    public static final String MAP_CHOOSE_TYPE_PARAM = "map_choose_type_param";
    public static final String MAP_ADDRESS_VALUE = "map-address";

    public static final String CODE_KEY = "code";

    /**
     * Switch key for SUG
     */
    public static final String SUG_SWITCH_KEY = "sug_switch";

    /**
     * Switch key for REC
     */
    public static final String RECOMMEND_SWITCH_KEY = "rec_switch";

    /**
     * Switch key for search records
     */
    public static final String SEARCH_RECORD_SWITCH_KEY = "SEARCH_RECORD_SWITCH";

    /**
     * Switch key for sug no result
     */
    public static final String NO_RESULT_SWITCH_KEY = "noresult_switch";

    public static final String REC_VALUE = "rec";

    public static final String ADDR_VALUE = "addr";

    /******************************Address type*********************************/
    //Universal address type values are 1, 2 and 3
    public static final int VALUE_ONE = 1;
    /**
     * All the VALUE_ONE names equal 1 and all the VALUE_TWO names equal 2, so any of them compares
     * equal.
     */
    public static final int VALUE_ONE_B = 1;
    public static final int VALUE_ONE_C = 1;
    /**
     * Not final, so never inlined; a runtime reassignment is seen by every reader.
     */
    public static int VALUE_ONE_D = 1;
    public static int VALUE_TWO = 2;
    public static final int VALUE_TWO_B = 2;
    public static final int VALUE_TWO_C = 2;
    public static final int VALUE_TWO_D = 2;

    public static int VALUE_THREE = 3;

    /**
     * SOURCE retention: the annotation is dropped at compile time and cannot be found by
     * reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceOnly {
    }

    public static final String ADDRESS_TYPE_KEY = "addressType";

    /**
     * The entrance to the map page flag
     */
    public static final String NATIVE_MAP_END_DRAG_MAP = "native_map_end_drag_map";

    public static final boolean FLAG_FALSE_A = false;
    public static final boolean FLAG_FALSE_B = false;
}
