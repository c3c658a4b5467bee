/*
 * Shared string keys and fixed values for the assistant: a fixed reply text, record keys for the
 * passenger flow and its variant with product id and key entries, float view type and text keys,
 * start and end recording page keys, a passenger type tag, a caller parameter key, and a cruise
 * tag.
 */
package com.didi.map.sdk.assistant;

public class AssistantConstants {

    public final static String ASSISTANT_REPLY_TEXT = "这可真是难为我了，小滴还是更擅长帮你查询地点";

    public final static String PASSENGER_RECORD = "psnger_rec";
    //老年模式
    public final static String OLD_MAN_RECORD = "psnger_old_man_rec";
    public final static String OLD_MAN_PRODUCT_ID = "psnger_old_man_product_id";
    public final static String OLD_MAN_PRODUCT_ACCKEY = "psnger_old_man_product_acckey";

    //float view
    public static final String FLOAT_VIEW_TYPE = "float_view_type";
    public static final String FLOAT_VIEW_TEXT = "float_view_text";

    //开始/结束录音页
    public static final String START_REC_PAGE ="start_rec_page";
    public static final String END_REC_PAGE ="end_rec_page";
    public static final String CAR_HAILING_PASSENGER_TYPE = "ONLINE_CAR_HAILING_PASSENGER";
    public static final String PARAM_CALLER = "param_caller";

    /**
     * Plain int constants 1 to 5, one for each ordinal name; the class holds nothing else.
     */
    public static class CallerType {

        public static final int FIRST = 1;

        public static final int SECOND = 2;

        public static final int THIRD = 3;

        public static final int FOURTH = 4;

        public static final int FIFTH = 5;
    }

    public static final String CRUISE = "cruise";
}
