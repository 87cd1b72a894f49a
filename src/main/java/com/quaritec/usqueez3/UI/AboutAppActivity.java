/*
 * Builds the about screen from about_app and shows BuildConfig.productVersion in its text view.
 */
package com.quaritec.usqueez3.UI;

import android.os.Bundle;
import android.widget.TextView;

import com.quaritec.usqueez3.BuildConfig;
import com.quaritec.usqueez3.R;

/**
 * About the app: the product it drives.
 */
public class AboutAppActivity extends Hilt_AboutAppActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_app);
        // Must come after setContentView, because setUpToolbar looks up R.id.toolbar in the layout
        // just set.
        DeviceDrawerActivity.setUpToolbar(this);

        TextView aboutAppTv = findViewById(R.id.about_app_tv);
        aboutAppTv.setText(BuildConfig.productVersion);
    }
}
