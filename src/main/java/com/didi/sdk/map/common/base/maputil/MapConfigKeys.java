/*
 * Holds string constants that name the source of a pick-point change, such as a list tap, a
 * suggestion, relocation, a language, product or city switch, or a map drag. It also holds a
 * default value, two locale tags, a timeout value and a source-only marker annotation. There is no
 * logic.
 */
package com.didi.sdk.map.common.base.maputil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MapConfigKeys {
    /**
     * Fallback source name for when none of the specific keys below applies.
     */
    public static final String unknownSource = "unknown";
    
    public static final String clickCardListPoi = "click_card_list_poi"; //列表点击事件
    public static final String sugListTail = "sug_list_tail";   //sug点击
    public static final String recPoi = "rec_poi";              //推荐点击
    public static final String locPoiInvalid = "loc_poi_invalid";            //当前地理位置切换为无效地址
    public static final String clickPoi = "click_poi";           //点击进入key
    public static final String searchPoi = "search_poi";        //搜索进入key
    public static final String sugPoi = "sug_poi";              //推荐进入key
    public static final String recTabHead = "rec_tab_head";      //附近推荐点击key
    public static final String followLocation = "follow_location"; // 重新定位
    public static final String backToLoc = "back_to_loc"; // 点击重新定位
    public static final String changeLang = "change_lang"; // 切换语言
    public static final String changeProduct = "change_product"; // 切换业务线
    public static final String changeSubProduct = "change_sub_product"; // 切换二级业务线
    public static final String changeCity = "change_city"; // 切换城市
    public static final String orderAfterStartPoiConfirm = "order_after_start_poi_confirm";
    public static final String destinationConfirmMode = "destination_confirm_mode"; // 目的地确认页显示模式
    public static final String selectFunction = "select_function";
    public static final String operationKey = "operation_key";

    public static final String dragMap = "drag_map"; // 拖拽地图


    /**
     * Generic default, followed by two language tags in BCP 47 form.
     */
    public static final String defaultValue = "default";
    public static final String enUs = "en-US";
    public static final String localeZhCn = "zh-CN";
    /**
     * 60 * 8 evaluates to 480; the field is neither final nor private, so any code can reassign it
     * at runtime.
     */
    public static long mapTimeout = 60 * 8;


    /**
     * SOURCE retention means the annotation is dropped at compile time and has no runtime effect.
     * It has no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface KeyTag {
    }
}
