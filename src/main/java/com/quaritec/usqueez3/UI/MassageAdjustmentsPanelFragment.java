/*
 * Shows a leg massager's adjustment panel, sends the user's choices to the device as BLE commands,
 * and redraws its controls from the device state held in the injected view model. onCreateView
 * reads the arguments, copies the current view model values into local status fields, binds the
 * views and their click and slide handlers, and then starts the LiveData observers, in that order.
 * The click handlers never change the status fields themselves; they queue a command chosen from
 * the current field value, and the field changes only when an observer later delivers the device's
 * new state. The host activity is told through a callback when a Done control closes the panel.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.Utils.Constants;
import com.quaritec.usqueez3.rxble.enumerators.DirectionStatus;
import com.quaritec.usqueez3.rxble.enumerators.KneadArea;
import com.quaritec.usqueez3.rxble.enumerators.KneadStatus;
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Hilt injects the command factory, the BLE wrapper that owns the command queue, and the shared
 * view model into the fields below.
 */
public class MassageAdjustmentsPanelFragment extends Hilt_MassageAdjustmentsPanelFragment {
    @Inject
    Cmd cmdClass;
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    LegMassagerVm legMassagerVm;

    /**
     * The view fields are bound in initViews and are only valid while the inflated panel exists.
     */
    Context ctx;
    ConstraintLayout panelCL;
    SlidingButton2 footWarmAirSB;
    SlidingButton2 calfThighWarmAirSB;
    RoundedButton calfThighAreaRB;
    RoundedButton footKneadingRB;
    RoundedButton calfThighKneadingRB;
    SlidingButton2 footRollerDirSB;
    SlidingButton2 autoCalfThighWarmAirSB;
    SlidingButton2 autoFootWarmAirSB;
    SlidingButton2 stretchSB;
    SlidingButton2 calfGlideSB;
    ConstraintLayout footDoneCL;
    ConstraintLayout calfThighDone;
    ConstraintLayout autoDone;
    ConstraintLayout autoPanelCL;
    ConstraintLayout manualPanelCL;
    LinearLayout footOption;
    LinearLayout calfThighOption;
    LinearLayout footOptionHighlight;
    LinearLayout calfThighOptionHighlight;
    TextView footHighlightTV;
    TextView calfThighHighlightTV;
    ConstraintLayout adjustmentsFootCL;
    ConstraintLayout adjustmentsCalfThighCL;

    /**
     * Local copies of device state; the button handlers use them to pick the next command in each
     * cycle.
     */
    KneadArea calfThighAreaStatus;
    KneadStatus footKneadingStatus;
    KneadStatus calfThighKneadingStatus;
    OnOffStatus footWarmAirStatus;
    OnOffStatus calfThighWarmAirStatus;
    OnOffStatus stretchStatus;
    DirectionStatus footRollerDirStatus;
    OnOffStatus calfGlideStatus;
    /**
     * The auto and manual warm-air fields are filled from the same heater values, because both
     * panels drive the same heaters.
     */
    OnOffStatus autoCalfThighWarmAirStatus;
    OnOffStatus autoFootWarmAirStatus;

    String programMode;
    /**
     * True while the foot sub-panel of the manual mode is shown, false for the calf/thigh
     * sub-panel; the Done handlers pass it back to the activity.
     */
    private boolean isFootOption;
    OnMassageAdjustmentsPanelRemovedListener mCallback;

    /**
     * The host activity must implement this; onAttach casts to it and fails fast otherwise.
     */
    public interface OnMassageAdjustmentsPanelRemovedListener {
        void onMassageAdjustmentsPanelRemoved(boolean isFootOption);
    }

