/*
 * Stand-in for the image picker library (com.github.dhaval2404:imagepicker), which no registry here
 * serves: the builder calls the profile screen makes. start(requestCode) opens the system gallery, or
 * the camera through ImagePickerActivity, for a result whose data is the image's URI; the crop,
 * compression and size options are accepted and not applied.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class ImagePicker {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private boolean cameraOnly;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder cropSquare() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public Builder cameraOnly() {
            cameraOnly = true;
            return this;
        }

        public Builder galleryOnly() {
            cameraOnly = false;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = cameraOnly
                    ? new Intent(activity, ImagePickerActivity.class)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
