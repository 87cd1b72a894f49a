/*
 * Gives typed access to the text, container, button and toolbar views of the account-deletion
 * layout. inflate() creates the view tree from the layout and delegates to bind(), which resolves
 * each child by id and builds the binding only once all of them are found, throwing otherwise.
 * getRoot() returns the ConstraintLayout at the top of that tree.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

public final class ActivityAccountDeletionBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind() casts its argument to this type before calling the
   * constructor.
   */
  private final ConstraintLayout rootView;

  public final TextView accountDeletionFollowingDetail;

  public final LinearLayout accountDeletionFollowingDetailOneContainer;

  public final LinearLayout accountDeletionFollowingDetailThreeContainer;

  public final LinearLayout accountDeletionFollowingDetailTwoContainer;

  public final Button btnConfirmDeletion;

  public final TextView subtitle;

  public final TextView title;

  public final Toolbar toolbar;

  private ActivityAccountDeletionBinding(ConstraintLayout rootView,
      TextView accountDeletionFollowingDetail,
      LinearLayout accountDeletionFollowingDetailOneContainer,
      LinearLayout accountDeletionFollowingDetailThreeContainer,
      LinearLayout accountDeletionFollowingDetailTwoContainer,
      Button btnConfirmDeletion, TextView subtitle, TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.accountDeletionFollowingDetail = accountDeletionFollowingDetail;
    this.accountDeletionFollowingDetailOneContainer = accountDeletionFollowingDetailOneContainer;
    this.accountDeletionFollowingDetailThreeContainer = accountDeletionFollowingDetailThreeContainer;
    this.accountDeletionFollowingDetailTwoContainer = accountDeletionFollowingDetailTwoContainer;
    this.btnConfirmDeletion = btnConfirmDeletion;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountDeletionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent container and without attaching, leaving the caller to place the
    // root.
    return inflate(inflater, null, false);
  }

  public static ActivityAccountDeletionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false so the call returns the inflated view
    // itself; when attaching is wanted, the addView below does it after layout params come from
    // the parent.
    View root = inflater.inflate(R.layout.activity_account_deletion, parent, false);
    if (attachToParent) {
      // attachToParent true demands a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountDeletionBinding bind(View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A failed lookup leaves id pointing at that view and breaks past the return; lookups run in
    // the written order, so with both the three- and two-containers absent the three-container's
    // id is reported, as it is checked first.
    missingId: {
      id = R.id.account_deletion_following_detail;
      // Each result is cast on assignment to the declared type, so a view with this id but another
      // class throws ClassCastException rather than breaking out.
      TextView accountDeletionFollowingDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionFollowingDetail == null) {
        break missingId;
      }

      id = R.id.account_deletion_following_detail_one_container;
      LinearLayout accountDeletionFollowingDetailOneContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionFollowingDetailOneContainer == null) {
        break missingId;
      }

      id = R.id.account_deletion_following_detail_three_container;
      LinearLayout accountDeletionFollowingDetailThreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionFollowingDetailThreeContainer == null) {
        break missingId;
      }

      id = R.id.account_deletion_following_detail_two_container;
      LinearLayout accountDeletionFollowingDetailTwoContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountDeletionFollowingDetailTwoContainer == null) {
        break missingId;
      }

      id = R.id.btnConfirmDeletion;
      Button btnConfirmDeletion = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDeletion == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only reached once all eight lookups returned non-null views.
      return new ActivityAccountDeletionBinding((ConstraintLayout) rootView,
          accountDeletionFollowingDetail, accountDeletionFollowingDetailOneContainer,
          accountDeletionFollowingDetailThreeContainer, accountDeletionFollowingDetailTwoContainer,
          btnConfirmDeletion, subtitle, title, toolbar);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
