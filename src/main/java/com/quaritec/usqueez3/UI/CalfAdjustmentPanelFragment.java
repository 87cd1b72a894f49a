/*
 * Shows a calf-height panel with six indicator images, up/down buttons and a width slider, and
 * turns each user action into a command that is queued on simpleBleClass's command queue, built by
 * cmdClass. The "auto_detect" argument picks the mode. In auto mode the indicators animate in a
 * loop and the panel closes when the view model's leg scan status reports FINISHED. In manual mode
 * it shows the view model's stored calf height, and an idle timer presses back after 10 seconds
 * without interaction. The buttons, the animation and showCalfHeight all read and write the shared
 * calfPos, so the animation must be stopped before the buttons use it. onDestroy cancels both
 * handlers' pending callbacks.
 */
package com.quaritec.usqueez3.UI;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.rxble.enumerators.LegScanStatus;
import com.quaritec.usqueez3.rxble.enumerators.WidthStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class CalfAdjustmentPanelFragment extends Hilt_CalfAdjustmentPanelFragment {
    Context ctx;
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    Cmd cmdClass;
    @Inject
    LegMassagerVm legMassagerVm;

    ConstraintLayout panelCL;
    ConstraintLayout manualAdjustmentCL;
    ImageView calfIndicator1, calfIndicator2, calfIndicator3, calfIndicator4, calfIndicator5, calfIndicator6;
    ImageView calfAdjustUpIV, calfAdjustDownIV;
    TextView manualAdjustmentTV, calfHeightTV;
    /**
     * isAutoDetect comes from the fragment arguments. isManualCalfHeightSetting is set when the
     * scan status reports MANUAL_CHANGING, and it decides which status observer closes the panel.
     */
    boolean isAutoDetect, isManualCalfHeightSetting = false;
    /**
     * When false, the manual-adjustment area switches the panel into manual mode. When true, the
     * area acts as a "done" button that closes the panel.
     */
    boolean manualAdjustmentState = false;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the fragment.
     */
    Handler animHandler = new Handler();
    /**
     * A calfPos from 1 to 6 means indicators calfPos through 6 are shown selected: 1 lights all
     * six and 6 lights only indicator 6. 0 and 7 are out-of-range values that the buttons clamp.
     */
    int calfPos = 0, lastCalfPos;
    SlidingButton2 calfWidthSB;
    /**
     * Counted in seconds and multiplied by 1000 when posted.
     */
    private static int PAGE_IDLE_TIMEOUT = 10;
    /**
     * Created on the first countdown and set to null in onDestroy.
     */
    Handler pageIdleHandler;
    TextView titleTV;
    private boolean isLegScanning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ctx = getContext();
        // getArguments() must be non-null here. A missing key defaults to auto mode.
        isAutoDetect = getArguments().getBoolean("auto_detect", true);
        Timber.d("In CalfAdjustmentPanelFragment...");

        panelCL = (ConstraintLayout) inflater.inflate(R.layout.calf_adjustment_panel, container,false);
        calfHeightTV = panelCL.findViewById(R.id.calf_height_tv);
        // initViews must run before observeLiveData, because the width observer moves calfWidthSB,
        // which initViews looks up.
        initViews();
        observeLiveData();
        // In manual mode the idle timer starts as soon as the view exists, and each button or
        // slider action restarts it.
        if (!isAutoDetect) pageIdleCountDown();
        return panelCL;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initViews() {
        titleTV = panelCL.findViewById(R.id.detecting_calf_tv);
        calfIndicator1 = panelCL.findViewById(R.id.calf_pos_iv1);
        calfIndicator2 = panelCL.findViewById(R.id.calf_pos_iv2);
        calfIndicator3 = panelCL.findViewById(R.id.calf_pos_iv3);
        calfIndicator4 = panelCL.findViewById(R.id.calf_pos_iv4);
        calfIndicator5 = panelCL.findViewById(R.id.calf_pos_iv5);
        calfIndicator6 = panelCL.findViewById(R.id.calf_pos_iv6);
        calfAdjustUpIV = panelCL.findViewById(R.id.calf_adjust_up_iv);
        // Moves up one step by decrementing calfPos, which lights one more indicator. A calfPos of
        // 0 or 1 wraps to 6. For example, 4 becomes 3 and lights indicator 3, because 6 to 4 are
        // already lit.
        calfAdjustUpIV.setOnClickListener(view -> {
            if (!isAutoDetect) pageIdleCountDown();
            calfAdjustDownIV.setImageResource(R.drawable.adjust_down);
            calfAdjustDownIV.setEnabled(true);
            // A position above the range is clamped to 7 and drawn as 6, so the decrement below
            // lands on 6.
            if (calfPos > 6) {
                calfPos = 7;
                showCalfHeight(6);
            }
            if (calfPos > 1) calfPos--;
            else calfPos = 6;
            Timber.d("calfPos: " + calfPos);
            // Only position 6 redraws every indicator. The other branches change just the newly
            // selected one and rely on the display already matching the previous position.
            if (calfPos == 6) {
                calfIndicator6.setImageResource(R.drawable.calf_height_indicator_selected);
                calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfIndicator1.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfAdjustDownIV.setImageResource(R.drawable.adjust_down_greyout);
                calfAdjustDownIV.setEnabled(false);
            } else if (calfPos == 5)
                calfIndicator5.setImageResource(R.drawable.calf_height_indicator_selected);
            else if (calfPos == 4)
                calfIndicator4.setImageResource(R.drawable.calf_height_indicator_selected);
            else if (calfPos == 3)
                calfIndicator3.setImageResource(R.drawable.calf_height_indicator_selected);
            else if (calfPos == 2)
                calfIndicator2.setImageResource(R.drawable.calf_height_indicator_selected);
            else if (calfPos == 1) {
                calfIndicator1.setImageResource(R.drawable.calf_height_indicator_selected);
                calfAdjustUpIV.setImageResource(R.drawable.adjust_up_greyout);
                calfAdjustUpIV.setEnabled(false);
            }
            // The command is queued on every click, carrying the new position as a single byte.
            simpleBleClass.getCmdQueue().addCmd(cmdClass.calfHeightCtrlCmd((byte) calfPos));
        });
        calfAdjustDownIV = panelCL.findViewById(R.id.calf_adjust_down_iv);
        // Moves down one step by incrementing calfPos, which unlights the indicator that was just
        // above it. For example, 3 becomes 4 and clears indicator 3. A position of 6 stays at 6.
        calfAdjustDownIV.setOnClickListener(view -> {
            if (!isAutoDetect) pageIdleCountDown();
            calfAdjustUpIV.setImageResource(R.drawable.adjust_up);
            calfAdjustUpIV.setEnabled(true);
            // A position below 1 (such as 0 when the view model had no height) is drawn as 1 with
            // the up button disabled, and the increment below makes it 1.
            if (calfPos < 1) {
                calfPos = 0;
                showCalfHeight(1);
            }
            if (calfPos < 6) calfPos++;
            Timber.d("calfPos: " + calfPos);
            if (calfPos == 6) {
                calfIndicator6.setImageResource(R.drawable.calf_height_indicator_selected);
                calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);
                calfAdjustDownIV.setImageResource(R.drawable.adjust_down_greyout);
                calfAdjustDownIV.setEnabled(false);
            } else if (calfPos == 5) {
                calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);
            } else if (calfPos == 4) {
                calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);
            } else if (calfPos == 3) {
                calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);
            } else if (calfPos == 2) {
                calfIndicator1.setImageResource(R.drawable.calf_height_indicator_unselected);

            }
            simpleBleClass.getCmdQueue().addCmd(cmdClass.calfHeightCtrlCmd((byte) calfPos));
        });
        calfWidthSB = panelCL.findViewById(R.id.calf_width_sb);
        // A slide to the right queues the wide command and a slide to the left queues the narrow
        // command. Nothing local changes, because the slider position is set again from the
        // calfWidth observer.
        calfWidthSB.setOnSlidingButtonListener(isRight -> {
            if (!isAutoDetect) pageIdleCountDown();
            if (isRight) simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfWidthWideCmd());
            else simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfWidthNarrowCmd());
        });
        manualAdjustmentCL = panelCL.findViewById(R.id.manual_adjustment_cl);
        manualAdjustmentTV = panelCL.findViewById(R.id.manual_adjustment_tv);
        manualAdjustmentCL.setOnClickListener(view -> {
            // Clearing isAutoDetect first keeps the auto-mode FINISHED observer from trying to
            // close the panel again after it has gone back.
            if(manualAdjustmentState) {
                isAutoDetect = false;
                try {
                    // If onBackPressed throws, the fragment is removed with its own transaction
                    // instead.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                }
            }
            else {
                // The animation must be stopped before calfPos is reset, or its next run would
                // keep changing calfPos and the indicators.
                animHandler.removeCallbacksAndMessages(null);
                manualAdjustmentTV.setText(getString(R.string.done));
                manualAdjustmentState = true;
                calfAdjustUpIV.setVisibility(View.VISIBLE);
                calfAdjustDownIV.setVisibility(View.VISIBLE);
                calfPos = 6;
                calfIndicator6.setImageResource(R.drawable.calf_height_indicator_selected);
                // calfPos was just set to 6, so each check below picks the unselected image and
                // only indicator 6 stays lit. No command is queued until a button is pressed.
                if (calfPos < 6) calfIndicator5.setImageResource(R.drawable.calf_height_indicator_selected);
                else calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);
                if (calfPos < 5) calfIndicator4.setImageResource(R.drawable.calf_height_indicator_selected);
                else calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);
                if (calfPos < 4) calfIndicator3.setImageResource(R.drawable.calf_height_indicator_selected);
                else calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);
                if (calfPos < 3) calfIndicator2.setImageResource(R.drawable.calf_height_indicator_selected);
                else calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);
                if (calfPos < 2) calfIndicator1.setImageResource(R.drawable.calf_height_indicator_selected);
                else calfIndicator1.setImageResource(R.drawable.calf_height_indicator_unselected);
            }
        });

        // Auto mode hides the step buttons and runs the looping animation. Manual mode shows the
        // stored height at once.
        if (isAutoDetect) {
            autoCalfHeightAnim();
            manualAdjustmentTV.setText(getString(R.string.manual_adjustment_2lines));
            manualAdjustmentState = false;
            calfAdjustUpIV.setVisibility(View.INVISIBLE);
            calfAdjustDownIV.setVisibility(View.INVISIBLE);
        } else {
            if (animHandler != null) animHandler.removeCallbacksAndMessages(null);
            // When the view model has no height, calfPos keeps 0, which showCalfHeight draws as
            // all indicators cleared with both buttons enabled.
            Integer value = legMassagerVm.getCalfHeight().getValue();
            if (value != null) calfPos = value;
            showCalfHeight(calfPos);
            lastCalfPos = calfPos;
            manualAdjustmentTV.setText(getString(R.string.done));
            manualAdjustmentState = true;
            calfAdjustUpIV.setVisibility(View.VISIBLE);
            calfAdjustDownIV.setVisibility(View.VISIBLE);
            titleTV.setText(getString(R.string.manual_calf_height_adjustment));
        }
    }

    private void observeLiveData() {
        // distinctUntilChanged keeps a repeated status from closing the panel twice. Auto mode
        // closes as soon as the scan reports FINISHED, unless a manual change is pending, which
        // the next observer closes instead.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getLegScanningStatus()).observe(getViewLifecycleOwner(), legScanStatus -> {
            Timber.d("Leg scan status: " + legScanStatus);
            // True only while the latest status is SCANNING.
            isLegScanning = legScanStatus == LegScanStatus.SCANNING;
            if (isAutoDetect && legScanStatus == LegScanStatus.FINISHED && !isManualCalfHeightSetting) {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                }
            }
        });
        // Clears the pending flag and closes the panel on the FINISHED that follows
        // MANUAL_CHANGING, in either mode. Each distinctUntilChanged wrapper tracks its own last
        // value, so this observer sees the same changes as the one above.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getLegScanningStatus()).observe(getViewLifecycleOwner(), legScanStatus -> {
            if (legScanStatus == LegScanStatus.MANUAL_CHANGING) isManualCalfHeightSetting = true;
            else if (legScanStatus == LegScanStatus.FINISHED && isManualCalfHeightSetting){
                isManualCalfHeightSetting = false;
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                    getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
                }
            }
        });
        // Moves the slider to match the width the view model reports. Any status other than NARROW
        // or WIDE leaves the slider as it is.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfWidth()).observe(getViewLifecycleOwner(), calfWidthStatus -> {
            Timber.d("In calfWidth change...");
            Timber.d("calfWidthStatus: " + calfWidthStatus);
            if (calfWidthStatus == WidthStatus.NARROW) {
                calfWidthSB.setButtonLeft();
            }
            else if (calfWidthStatus == WidthStatus.WIDE) {
                calfWidthSB.setButtonRight();
            }
        });
    }

    // Fills the indicators from 6 down to 1 every 800 ms, then starts over.
    private void autoCalfHeightAnim() {
        // Removing any earlier runnable keeps two animation loops from changing calfPos at the
        // same time.
        if (animHandler != null) animHandler.removeCallbacksAndMessages(null);
        calfPos = 6;
        Runnable calfAnimRunnable = new Runnable() {
            @Override
            public void run() {
                // Position 6 starts a cycle, so every other indicator is cleared. Each later tick
                // lights one more indicator.
                if (calfPos == 6) {
                    calfIndicator6.setImageResource(R.drawable.calf_height_indicator_selected);
                    calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);
                    calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);
                    calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);
                    calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);
                    calfIndicator1.setImageResource(R.drawable.calf_height_indicator_unselected);
                }
                else if (calfPos == 5) calfIndicator5.setImageResource(R.drawable.calf_height_indicator_selected);
                else if (calfPos == 4) calfIndicator4.setImageResource(R.drawable.calf_height_indicator_selected);
                else if (calfPos == 3) calfIndicator3.setImageResource(R.drawable.calf_height_indicator_selected);
                else if (calfPos == 2) calfIndicator2.setImageResource(R.drawable.calf_height_indicator_selected);
                else if (calfPos == 1) {
                    calfIndicator1.setImageResource(R.drawable.calf_height_indicator_selected);
                    // Setting 7 here means the decrement below yields 6, so the next tick restarts
                    // the cycle.
                    calfPos = 7;
                }
                calfPos--;
                // The runnable reposts itself forever. It stops only when animHandler's callbacks
                // are removed by the manual switch, manual mode setup or onDestroy.
                animHandler.postDelayed(this, 800);
            }
        };
        animHandler.post(calfAnimRunnable);
    }

    /**
     * Lights indicator k when k is at least pos, then disables down at 6 and up at 1. For example,
     * pos 3 lights indicators 6, 5, 4 and 3 and leaves both buttons enabled. Any pos outside 1 to
     * 6 clears every indicator and enables both buttons.
     */
    private void showCalfHeight(int pos) {
        if (pos >= 7 || pos <= 0) {
            calfIndicator6.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfIndicator1.setImageResource(R.drawable.calf_height_indicator_unselected);
            calfAdjustUpIV.setImageResource(R.drawable.adjust_up);
            calfAdjustUpIV.setEnabled(true);
            calfAdjustDownIV.setImageResource(R.drawable.adjust_down);
            calfAdjustDownIV.setEnabled(true);
            return;
        }
        else calfIndicator6.setImageResource(R.drawable.calf_height_indicator_selected);

        if (pos < 6) calfIndicator5.setImageResource(R.drawable.calf_height_indicator_selected);
        else calfIndicator5.setImageResource(R.drawable.calf_height_indicator_unselected);

        if (pos < 5) calfIndicator4.setImageResource(R.drawable.calf_height_indicator_selected);
        else calfIndicator4.setImageResource(R.drawable.calf_height_indicator_unselected);

        if (pos < 4) calfIndicator3.setImageResource(R.drawable.calf_height_indicator_selected);
        else calfIndicator3.setImageResource(R.drawable.calf_height_indicator_unselected);

        if (pos < 3) calfIndicator2.setImageResource(R.drawable.calf_height_indicator_selected);
        else calfIndicator2.setImageResource(R.drawable.calf_height_indicator_unselected);

        if (pos < 2) calfIndicator1.setImageResource(R.drawable.calf_height_indicator_selected);

        if (pos > 5) {
            Timber.d("Calf height adjust down button disabled...");
            calfAdjustDownIV.setImageResource(R.drawable.adjust_down_greyout);
            calfAdjustDownIV.setEnabled(false);
        }
        else {
            calfAdjustDownIV.setImageResource(R.drawable.adjust_down);
            calfAdjustDownIV.setEnabled(true);
        }
        if (pos < 2) {
            Timber.d("Calf height adjust up button disabled...");
            calfAdjustUpIV.setImageResource(R.drawable.adjust_up_greyout);
            calfAdjustUpIV.setEnabled(false);
        }
        else {
            calfAdjustUpIV.setImageResource(R.drawable.adjust_up);
            calfAdjustUpIV.setEnabled(true);
        }
    }

    public interface OnCalfAdjustmentRemovedListener {
        public void onCalfAdjustmentRemoved();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both handlers keeps the idle timer and the animation from touching the
        // activity or views after destroy. Nulling pageIdleHandler makes a later countdown create
        // a fresh handler.
        if (pageIdleHandler != null) pageIdleHandler.removeCallbacksAndMessages(null);
        pageIdleHandler = null;
        if (animHandler != null) animHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Each call cancels the pending close and schedules a new one 10 × 1000 = 10000 ms later, so
     * the panel closes only after 10 seconds without a call.
     */
    private void pageIdleCountDown() {
        if(pageIdleHandler != null) {
            pageIdleHandler.removeCallbacksAndMessages(null);
        }
        else {
            pageIdleHandler = new Handler();
        }
        pageIdleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike the other close paths, an exception here is only printed and the
                    // fragment is not removed.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, PAGE_IDLE_TIMEOUT * 1000);

    }
}
