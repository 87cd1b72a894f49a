/*
 * onCreate inflates device_drawer, applies the shared toolbar setup and binds three text views.
 * Each click starts its own activity and leaves this one open. The static setUpToolbar is also
 * called by AboutAppActivity, and it writes ctx and toolbar on whichever BaseActivity it receives.
 */
package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.quaritec.usqueez3.R;

/**
 * The menu's device page: unpair, the operation manual and the tutorial guide.
 */
public class DeviceDrawerActivity extends Hilt_DeviceDrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_drawer);
        setUpToolbar(this);

        TextView unpairTv = findViewById(R.id.unpair_tv);
        unpairTv.setOnClickListener(v -> startActivity(new Intent(this, DeviceUnpairActivity.class)));
        TextView operationManualTv = findViewById(R.id.operation_manual_tv);
        operationManualTv.setOnClickListener(v -> startActivity(new Intent(this, DeviceOperationManualActivity.class)));
        TextView tutorialGuideTv = findViewById(R.id.tutorial_guide_tv);
        tutorialGuideTv.setOnClickListener(v -> startActivity(new Intent(this, TutorialGuideActivity.class)));
    }

    /**
     * The toolbar of the menu's pages: no title, a back arrow that closes the page.
     */
    static void setUpToolbar(com.quaritec.usqueez3.Utils.BaseActivity activity) {
        // The caller must already have set its content view, since the next line finds
        // R.id.toolbar in it.
        activity.ctx = activity;
        activity.toolbar = activity.findViewById(R.id.toolbar);
        activity.setSupportActionBar(activity.toolbar);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);
        activity.toolbar.setNavigationOnClickListener(v -> activity.finish());
    }
}
