/*
 * Holds FragmentWord's state for its four tabs across view rebuilds: the chosen tab, each tab's
 * query or selection, and its last result lists.
 */
package com.lanmedex.hanjadic;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentWordViewModel extends ViewModel {
    /**
     * Index 0 to 3 of the shown tab, used as the child position in the segment view.
     */
    public int m_select_tap = 0;

    public String m_sel0_Text = "";
    public List<HanjaTemplate> m_sel0_vectorHanja = new ArrayList<>();

    /**
     * A value of -1 means no busoo has been chosen yet, so restoring this tab is skipped; the
     * stroke and grade fields work the same way.
     */
    public int m_sel1_busoo = -1;
    public List<HanjaTemplate> m_sel1_vectorHanja = new ArrayList<>();
    public List<HanjaTemplate> m_sel1_vectorMain = new ArrayList<>();

    public int m_sel2_stroke = -1;
    public List<HanjaTemplate> m_sel2_vectorHanja = new ArrayList<>();

    public int m_sel3_grade = -1;
    public String m_sel3_text = "";
    public List<HanjaTemplate> m_sel3_vectorHanja = new ArrayList<>();
}
