/*
 * Activity-scoped holder of the study segment index, 0 or 1.
 */
package com.lanmedex.hanjadic;

import androidx.lifecycle.ViewModel;

public class FragmentStudyViewModel extends ViewModel {
    public int m_select_tap = 0;
    public FragmentStudyViewModel() {

    }
}
