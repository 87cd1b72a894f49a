/*
 * Binds the progress dialog layout, whose root view is itself the ConstraintLayout exposed as
 * progressDialog. Both inflate methods build the view tree and pass its root to bind, which casts
 * it and stores it in both fields. The one-argument inflate supplies no parent and never attaches.
 */
package com.quaritec.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quaritec.core.ui.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Same object as rootView, because bind passes the root for both fields.
     */
    public final ConstraintLayout progressDialog;

    private LayoutProgressDialogBinding(ConstraintLayout rootView, ConstraintLayout progressDialog) {
        this.rootView = rootView;
        this.progressDialog = progressDialog;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutProgressDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutProgressDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so parent only supplies layout params; attaching is done by
        // hand below, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutProgressDialogBinding bind(View rootView) {
        if (rootView != null) {
            // Throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new LayoutProgressDialogBinding(constraintLayout, constraintLayout);
        }
        throw new NullPointerException("rootView");
    }
}
