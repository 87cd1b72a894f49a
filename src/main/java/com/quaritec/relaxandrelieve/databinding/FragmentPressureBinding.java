/*
 * Gives typed, ready-made references to the views of the fragment_pressure layout, so callers can
 * reach them without searching the view tree themselves. The two inflate methods build the layout
 * from R.layout.fragment_pressure and hand its root to bind. bind looks up each required child by
 * resource id in a fixed order, then passes every reference to the private constructor. If any
 * lookup comes back empty, bind throws an exception that names the first missing id instead of
 * returning a partly filled object. The resulting instance holds only final fields, so its
 * references never change after bind returns.
 */
package com.quaritec.relaxandrelieve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.relaxandrelieve.R;

/**
 * Implements ViewBinding so the layout's root can be fetched through getRoot; instances come only
 * from bind, directly or through inflate, because the constructor is private and every field is
 * final and set once.
 */
public final class FragmentPressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, like the other point and guide fields below, so only View methods such as
   * visibility or position can be used without a cast to a narrower class.
   */
  @NonNull
  public final View eyePoint1ViewGuide;

  @NonNull
  public final View eyePoint2ViewGuide;

  @NonNull
  public final View eyePointViewGuide;

  @NonNull
  public final View eyesPoint1View;

  @NonNull
  public final View eyesPoint2View;

  @NonNull
  public final View fengChiPoint1View;

  @NonNull
  public final View fengChiPoint1ViewGuide;

  @NonNull
  public final View fengChiPoint2View;

  @NonNull
  public final View fengChiPoint2ViewGuide;

  @NonNull
  public final View fengChiPoint3ViewGuide;

  @NonNull
  public final View foreheadPoint1View;

  @NonNull
  public final View foreheadPoint1ViewGuide;

  @NonNull
  public final View foreheadPoint2View;

  @NonNull
  public final View foreheadPoint2ViewGuide;

  @NonNull
  public final View foreheadPointViewGuide;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes made on it to every view it
   * references in the layout, so toggling this one object shows or hides a whole set of views
   * together.
   */
  @NonNull
  public final Group groupEyesView;

  @NonNull
  public final Group groupFengChiView;

  @NonNull
  public final Group groupForeheadView;

  @NonNull
  public final Group groupTempleView;

  /**
   * Typed as plain View, unlike the Guideline fields that follow, so Guideline setters such as
   * setGuidelinePercent are not reachable through this field without a cast.
   */
  @NonNull
  public final View guidelineFrontHeadEyesH2;

  @NonNull
  public final View guidelineFrontHeadForeheadH1;

  /**
   * A Guideline is an invisible ConstraintLayout helper that other views are constrained to;
   * moving it moves every view anchored to it.
   */
  @NonNull
  public final Guideline guidelineHorizontalParent;

  @NonNull
  public final Guideline guidelineVertical1;

  @NonNull
  public final Guideline guidelineVertical2;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final Guideline guidelineVerticalParent;

  @NonNull
  public final ImageView headBackView;

  @NonNull
  public final ImageView headFrontView;

  @NonNull
  public final ImageView headWarmView;

  @NonNull
  public final TextView labelPressureHigh;

  @NonNull
  public final TextView labelPressureLow;

  @NonNull
  public final TextView labelPressureMid;

  /**
   * Holds the same object as rootView: bind casts its argument once for this field and once more
   * for the constructor's first parameter.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each of the three seek bars is an AppCompatSeekBar, so progress, max and change listeners come
   * from the framework SeekBar API.
   */
  @NonNull
  public final AppCompatSeekBar seekBarEyesEars;

  @NonNull
  public final AppCompatSeekBar seekBarFengChi;

  @NonNull
  public final AppCompatSeekBar seekBarTemple;

  @NonNull
  public final View templePoint1View;

  @NonNull
  public final View templePoint1ViewGuide;

  @NonNull
  public final View templePoint2View;

  @NonNull
  public final View templePoint2ViewGuide;

  @NonNull
  public final View templePoint3View;

  @NonNull
  public final TextView textViewEyes;

  @NonNull
  public final TextView textViewEyesOffLabel;

  @NonNull
  public final TextView textViewFengchiAndForehead;

  @NonNull
  public final TextView textViewFengchiAndForeheadOffLabel;

  @NonNull
  public final TextView textViewLabelGuideEyes;

  @NonNull
  public final TextView textViewLabelGuideFengChi;

  @NonNull
  public final TextView textViewLabelGuideForehead;

  @NonNull
  public final TextView textViewLabelGuideTemple;

  @NonNull
  public final TextView textViewTemple;

  @NonNull
  public final TextView textViewTempleOffLabel;

  /**
   * Callable only from bind. Many parameters share the type View, so swapping two arguments in
   * bind's call would still compile but would wire fields to the wrong views; the argument order
   * there must match this list exactly.
   */
  private FragmentPressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eyePoint1ViewGuide, @NonNull View eyePoint2ViewGuide,
      @NonNull View eyePointViewGuide, @NonNull View eyesPoint1View, @NonNull View eyesPoint2View,
      @NonNull View fengChiPoint1View, @NonNull View fengChiPoint1ViewGuide,
      @NonNull View fengChiPoint2View, @NonNull View fengChiPoint2ViewGuide,
      @NonNull View fengChiPoint3ViewGuide, @NonNull View foreheadPoint1View,
      @NonNull View foreheadPoint1ViewGuide, @NonNull View foreheadPoint2View,
      @NonNull View foreheadPoint2ViewGuide, @NonNull View foreheadPointViewGuide,
      @NonNull Group groupEyesView, @NonNull Group groupFengChiView,
      @NonNull Group groupForeheadView, @NonNull Group groupTempleView,
      @NonNull View guidelineFrontHeadEyesH2, @NonNull View guidelineFrontHeadForeheadH1,
      @NonNull Guideline guidelineHorizontalParent, @NonNull Guideline guidelineVertical1,
      @NonNull Guideline guidelineVertical2, @NonNull Guideline guidelineVerticalCenter,
      @NonNull Guideline guidelineVerticalParent, @NonNull ImageView headBackView,
      @NonNull ImageView headFrontView, @NonNull ImageView headWarmView,
      @NonNull TextView labelPressureHigh, @NonNull TextView labelPressureLow,
      @NonNull TextView labelPressureMid, @NonNull ConstraintLayout root,
      @NonNull AppCompatSeekBar seekBarEyesEars, @NonNull AppCompatSeekBar seekBarFengChi,
      @NonNull AppCompatSeekBar seekBarTemple, @NonNull View templePoint1View,
      @NonNull View templePoint1ViewGuide, @NonNull View templePoint2View,
      @NonNull View templePoint2ViewGuide, @NonNull View templePoint3View,
      @NonNull TextView textViewEyes, @NonNull TextView textViewEyesOffLabel,
      @NonNull TextView textViewFengchiAndForehead,
      @NonNull TextView textViewFengchiAndForeheadOffLabel,
      @NonNull TextView textViewLabelGuideEyes, @NonNull TextView textViewLabelGuideFengChi,
      @NonNull TextView textViewLabelGuideForehead, @NonNull TextView textViewLabelGuideTemple,
      @NonNull TextView textViewTemple, @NonNull TextView textViewTempleOffLabel) {
    this.rootView = rootView;
    this.eyePoint1ViewGuide = eyePoint1ViewGuide;
    this.eyePoint2ViewGuide = eyePoint2ViewGuide;
    this.eyePointViewGuide = eyePointViewGuide;
    this.eyesPoint1View = eyesPoint1View;
    this.eyesPoint2View = eyesPoint2View;
    this.fengChiPoint1View = fengChiPoint1View;
    this.fengChiPoint1ViewGuide = fengChiPoint1ViewGuide;
    this.fengChiPoint2View = fengChiPoint2View;
    this.fengChiPoint2ViewGuide = fengChiPoint2ViewGuide;
    this.fengChiPoint3ViewGuide = fengChiPoint3ViewGuide;
    this.foreheadPoint1View = foreheadPoint1View;
    this.foreheadPoint1ViewGuide = foreheadPoint1ViewGuide;
    this.foreheadPoint2View = foreheadPoint2View;
    this.foreheadPoint2ViewGuide = foreheadPoint2ViewGuide;
    this.foreheadPointViewGuide = foreheadPointViewGuide;
    this.groupEyesView = groupEyesView;
    this.groupFengChiView = groupFengChiView;
    this.groupForeheadView = groupForeheadView;
    this.groupTempleView = groupTempleView;
    this.guidelineFrontHeadEyesH2 = guidelineFrontHeadEyesH2;
    this.guidelineFrontHeadForeheadH1 = guidelineFrontHeadForeheadH1;
    this.guidelineHorizontalParent = guidelineHorizontalParent;
    this.guidelineVertical1 = guidelineVertical1;
    this.guidelineVertical2 = guidelineVertical2;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.guidelineVerticalParent = guidelineVerticalParent;
    this.headBackView = headBackView;
    this.headFrontView = headFrontView;
    this.headWarmView = headWarmView;
    this.labelPressureHigh = labelPressureHigh;
    this.labelPressureLow = labelPressureLow;
    this.labelPressureMid = labelPressureMid;
    this.root = root;
    this.seekBarEyesEars = seekBarEyesEars;
    this.seekBarFengChi = seekBarFengChi;
    this.seekBarTemple = seekBarTemple;
    this.templePoint1View = templePoint1View;
    this.templePoint1ViewGuide = templePoint1ViewGuide;
    this.templePoint2View = templePoint2View;
    this.templePoint2ViewGuide = templePoint2ViewGuide;
    this.templePoint3View = templePoint3View;
    this.textViewEyes = textViewEyes;
    this.textViewEyesOffLabel = textViewEyesOffLabel;
    this.textViewFengchiAndForehead = textViewFengchiAndForehead;
    this.textViewFengchiAndForeheadOffLabel = textViewFengchiAndForeheadOffLabel;
    this.textViewLabelGuideEyes = textViewLabelGuideEyes;
    this.textViewLabelGuideFengChi = textViewLabelGuideFengChi;
    this.textViewLabelGuideForehead = textViewLabelGuideForehead;
    this.textViewLabelGuideTemple = textViewLabelGuideTemple;
    this.textViewTemple = textViewTemple;
    this.textViewTempleOffLabel = textViewTempleOffLabel;
  }

  /**
   * Gives back the layout root stored at construction; it is the same instance bind received, not
   * a new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With no parent, LayoutInflater creates no layout
   * params from the root element's layout_ attributes, so those take effect only once the root is
   * added to a container that supplies them.
   */
  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView below
   * throws a NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent. A non-null parent is still used to create layout params for that root. bind
    // needs the layout root itself, because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_pressure, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same end result as attachToRoot=true, while
      // keeping the return value of inflate pointing at the layout root.
      parent.addView(root);
    }
    // Binding happens whether or not the root was attached; a missing view here surfaces as the
    // exception thrown at the end of bind.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of a fragment_pressure layout and must be a
   * ConstraintLayout. Any other class fails the cast on the root line with a ClassCastException,
   * not the missing-view error. The lookups run in a fixed order and stop at the first id that is
   * not found.
   */
  @NonNull
  public static FragmentPressureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block is the only way to reach the error code below it. Its last statement is a
    // return, so control falls out of the block only through a break, and id then holds the id of
    // the lookup that failed.
    missingId: {
      // The lookup order decides which id is reported. For example, if both eyePoint2ViewGuide and
      // seekBarTemple were absent, the break happens at eyePoint2ViewGuide and seekBarTemple is
      // never checked, so only the earlier id appears in the message.
      id = R.id.eyePoint1ViewGuide;
      View eyePoint1ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (eyePoint1ViewGuide == null) {
        break missingId;
      }

      id = R.id.eyePoint2ViewGuide;
      View eyePoint2ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (eyePoint2ViewGuide == null) {
        break missingId;
      }

      id = R.id.eyePointViewGuide;
      View eyePointViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (eyePointViewGuide == null) {
        break missingId;
      }

      id = R.id.eyesPoint1View;
      View eyesPoint1View = ViewBindings.findChildViewById(rootView, id);
      if (eyesPoint1View == null) {
        break missingId;
      }

      id = R.id.eyesPoint2View;
      View eyesPoint2View = ViewBindings.findChildViewById(rootView, id);
      if (eyesPoint2View == null) {
        break missingId;
      }

      id = R.id.fengChiPoint1View;
      View fengChiPoint1View = ViewBindings.findChildViewById(rootView, id);
      if (fengChiPoint1View == null) {
        break missingId;
      }

      id = R.id.fengChiPoint1ViewGuide;
      View fengChiPoint1ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (fengChiPoint1ViewGuide == null) {
        break missingId;
      }

      id = R.id.fengChiPoint2View;
      View fengChiPoint2View = ViewBindings.findChildViewById(rootView, id);
      if (fengChiPoint2View == null) {
        break missingId;
      }

      id = R.id.fengChiPoint2ViewGuide;
      View fengChiPoint2ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (fengChiPoint2ViewGuide == null) {
        break missingId;
      }

      id = R.id.fengChiPoint3ViewGuide;
      View fengChiPoint3ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (fengChiPoint3ViewGuide == null) {
        break missingId;
      }

      id = R.id.foreheadPoint1View;
      View foreheadPoint1View = ViewBindings.findChildViewById(rootView, id);
      if (foreheadPoint1View == null) {
        break missingId;
      }

      id = R.id.foreheadPoint1ViewGuide;
      View foreheadPoint1ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (foreheadPoint1ViewGuide == null) {
        break missingId;
      }

      id = R.id.foreheadPoint2View;
      View foreheadPoint2View = ViewBindings.findChildViewById(rootView, id);
      if (foreheadPoint2View == null) {
        break missingId;
      }

      id = R.id.foreheadPoint2ViewGuide;
      View foreheadPoint2ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (foreheadPoint2ViewGuide == null) {
        break missingId;
      }

      id = R.id.foreheadPointViewGuide;
      View foreheadPointViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (foreheadPointViewGuide == null) {
        break missingId;
      }

      id = R.id.groupEyesView;
      // findChildViewById is generic, and the assignment to Group inserts a cast. A view with this
      // id that is not a Group therefore throws a ClassCastException here instead of producing
      // null and reaching the missing-id path.
      Group groupEyesView = ViewBindings.findChildViewById(rootView, id);
      if (groupEyesView == null) {
        break missingId;
      }

      id = R.id.groupFengChiView;
      Group groupFengChiView = ViewBindings.findChildViewById(rootView, id);
      if (groupFengChiView == null) {
        break missingId;
      }

      id = R.id.groupForeheadView;
      Group groupForeheadView = ViewBindings.findChildViewById(rootView, id);
      if (groupForeheadView == null) {
        break missingId;
      }

      id = R.id.groupTempleView;
      Group groupTempleView = ViewBindings.findChildViewById(rootView, id);
      if (groupTempleView == null) {
        break missingId;
      }

      id = R.id.guidelineFrontHeadEyesH2;
      View guidelineFrontHeadEyesH2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrontHeadEyesH2 == null) {
        break missingId;
      }

      id = R.id.guidelineFrontHeadForeheadH1;
      View guidelineFrontHeadForeheadH1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineFrontHeadForeheadH1 == null) {
        break missingId;
      }

      id = R.id.guidelineHorizontalParent;
      // Same typed lookup as the Group fields: a view with this id must really be a Guideline, or
      // the assignment fails with a ClassCastException.
      Guideline guidelineHorizontalParent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontalParent == null) {
        break missingId;
      }

      id = R.id.guidelineVertical1;
      Guideline guidelineVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical1 == null) {
        break missingId;
      }

      id = R.id.guidelineVertical2;
      Guideline guidelineVertical2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical2 == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalCenter;
      Guideline guidelineVerticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalCenter == null) {
        break missingId;
      }

      id = R.id.guidelineVerticalParent;
      Guideline guidelineVerticalParent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVerticalParent == null) {
        break missingId;
      }

      id = R.id.headBackView;
      // The head images are fetched as ImageView; any ImageView subclass declared in the layout
      // passes this assignment.
      ImageView headBackView = ViewBindings.findChildViewById(rootView, id);
      if (headBackView == null) {
        break missingId;
      }

      id = R.id.headFrontView;
      ImageView headFrontView = ViewBindings.findChildViewById(rootView, id);
      if (headFrontView == null) {
        break missingId;
      }

      id = R.id.headWarmView;
      ImageView headWarmView = ViewBindings.findChildViewById(rootView, id);
      if (headWarmView == null) {
        break missingId;
      }

      id = R.id.labelPressureHigh;
      TextView labelPressureHigh = ViewBindings.findChildViewById(rootView, id);
      if (labelPressureHigh == null) {
        break missingId;
      }

      id = R.id.labelPressureLow;
      TextView labelPressureLow = ViewBindings.findChildViewById(rootView, id);
      if (labelPressureLow == null) {
        break missingId;
      }

      id = R.id.labelPressureMid;
      TextView labelPressureMid = ViewBindings.findChildViewById(rootView, id);
      if (labelPressureMid == null) {
        break missingId;
      }

      // The root is not looked up by id, so id is not updated and no null check is needed. If
      // rootView is not a ConstraintLayout, this cast throws a ClassCastException and the
      // missing-id path is never taken.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.seekBarEyesEars;
      // Each seek bar must be an AppCompatSeekBar or a subclass of it. A plain framework SeekBar
      // with this id would fail the cast rather than being reported as missing.
      AppCompatSeekBar seekBarEyesEars = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEyesEars == null) {
        break missingId;
      }

      id = R.id.seekBarFengChi;
      AppCompatSeekBar seekBarFengChi = ViewBindings.findChildViewById(rootView, id);
      if (seekBarFengChi == null) {
        break missingId;
      }

      id = R.id.seekBarTemple;
      AppCompatSeekBar seekBarTemple = ViewBindings.findChildViewById(rootView, id);
      if (seekBarTemple == null) {
        break missingId;
      }

      id = R.id.templePoint1View;
      View templePoint1View = ViewBindings.findChildViewById(rootView, id);
      if (templePoint1View == null) {
        break missingId;
      }

      id = R.id.templePoint1ViewGuide;
      View templePoint1ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (templePoint1ViewGuide == null) {
        break missingId;
      }

      id = R.id.templePoint2View;
      View templePoint2View = ViewBindings.findChildViewById(rootView, id);
      if (templePoint2View == null) {
        break missingId;
      }

      id = R.id.templePoint2ViewGuide;
      View templePoint2ViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (templePoint2ViewGuide == null) {
        break missingId;
      }

      id = R.id.templePoint3View;
      View templePoint3View = ViewBindings.findChildViewById(rootView, id);
      if (templePoint3View == null) {
        break missingId;
      }

      id = R.id.textViewEyes;
      // The text views are only checked for presence and type; their text is not read or set
      // during binding.
      TextView textViewEyes = ViewBindings.findChildViewById(rootView, id);
      if (textViewEyes == null) {
        break missingId;
      }

      id = R.id.textViewEyesOffLabel;
      TextView textViewEyesOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEyesOffLabel == null) {
        break missingId;
      }

      id = R.id.textViewFengchiAndForehead;
      TextView textViewFengchiAndForehead = ViewBindings.findChildViewById(rootView, id);
      if (textViewFengchiAndForehead == null) {
        break missingId;
      }

      id = R.id.textViewFengchiAndForeheadOffLabel;
      TextView textViewFengchiAndForeheadOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewFengchiAndForeheadOffLabel == null) {
        break missingId;
      }

      id = R.id.textViewLabelGuideEyes;
      TextView textViewLabelGuideEyes = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGuideEyes == null) {
        break missingId;
      }

      id = R.id.textViewLabelGuideFengChi;
      TextView textViewLabelGuideFengChi = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGuideFengChi == null) {
        break missingId;
      }

      id = R.id.textViewLabelGuideForehead;
      TextView textViewLabelGuideForehead = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGuideForehead == null) {
        break missingId;
      }

      id = R.id.textViewLabelGuideTemple;
      TextView textViewLabelGuideTemple = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGuideTemple == null) {
        break missingId;
      }

      id = R.id.textViewTemple;
      TextView textViewTemple = ViewBindings.findChildViewById(rootView, id);
      if (textViewTemple == null) {
        break missingId;
      }

      // This is the last required lookup. Once it passes, every constructor argument is a non-null
      // reference, which matches the NonNull annotations on the fields.
      id = R.id.textViewTempleOffLabel;
      TextView textViewTempleOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewTempleOffLabel == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, giving the same object as the local root.
      // The argument list follows the constructor's parameter order one for one.
      return new FragmentPressureBinding((ConstraintLayout) rootView, eyePoint1ViewGuide,
          eyePoint2ViewGuide, eyePointViewGuide, eyesPoint1View, eyesPoint2View, fengChiPoint1View,
          fengChiPoint1ViewGuide, fengChiPoint2View, fengChiPoint2ViewGuide,
          fengChiPoint3ViewGuide, foreheadPoint1View, foreheadPoint1ViewGuide, foreheadPoint2View,
          foreheadPoint2ViewGuide, foreheadPointViewGuide, groupEyesView, groupFengChiView,
          groupForeheadView, groupTempleView, guidelineFrontHeadEyesH2, guidelineFrontHeadForeheadH1,
          guidelineHorizontalParent, guidelineVertical1, guidelineVertical2, guidelineVerticalCenter,
          guidelineVerticalParent, headBackView, headFrontView, headWarmView, labelPressureHigh,
          labelPressureLow, labelPressureMid, root, seekBarEyesEars, seekBarFengChi, seekBarTemple,
          templePoint1View, templePoint1ViewGuide, templePoint2View, templePoint2ViewGuide,
          templePoint3View, textViewEyes, textViewEyesOffLabel, textViewFengchiAndForehead,
          textViewFengchiAndForeheadOffLabel, textViewLabelGuideEyes, textViewLabelGuideFengChi,
          textViewLabelGuideForehead, textViewLabelGuideTemple, textViewTemple, textViewTempleOffLabel);
    }
    // getResourceName turns the numeric id into the package:type/entry form. For example, a failed
    // seekBarTemple lookup yields a name ending in id/seekBarTemple, which makes the message
    // readable without mapping numbers back to ids.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null. A missing view is always reported as a NullPointerException whose
    // message is the fixed prefix joined by concat with the resource name, so callers that want to
    // recover must catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
