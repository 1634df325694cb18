package com.lanmedex.hanjadic;

/**
 * Row data for HanjaSearchAdapter: ID is shown as the title and NAME as the description.
 */
public class HanjaTemplate {
    public String ID;             // hanja
    public String NAME;           // 음 기준
    public String DESC;           // word
}
