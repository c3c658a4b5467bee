/*
 * Maps a level number from 1 to 10 to a fixed integer value, with separate bounds of 120 above and
 * 30 below exposed through getMaxValue and getMinValue. getValueForLevel is a plain lookup whose
 * values do not rise or fall steadily with the level. Any level outside 1 to 10 yields 0, which
 * lies below getMinValue.
 */
package com.didi.sdk.map.mappoiselect.mapconfig;

public class ZoomConstants {
    /**
     * 缩放的级别数
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final int LEVEL_6 = 6;
    public static final int LEVEL_7 = 7;
    public static final int LEVEL_8 = 8;
    public static final int LEVEL_9 = 9;
    public static final int LEVEL_10 = 10;

    /**
     * 设置上限
     */
    private static final int VALUE_120 = 120;
    private static final int VALUE_100 = 100;
    private static final int VALUE_95 = 95;
    private static final int VALUE_90 = 90;
    private static final int VALUE_85 = 85;
    private static final int VALUE_75 = 75;
    private static final int VALUE_74 = 74;
    private static final int VALUE_73 = 73;
    private static final int VALUE_70 = 70;
    private static final int VALUE_65 = 65;
    /**
     * 设置下限
     */
    private static final int VALUE_30 = 30;

    /**
     * No value in the per-level table reaches 120 or drops to 30; the table runs from 65 to 100,
     * so these bounds stand apart from it.
     */
    public static int getMaxValue() {
        return VALUE_120;
    }

    public static int getMinValue() {
        return VALUE_30;
    }

    /**
     * For example, level 3 gives 100, the largest value; levels 4 and 5 share 95; and level 8
     * gives 65, below levels 9 and 10 (73 and 74).
     */
    public static int getValueForLevel(int level) {
        switch (level) {
            case LEVEL_1:
                return VALUE_85;
            case LEVEL_2:
                return VALUE_90;
            case LEVEL_3:
                return VALUE_100;
            case LEVEL_4:
            case LEVEL_5:
                return VALUE_95;
            case LEVEL_6:
                return VALUE_75;
            case LEVEL_7:
                return VALUE_70;
            case LEVEL_8:
                return VALUE_65;
            case LEVEL_9:
                return VALUE_73;
            case LEVEL_10:
                return VALUE_74;
            default:
                // Unknown levels, including 0 and negatives, return 0 rather than a value within
                // the bounds.
                return 0;
        }
    }
}
