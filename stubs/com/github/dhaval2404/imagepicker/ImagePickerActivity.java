/*
 * Stand-in for the image picker library's camera step (see ImagePicker): the camera writes the
 * photo to a file of the app's cache, handed to it as a FileProvider URI, and that URI comes back
 * as the result's data, as the gallery's pick does.
 */
package com.github.dhaval2404.imagepicker;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import java.io.File;

public class ImagePickerActivity extends AppCompatActivity {
    private Uri output;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            output = savedInstanceState.getParcelable("output");
            return;
        }
        File dir = new File(getCacheDir(), "image_picker");
        dir.mkdirs();
        output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider",
                new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg"));
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(capture, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("output", output);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode, resultCode == RESULT_OK ? new Intent().setData(output) : null);
        finish();
    }
}
