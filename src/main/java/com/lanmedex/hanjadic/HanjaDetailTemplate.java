/*
 * Holds one character's details in public fields filled by HanjaDBHelper, using boxed Integers so
 * that fields a query does not read stay null.
 */
package com.lanmedex.hanjadic;

public class HanjaDetailTemplate {
    public String ID;
    public String NAME;
    public String SUB_ID;
    public Integer SUB_NUM;
    public Integer NUM_ALL;
    /**
     * LEVEL holds han_level in getHanjaInfo and level2 in querySearchWord.
     */
    public Integer LEVEL;
    public Integer lv1;
    public Integer lv2;
    public Integer lv3;
    public Integer lv3_1;
    public Integer lv4;
    public Integer lv4_1;
    public Integer lv5;
    public Integer lv5_1;
    public Integer lv6;
    public Integer lv7;
    public Integer lv8;
}
