/*
 * Binds the six required views of the activity_ucrown_scan_qr layout to public final fields, among
 * them a DecoratedBarcodeView from the journeyapps barcode scanner library, a CheckBox and a
 * toolbar. inflate builds the tree and passes its root to bind, which looks up each id under the
 * ConstraintLayout root in field-name order. It returns a fully filled object or throws a
 * NullPointerException naming the first absent id.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.quaritec.relaxandrelieve.R;

public final class ActivityUcrownScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonQRCodeInfo;

  /**
   * bind only finds and stores this view; it does nothing else to the scanner.
   */
  @NonNull
  public final DecoratedBarcodeView scannerView;

  /**
   * Declared as CheckBox, so the view with id switchFlash must be a CheckBox or subclass; any
   * other type fails in bind with ClassCastException.
   */
  @NonNull
  public final CheckBox switchFlash;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * R.id.tv_login_title is the same int the bluetooth layout's binding uses; each bind searches
   * only under its own root, so the two never mix.
   */
  @NonNull
  public final TextView tvLoginTitle;

  private ActivityUcrownScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonQRCodeInfo, @NonNull DecoratedBarcodeView scannerView,
      @NonNull CheckBox switchFlash, @NonNull ImageView thumbnail, @NonNull Toolbar toolbar,
      @NonNull TextView tvLoginTitle) {
    this.rootView = rootView;
    this.buttonQRCodeInfo = buttonQRCodeInfo;
    this.scannerView = scannerView;
    this.switchFlash = switchFlash;
    this.thumbnail = thumbnail;
    this.toolbar = toolbar;
    this.tvLoginTitle = tvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUcrownScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUcrownScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root with addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ucrown_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUcrownScanQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The first null ends the block: if scannerView and thumbnail are both absent, the message
    // names scannerView, which is checked earlier.
    missingId: {
      id = R.id.buttonQRCodeInfo;
      Button buttonQRCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonQRCodeInfo == null) {
        break missingId;
      }

      id = R.id.scannerView;
      DecoratedBarcodeView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.switchFlash;
      CheckBox switchFlash = ViewBindings.findChildViewById(rootView, id);
      if (switchFlash == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      // The root is cast only after all six lookups passed, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new ActivityUcrownScanQrBinding((ConstraintLayout) rootView, buttonQRCodeInfo,
          scannerView, switchFlash, thumbnail, toolbar, tvLoginTitle);
    }
    // getResourceName turns the recorded int into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
