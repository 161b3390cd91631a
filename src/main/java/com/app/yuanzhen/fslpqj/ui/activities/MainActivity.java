package com.app.yuanzhen.fslpqj.ui.activities;

import com.app.yuanzhen.fslpqj.R;
import com.app.yuanzhen.fslpqj.core.base.BaseActivity;

/**
 * The start: its layout holds HomeFragment, the compass home.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void iniView() {
        super.iniView();
        setContentView(R.layout.activity_main);
    }
}
