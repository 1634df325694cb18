/*
 * Activity-scoped holder of the favorites segment index, 0 or 1.
 */
package com.lanmedex.hanjadic;

import androidx.lifecycle.ViewModel;

public class FragmentFavorViewModel extends ViewModel {
    public int m_select_tap = 0;
    public FragmentFavorViewModel() {

    }
}