    /**
     * The arguments must contain "program_mode"; "foot_option" is optional and defaults to true,
     * so the foot sub-panel opens first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ctx = getContext();

        //get the startup mode from arguments
        programMode = getArguments().getString("program_mode");
        //get default mode from arguments
        isFootOption = getArguments().getBoolean("foot_option", true);
        Timber.d("In MassageAdjustmentsPanelFragment...");
        panelCL = (ConstraintLayout) inflater.inflate(R.layout.massage_adjustments_panel, container, false);

        // initStatus runs before the observers so that calfThighAreaStatus already holds a value
        // when the calf/thigh kneading observer reads it.
        initStatus();
        // Views and handlers must be bound before observing, because the observers call methods on
        // these buttons.
        initViews();
        observeDeviceLiveData();

        return panelCL;
    }

    /**
     * Seeds each status field from the view model's current value, which may still be null if the
     * device has not reported yet, and then derives the knead area.
     */
    private void initStatus() {
        footKneadingStatus = legMassagerVm.getFootKneading().getValue();
        calfThighKneadingStatus = legMassagerVm.getCalfThighKneading().getValue();
        autoCalfThighWarmAirStatus = legMassagerVm.getCalfHeater().getValue();
        autoFootWarmAirStatus = legMassagerVm.getFootHeater().getValue();
        footWarmAirStatus = legMassagerVm.getFootHeater().getValue();
        calfThighWarmAirStatus = legMassagerVm.getCalfHeater().getValue();
        stretchStatus = legMassagerVm.getCalfStretch().getValue();
        calfGlideStatus = legMassagerVm.getCalfGlide().getValue();
        footRollerDirStatus = legMassagerVm.getFootDirection().getValue();
        updateStatus();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("In onResume...");
    }

