/*
 * Shows the tutorial guide screen under a toolbar with a back arrow instead of a title, and closes
 * it when the accept area is tapped.
 */
package com.quaritec.usqueez3.UI;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaritec.usqueez3.R;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt injects this activity through its generated base class.
 */
@AndroidEntryPoint
public class TutorialGuideActivity extends Hilt_TutorialGuideActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_guide);
        ctx = this;

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is hidden while a custom view and up arrow are enabled.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        ConstraintLayout acceptCL = findViewById(R.id.accept_cl);
        // Accepting only finishes the activity, returning to whatever screen launched it.
        acceptCL.setOnClickListener(view -> {
            finish();
        });

        observeDeviceLiveData();
    }





}
