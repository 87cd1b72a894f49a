/*
 * Binds the toolbar layout, which is inflated straight into a required parent that then serves as
 * the binding root. inflate attaches the layout to parent and calls bind, which looks up the
 * toolbar and logo views by id beneath that root. Both views must be found, otherwise a
 * NullPointerException names the missing resource id.
 */
package com.quaritec.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.core.ui.R;

public final class LayoutToolbarBinding implements ViewBinding {
    /**
     * The parent given to inflate or the view given to bind, not the toolbar itself.
     */
    private final View rootView;
    public final Toolbar toolbar;
    public final ConstraintLayout toolbarLogo;

    private LayoutToolbarBinding(View rootView, Toolbar toolbar, ConstraintLayout toolbarLogo) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.toolbarLogo = toolbarLogo;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        if (parent != null) {
            // The two-argument inflate attaches the new views to parent, so lookups below run
            // against parent.
            inflater.inflate(R.layout.layout_toolbar, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    public static LayoutToolbarBinding bind(View rootView) {
        int id = R.id.toolbar;
        // Searches the children of rootView; the cast assumes the view with this id is a Toolbar.
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbarView != null) {
            int logoId = R.id.toolbar_logo;
            ConstraintLayout toolbarLogoView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, logoId);
            if (toolbarLogoView != null) {
                return new LayoutToolbarBinding(rootView, toolbarView, toolbarLogoView);
            }
            // getResourceName yields a name such as package:id/toolbar_logo, which makes the
            // message identify the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(logoId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