    /**
     * The cast is rethrown as a ClassCastException with a readable message naming the activity
     * that lacks the listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Timber.d("In onAttach...");
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            mCallback = (OnMassageAdjustmentsPanelRemovedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnMassageAdjustmentsPanelRemovedListener.");
        }
    }

    private void initViews() {
        autoPanelCL = panelCL.findViewById(R.id.auto_adjustment_details_cl);
        manualPanelCL = panelCL.findViewById(R.id.adjustment_details_cl);
        footOption = panelCL.findViewById(R.id.foot_option_ll);
        calfThighOption = panelCL.findViewById(R.id.calf_thigh_option_ll);
        footOptionHighlight = panelCL.findViewById(R.id.foot_highlight_ll);
        calfThighOptionHighlight = panelCL.findViewById(R.id.calf_thigh_highlight_ll);
        footHighlightTV = panelCL.findViewById(R.id.foot_highlight_tv);
        calfThighHighlightTV = panelCL.findViewById(R.id.calf_thigh_highlight_tv);
        adjustmentsFootCL = panelCL.findViewById(R.id.adjustments_foot_cl);
        adjustmentsCalfThighCL = panelCL.findViewById(R.id.adjustments_calf_thigh_cl);

        //manual mode/default mode adjustments panel
        if (programMode.toLowerCase().contains("manual")) {
            autoPanelCL.setVisibility(View.INVISIBLE);
            manualPanelCL.setVisibility(View.VISIBLE);
            //set options
            if (isFootOption) {
                footOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_blue_r40));
                footHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.purple_color));
                calfThighOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_grey_r40));
                calfThighHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.grey_color));
                adjustmentsFootCL.setVisibility(View.VISIBLE);
                adjustmentsCalfThighCL.setVisibility(View.INVISIBLE);
            } else {
                footOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_grey_r40));
                footHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.grey_color));
                calfThighOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_blue_r40));
                calfThighHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.purple_color));
                adjustmentsFootCL.setVisibility(View.INVISIBLE);
                adjustmentsCalfThighCL.setVisibility(View.VISIBLE);
            }
        } else {
            autoPanelCL.setVisibility(View.VISIBLE);
            manualPanelCL.setVisibility(View.INVISIBLE);
        }

        // Tapping the tab that is already selected does nothing; only a real switch changes
        // isFootOption and swaps the highlight and visible layout.
        footOption.setOnClickListener(view -> {
            if (!isFootOption) {
                isFootOption = true;
                footOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_blue_r40));
                footHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.purple_color));
                calfThighOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_grey_r40));
                calfThighHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.grey_color));
                adjustmentsFootCL.setVisibility(View.VISIBLE);
                adjustmentsCalfThighCL.setVisibility(View.INVISIBLE);
            }
        });

        calfThighOption.setOnClickListener(view -> {
            if (isFootOption) {
                isFootOption = false;
                footOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_grey_r40));
                footHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.grey_color));
                calfThighOptionHighlight.setBackground(ContextCompat.getDrawable(ctx, R.drawable.rounded_corners_blue_r40));
                calfThighHighlightTV.setTextColor(ContextCompat.getColor(ctx, R.color.purple_color));
                adjustmentsFootCL.setVisibility(View.INVISIBLE);
                adjustmentsCalfThighCL.setVisibility(View.VISIBLE);
            }
        });

        //auto foot warm air
        autoFootWarmAirSB = panelCL.findViewById(R.id.auto_foot_warm_air_sb);
        // An unchecked slider turns the foot heater off and a checked one turns it on; the heater
        // observer then moves both foot sliders to match.
        autoFootWarmAirSB.setOnSlidingButtonListener(isChecked -> {
            if (isChecked == false) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootHeaterOffCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootHeaterOnCmd());
            }
        });

        //auto calf thigh warm air
        autoCalfThighWarmAirSB = panelCL.findViewById(R.id.auto_calf_thigh_warm_air_sb);
        // Sends the same calf heater commands as the manual calf/thigh slider, so either slider
        // controls one heater.
        autoCalfThighWarmAirSB.setOnSlidingButtonListener(isChecked -> {
            if (isChecked == false) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfHeaterOffCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfHeaterOnCmd());
            }
        });

        footKneadingRB = panelCL.findViewById(R.id.foot_kneading_rb);
        // The left button steps forward through the cycle OFF, HIGH, LOW, pulse, and any other
        // value, pulse included, goes back to OFF. For example, with footKneadingStatus at HIGH a
        // tap queues the low command; a second tap before the device reports again queues low once
        // more, because the field is still HIGH.
        footKneadingRB.getLeftButton().setOnClickListener(view -> {
            // The text turns white at once; the observer restyles the button when the new state
            // arrives.
            footKneadingRB.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            if (footKneadingStatus == KneadStatus.OFF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingHiCmd());
            } else if (footKneadingStatus == KneadStatus.HIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingLoCmd());
            } else if (footKneadingStatus == KneadStatus.LOW) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingPulseCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingOffCmd());
            }
        });

        // The right button walks the same cycle backwards: OFF goes to pulse, HIGH to OFF, LOW to
        // HIGH, and any other value to LOW.
        footKneadingRB.getRightButton().setOnClickListener(view -> {
            footKneadingRB.setTextColor(ContextCompat.getColor(ctx, R.color.white));
            if (footKneadingStatus == KneadStatus.OFF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingPulseCmd());
            } else if (footKneadingStatus == KneadStatus.HIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingOffCmd());
            } else if (footKneadingStatus == KneadStatus.LOW) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingHiCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootKneadingLoCmd());
            }
        });

        autoDone = panelCL.findViewById(R.id.auto_massage_adjustment_done_cl);
        // The auto panel always reports true, so after an auto session the activity is told the
        // foot option.
        autoDone.setOnClickListener(view -> {
            // The callback runs before onBackPressed, so the activity learns the chosen option
            // before the panel is popped.
            mCallback.onMassageAdjustmentsPanelRemoved(true);
            getActivity().onBackPressed();
        });

        calfThighAreaRB = panelCL.findViewById(R.id.calf_thigh_area_rb);
        // The left button cycles CALF, CALF_THIGH, THIGH, and back to CALF; any value other than
        // CALF or THIGH is treated as CALF_THIGH and moves to THIGH.
        calfThighAreaRB.getLeftButton().setOnClickListener(view -> {
            if (calfThighAreaStatus == KneadArea.CALF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighSetCmd());
            } else if (calfThighAreaStatus == KneadArea.THIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfSetCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getThighSetCmd());
            }
        });

        // The right button runs that cycle in reverse: CALF goes to THIGH, THIGH to CALF_THIGH,
        // and anything else to CALF.
        calfThighAreaRB.getRightButton().setOnClickListener(view -> {
            if (calfThighAreaStatus == KneadArea.CALF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getThighSetCmd());
            } else if (calfThighAreaStatus == KneadArea.THIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighSetCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfSetCmd());
            }
        });

        calfThighKneadingRB = panelCL.findViewById(R.id.calf_thigh_kneading_rb);
        // Same forward cycle as the foot kneading left button, but using the calf/thigh kneading
        // commands.
        calfThighKneadingRB.getLeftButton().setOnClickListener(view -> {
            if (calfThighKneadingStatus == KneadStatus.OFF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingHiCmd());
            } else if (calfThighKneadingStatus == KneadStatus.HIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingLoCmd());
            } else if (calfThighKneadingStatus == KneadStatus.LOW) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingPulseCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingOffCmd());
            }
        });

        // Reverse cycle: OFF to pulse, HIGH to OFF, LOW to HIGH, and anything else to LOW.
        calfThighKneadingRB.getRightButton().setOnClickListener(view -> {
            if (calfThighKneadingStatus == KneadStatus.OFF) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingPulseCmd());
            } else if (calfThighKneadingStatus == KneadStatus.HIGH) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingOffCmd());
            } else if (calfThighKneadingStatus == KneadStatus.LOW) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingHiCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfThighKneadingLoCmd());
            }
        });

        footWarmAirSB = panelCL.findViewById(R.id.foot_warm_air_sb);
        // Queues the same foot heater commands as the auto foot slider above.
        footWarmAirSB.setOnSlidingButtonListener(isChecked -> {
            if (isChecked == false) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootHeaterOffCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootHeaterOnCmd());
            }
        });

        calfThighWarmAirSB = panelCL.findViewById(R.id.calf_thigh_warm_air_sb);
        calfThighWarmAirSB.setOnSlidingButtonListener(isChecked -> {
            if (isChecked == false) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfHeaterOffCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfHeaterOnCmd());
            }
        });

        footRollerDirSB = panelCL.findViewById(R.id.foot_roller_dir_sb);
        // Unchecked means reverse and checked means forward; the direction observer places the
        // slider left for REVERSE and right for FORWARD, which matches these commands.
        footRollerDirSB.setOnSlidingButtonListener(isChecked -> {
            if (isChecked == false) {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootDirRevCmd());
            } else {
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getFootDirFwdCmd());
            }
        });

        footDoneCL = panelCL.findViewById(R.id.foot_done_cl);
        // Both manual Done controls report whichever sub-panel is open when they are tapped.
        footDoneCL.setOnClickListener(view -> {
            mCallback.onMassageAdjustmentsPanelRemoved(isFootOption);
            getActivity().onBackPressed();
        });

        calfThighDone = panelCL.findViewById(R.id.calf_thigh_done_cl);
        calfThighDone.setOnClickListener(view -> {
            mCallback.onMassageAdjustmentsPanelRemoved(isFootOption);
            getActivity().onBackPressed();
        });
    }

    //live data observing starts here
    private void observeDeviceLiveData() {
        // Each observer is bound to the view lifecycle, so no updates reach the buttons after the
        // panel's view is destroyed.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getFootKneading()).observe(getViewLifecycleOwner(), footKneadingStatus -> {
            this.footKneadingStatus = footKneadingStatus;
            Timber.d("footKneadingStatus: " + footKneadingStatus);
            // Turning foot kneading off greys the button and disables the roller direction. The
            // warm-air sliders are disabled only when calf/thigh kneading is also off, since heat
            // stays available while either kneader runs.
            if (footKneadingStatus == KneadStatus.OFF) {
                setRoundRobinButton(footKneadingRB, footKneadingStatus.getValue(), R.array.knead_status, R.color.text_color, R.drawable.rounded_corners_grey_r40);
                footRollerDirSB.disableButton();
                // This reads the view model directly instead of the local field, so it sees the
                // latest calf/thigh state even if that observer has not run yet.
                if (legMassagerVm.getCalfThighKneading().getValue() == KneadStatus.OFF) {
                    footWarmAirSB.disableButton();
                    calfThighWarmAirSB.disableButton();
                }
            } else {
                setRoundRobinButton(footKneadingRB, footKneadingStatus.getValue(), R.array.knead_status, R.color.white, R.drawable.rounded_corners_blue_r40);
                footRollerDirSB.enableButton();
                footWarmAirSB.enableButton();
                calfThighWarmAirSB.enableButton();
            }
        });

        // The field is stored before any styling, so the area button handlers step from the state
        // the device reported last.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfThighArea()).observe(getViewLifecycleOwner(), calfThighAreaStatus -> {
            Timber.d("calf thigh area status: " + calfThighAreaStatus.name());
            this.calfThighAreaStatus = calfThighAreaStatus;
            // While calf/thigh kneading is off, the area label is still shown but the button stays
            // disabled.
            if (calfThighKneadingStatus != KneadStatus.OFF) {
                setRoundRobinButton(calfThighAreaRB, calfThighAreaStatus.getValue(), R.array.knead_area, R.color.white, R.drawable.rounded_corners_blue_r40);
            } else {
                setRoundRobinButton(calfThighAreaRB, calfThighAreaStatus.getValue(), R.array.knead_area, R.color.white, R.drawable.rounded_corners_blue_r40);
                calfThighAreaRB.disableButton();
            }
        });

        // When this kneading turns off, the area button is disabled and the warm-air sliders go
        // off only if foot kneading is off too. When it turns on, the area button is enabled again
        // and its label is redrawn from calfThighAreaStatus, which updateStatus guarantees is set.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfThighKneading()).observe(getViewLifecycleOwner(), calfThighKneadingStatus -> {
            Timber.d("calfThighkneadingStatus: " + calfThighKneadingStatus);
            this.calfThighKneadingStatus = calfThighKneadingStatus;
            if (calfThighKneadingStatus == KneadStatus.OFF) {
                setRoundRobinButton(calfThighKneadingRB, calfThighKneadingStatus.getValue(), R.array.knead_status, R.color.text_color, R.drawable.rounded_corners_grey_r40);
                if (legMassagerVm.getFootKneading().getValue() == KneadStatus.OFF) {
                    footWarmAirSB.disableButton();
                    calfThighWarmAirSB.disableButton();
                }
                calfThighAreaRB.disableButton();
            } else {
                setRoundRobinButton(calfThighKneadingRB, calfThighKneadingStatus.getValue(), R.array.knead_status, R.color.white, R.drawable.rounded_corners_blue_r40);
                footWarmAirSB.enableButton();
                calfThighWarmAirSB.enableButton();
                calfThighAreaRB.enableButton();
                setRoundRobinButton(calfThighAreaRB, calfThighAreaStatus.getValue(), R.array.knead_area, R.color.white, R.drawable.rounded_corners_blue_r40);
            }
        });

        // Both foot sliders follow the heater: OFF puts them on the left in grey, and any other
        // value puts them on the right in purple.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getFootHeater()).observe(getViewLifecycleOwner(), onOffStatus -> {
            if (onOffStatus == OnOffStatus.OFF) {
                footWarmAirSB.setBgColor(R.color.grey_color);
                footWarmAirSB.setButtonLeft();
                autoFootWarmAirSB.setBgColor(R.color.grey_color);
                autoFootWarmAirSB.setButtonLeft();
            } else {
                footWarmAirSB.setBgColor(R.color.purple_color);
                footWarmAirSB.setButtonRight();
                autoFootWarmAirSB.setBgColor(R.color.purple_color);
                autoFootWarmAirSB.setButtonRight();
            }
        });

        // Same mapping for the two calf/thigh heater sliders.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfHeater()).observe(getViewLifecycleOwner(), onOffStatus -> {
            if (onOffStatus == OnOffStatus.OFF) {
                calfThighWarmAirSB.setBgColor(R.color.grey_color);
                calfThighWarmAirSB.setButtonLeft();
                autoCalfThighWarmAirSB.setBgColor(R.color.grey_color);
                autoCalfThighWarmAirSB.setButtonLeft();
            } else {
                calfThighWarmAirSB.setBgColor(R.color.purple_color);
                calfThighWarmAirSB.setButtonRight();
                autoCalfThighWarmAirSB.setBgColor(R.color.purple_color);
                autoCalfThighWarmAirSB.setButtonRight();
            }
        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getFootDirection()).observe(getViewLifecycleOwner(), footRollerDirStatus -> {
            this.footRollerDirStatus = footRollerDirStatus;
            // Any value other than REVERSE or FORWARD leaves the slider where it is.
            if (footRollerDirStatus == DirectionStatus.REVERSE) {
                footRollerDirSB.setButtonLeft();
            } else if (footRollerDirStatus == DirectionStatus.FORWARD) {
                footRollerDirSB.setButtonRight();
            }
        });

        // The glide observer first re-enables every control it may have locked, keeping the area
        // button and roller direction disabled when their kneader is off. It then locks all four
        // again if glide or stretch is active. Because both values are checked, whichever of glide
        // and stretch turns off last unlocks the controls.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfGlide()).observe(getViewLifecycleOwner(), onOffStatus -> {
            this.calfGlideStatus = onOffStatus;
            if (calfThighKneadingStatus != KneadStatus.OFF) {
                calfThighAreaRB.enableButton();
            }
            calfThighKneadingRB.enableButton();
            footKneadingRB.enableButton();
            if (legMassagerVm.getFootKneading().getValue() != KneadStatus.OFF) {
                footRollerDirSB.enableButton();
            }
            if (calfGlideStatus != OnOffStatus.OFF) {
                calfThighAreaRB.disableButton();
                calfThighKneadingRB.disableButton();
                footKneadingRB.disableButton();
                footRollerDirSB.disableButton();
            } else {
                if (stretchStatus != OnOffStatus.OFF) {
                    calfThighAreaRB.disableButton();
                    calfThighKneadingRB.disableButton();
                    footKneadingRB.disableButton();
                    footRollerDirSB.disableButton();
                }
            }
        });

        // Mirrors the glide observer with the roles swapped. For example, with stretch going OFF
        // while glide is still on, the controls are enabled and then immediately disabled again.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfStretch()).observe(getViewLifecycleOwner(), onOffStatus -> {
            this.stretchStatus = onOffStatus;
            if (calfThighKneadingStatus != KneadStatus.OFF) {
                calfThighAreaRB.enableButton();
            }
            calfThighKneadingRB.enableButton();
            footKneadingRB.enableButton();
            if (legMassagerVm.getFootKneading().getValue() != KneadStatus.OFF) {
                footRollerDirSB.enableButton();
            }
            if (stretchStatus != OnOffStatus.OFF) {
                calfThighAreaRB.disableButton();
                calfThighKneadingRB.disableButton();
                footKneadingRB.disableButton();
                footRollerDirSB.disableButton();
            } else {
                if (calfGlideStatus != OnOffStatus.OFF) {
                    calfThighAreaRB.disableButton();
                    calfThighKneadingRB.disableButton();
                    footKneadingRB.disableButton();
                    footRollerDirSB.disableButton();
                }
            }
        });
    }

    //does not set status, just maps status to rbutton name and sets text color and background
    private void setRoundRobinButton(RoundedButton rButton, int idx, int arrayId, int textColor, int bgColor) {
        String[] values = getResources().getStringArray(arrayId);
        rButton.setTextColor(ContextCompat.getColor(ctx, textColor));
        rButton.setBackground(ContextCompat.getDrawable(ctx, bgColor));
        rButton.setButtonName(values[idx]);
    }

    //sets calfThighAreaStatus from the calf/thigh area leds, falling back to the calf rotate position
    private void updateStatus() {
        if (legMassagerVm.getCalfAreaLed().getValue() == OnOffStatus.ON && legMassagerVm.getThighAreaLed().getValue() == OnOffStatus.ON) {
            calfThighAreaStatus = KneadArea.CALF_THIGH;
        } else if (legMassagerVm.getCalfAreaLed().getValue() == OnOffStatus.ON) {
            calfThighAreaStatus = KneadArea.CALF;
        } else if (legMassagerVm.getThighAreaLed().getValue() == OnOffStatus.ON) {
            calfThighAreaStatus = KneadArea.THIGH;
        } else if (legMassagerVm.getCalfRotatePosition().getValue() != null && legMassagerVm.getCalfRotatePosition().getValue() <= Constants.MAX_CALF_ROTATE_POS) {
            calfThighAreaStatus = KneadArea.CALF;
        } else if (legMassagerVm.getCalfRotatePosition().getValue() != null && legMassagerVm.getCalfRotatePosition().getValue() >= Constants.MIN_THIGH_ROTATE_POS) {
            calfThighAreaStatus = KneadArea.THIGH;
        } else {
            calfThighAreaStatus = KneadArea.CALF;
        }
    }
}
