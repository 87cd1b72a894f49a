package com.quaritec.usqueez3.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.MiscFunctions;

/**
 * The massager's operation manual: a PDF from the maker's manual folder, opened in the viewer the
 * phone has for it, in the system language.
 */
public class DeviceOperationManualActivity extends Hilt_DeviceOperationManualActivity {
    private static final String MANUAL_URL = com.quaritec.relaxandrelieve.shared.BuildConfig.host("https://www.vendor.example/Sites/user_manual/usqueez3_%s.pdf");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.operation_manual);
        DeviceDrawerActivity.setUpToolbar(this);

        TextView operationManualTv = findViewById(R.id.operation_manual_tv);
        operationManualTv.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(String.format(MANUAL_URL, MiscFunctions.getSystemLanguage())))));
    }
}
