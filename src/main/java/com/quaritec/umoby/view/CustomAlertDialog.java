/*
 * Builds and immediately shows platform alert dialogs, either with a title and message or with a
 * caller-supplied view, and sends button presses to a single DialogOnClickListener. A button is
 * added only when its label string is non-null, so passing null for both labels gives a dialog
 * with no buttons. The listener may be null, in which case a press just closes the dialog. Both
 * methods return the shown AlertDialog so the caller can dismiss it later.
 */
package com.quaritec.umoby.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * General alert dialog
 */
public class CustomAlertDialog {

    /**
     * The dialog keeps the builder's default cancelability, so a back press or outside touch
     * closes it without calling either listener method.
     */
    public static AlertDialog showDialog(Context context, String title, String message, String tagThatOverrideOkButton, String tagThatOverrideCancelButton, final DialogOnClickListener clickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        if (tagThatOverrideCancelButton!=null) {
            builder.setNegativeButton(tagThatOverrideCancelButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener!=null) {
                        clickListener.onNegativeClick();
                    }
                }
            });
        }
        if (tagThatOverrideOkButton!=null) {
            builder.setPositiveButton(tagThatOverrideOkButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener!=null) {
                        clickListener.onPositiveClick();
                    }
                }
            });
        }
        return builder.show();
    }

    public static AlertDialog showCustomViewDilog(Context context, View view, String tagThatOverrideOkButton, String tagThatOverrideCancelButton, final DialogOnClickListener clickListener) {
        // Uses the fixed holo light theme and is not cancelable, so only a button press or the
        // caller dismissing the returned dialog can close it. A view that is already attached to
        // another parent cannot be passed in here.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.app.AlertDialog.THEME_HOLO_LIGHT)
                .setView(view)
                .setCancelable(false);

        if (tagThatOverrideCancelButton!=null) {
            builder.setNegativeButton(tagThatOverrideCancelButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (clickListener!=null) {
                                clickListener.onNegativeClick();
                            }
                        }
                    });
        }
        if (tagThatOverrideOkButton!=null) {
            builder.setPositiveButton(tagThatOverrideOkButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (clickListener!=null) {
                        clickListener.onPositiveClick();
                    }
                }
            });
        }
        return builder.show();
    }
    /**
     * onPositiveClick fires for the button labelled by the OK-override string and onNegativeClick
     * for the cancel one. Neither fires for a dismissal without a button.
     */
    public interface DialogOnClickListener {
        void onPositiveClick();
        void onNegativeClick();
    }
}
