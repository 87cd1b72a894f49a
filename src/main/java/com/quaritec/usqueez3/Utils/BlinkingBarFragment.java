/*
 * Shows a status bar for a running massage. onCreateView inflates the bar and observes the view
 * model's running mode, and on each change it reads the course duration, error code and program
 * from the device repository to build one line of text. An error code above zero replaces that
 * text with an error message; otherwise the line gives the minutes, the program name and an
 * in-progress label. The last shown values are kept so the text is rewritten only when something
 * changes, and the click handler set in onStart sends the latest program name and number when it
 * opens the real-time status screen.
 */
package com.quaritec.usqueez3.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaritec.usqueez3.Db.MyDownloads;
import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
public class BlinkingBarFragment extends Hilt_BlinkingBarFragment {

    private LinearLayout blinkingbarLl;
    private TextView programNameTv;
    private RelativeLayout glowRl;
    private AnimationDrawable animationDrawable;
    /**
     * Records the visibility last applied through show_or_hide_frag, and isShowing reports it.
     */
    private boolean showing = false;
    private boolean isErrorCode = false;
    private boolean duringStorage;
    /**
     * The last* fields hold what the bar last drew. Starting at -1 makes the first update draw for
     * any non-negative countdown.
     */
    private int lastCountdown = -1;
    private int lastErrorCode = 0;
    private int lastProgramNo = 0;
    private String lastMassageName = "";
    /**
     * programNumber and massageProgramName are overwritten on every mode change and become the
     * extras sent when the bar is clicked.
     */
    private int programNumber = 0;
    private String massageProgramName = "";

    private HashMap<ProgramName, Integer> programEnumToNameMap = new HashMap<>();

    private static int NUM_OF_AUTO_PROGRAMS = 9;

    @Inject
    globalPool globalVariables;

    @Inject
    LegMassagerVm legMassagerVm;

    @Inject
    SimpleBleClass simpleBleClass;

    /**
     * Created lazily on the first DOWNLOAD update, using the fragment's context.
     */
    private MyDownloads myDownloads;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        blinkingbarLl = (LinearLayout) inflater.inflate(R.layout.blinkingbar_fragment, container, false);
        programNameTv = blinkingbarLl.findViewById(R.id.program_name);
        glowRl = blinkingbarLl.findViewById(R.id.glow_rl);

        Timber.d("Activity name: " + getActivity().getLocalClassName());
        // The two lists are paired by position, so entry i of the names goes with entry i of the
        // text ids. A shorter text list makes the loop throw IndexOutOfBoundsException.
        List<ProgramName> programNameList = ProgramNameMappingKt.getPROGRAM_NAME_ID_MAPPING();
        List<Integer> programTextsList = ProgramNameMappingKt.getPROGRAM_NAME_RES_ID_MAPPING();

        for(int i = 0; i < programNameList.size(); i++) {
            programEnumToNameMap.put(programNameList.get(i), programTextsList.get(i));
        }

        // The observer is tied to the view lifecycle, and the getView check skips any update that
        // arrives while there is no view.
        legMassagerVm.getCurrentRunningMode().observe(getViewLifecycleOwner(), runningMode -> {
            if (getView() != null && runningMode != null) {
                try {
                    String programNameText = "";
                    int programNo = 0;
                    // 15 is the number of minutes shown when the repository has no course duration
                    // yet. An errorCode of 0 means there is no error.
                    int countdown = 15;
                    int errorCode = 0;

                    switch (runningMode) {
                        case AUTO:
                            // The auto program number is used directly as an index into the text
                            // list, so program 3 shows the string at position 3. An out-of-range
                            // number throws, the exception is caught below, and the text stays
                            // unchanged.
                            programNo = legMassagerVm.currentAutoRunningProgramNumber();
                            programNumber = programNo;
                            start_animation(false);
                            Integer countdownInt = legMassagerVm.getDeviceRepository().getCourseDuration().getValue();
                            if(countdownInt != null) {
                                countdown = countdownInt;
                            }

                            Integer tempErrorCode = legMassagerVm.getDeviceRepository().getErrorCode().getValue();
                            if(tempErrorCode != null) {
                                errorCode = tempErrorCode;
                            }

                            Integer programTextId = programTextsList.get(programNo);
                            programNameText = getString(programTextId);
                            massageProgramName = programNameText;

                            break;
                        case MANUAL:
                            // Manual mode always takes entry 0 of the text list as its name.
                            programNo = 0;
                            programNumber = programNo;
                            start_animation(false);
                            Integer countDownInt = legMassagerVm.getDeviceRepository().getCourseDuration().getValue();
                            if(countDownInt != null) {
                                countdown = countDownInt;
                            }

                            Integer tempErrorCodeInt = legMassagerVm.getDeviceRepository().getErrorCode().getValue();
                            if(tempErrorCodeInt != null) {
                                errorCode = tempErrorCodeInt;
                            }

                            Integer manualProgramTextId = programTextsList.get(programNo);
                            programNameText = getString(manualProgramTextId);
                            massageProgramName = programNameText;

                            break;
                        case DOWNLOAD:
                            // Downloaded programs are named by MyDownloads from their id instead
                            // of from the built-in list. programNo stays 0 when the repository has
                            // no current program.
                            if(myDownloads == null) {
                                    myDownloads = new MyDownloads(getContext());
                            }
                            Integer downloadPgmInt = legMassagerVm.getDeviceRepository().getCurrentRunningProgram().getValue();
                            if(downloadPgmInt != null) {
                                programNo = downloadPgmInt;
                            }

                            programNumber = programNo;
                            start_animation(false);
                            Integer downloadCountDownInt = legMassagerVm.getDeviceRepository().getCourseDuration().getValue();
                            if(downloadCountDownInt != null) {
                                countdown = downloadCountDownInt;
                            }

                            Integer tempErrorCodeInt2 = legMassagerVm.getDeviceRepository().getErrorCode().getValue();
                            if(tempErrorCodeInt2 != null) {
                                errorCode = tempErrorCodeInt2;
                            }
                            Timber.d("programNo: " + programNo);
                            programNameText = myDownloads.getProgramNameById(programNo);
                            massageProgramName = programNameText;
                            break;
                    }

                    // For example, error 5 at countdown 10 draws once. A later update with the
                    // same error, countdown and program leaves the text alone, and a change in any
                    // one of them redraws it.
                    if (errorCode > 0) {
                        if (countdown != lastCountdown
                            || errorCode != lastErrorCode
                            || programNo != lastProgramNo) {

                            lastCountdown = countdown;
                            lastErrorCode = errorCode;
                            lastProgramNo = programNo;

                            String blinkingbarText = String.format("%s (%s)%s", getString(R.string.code), String.valueOf(errorCode), getString(R.string.error_code_text));
                            programNameTv.setText(blinkingbarText);
                            // Selecting the view lets it scroll its text if the layout gives it
                            // marquee ellipsizing.
                            programNameTv.setSelected(true);
                        }
                    } else {
                        // The lastErrorCode check forces a redraw when an error clears, even if
                        // the countdown, program and name are unchanged, so the error text is
                        // replaced.
                        if (countdown != lastCountdown
                            || programNo != lastProgramNo
                            || !lastMassageName.equals(programNameText)
                            || lastErrorCode != 0) {

                            lastCountdown = countdown;
                            lastErrorCode = 0;
                            lastProgramNo = programNo;
                            lastMassageName = programNameText;

                            // An empty program name clears the bar rather than showing minutes
                            // with no program.
                            if (!programNameText.isEmpty()) {
                                String blinkingbarText;

                                // For a Chinese-language locale the parts are joined without
                                // spaces; for any other locale a single space separates each part.
                                if (Locale.getDefault().getLanguage().toLowerCase().contains("zh")) {
                                    blinkingbarText = String.format("%s %s%s%s", String.valueOf(countdown), getString(R.string.mins), programNameText, getString(R.string.in_progress));
                                } else {
                                    blinkingbarText = String.format("%s %s %s %s", String.valueOf(countdown), getString(R.string.mins), programNameText, getString(R.string.in_progress));
                                }

                                programNameTv.setText(blinkingbarText);
                            } else {
                                programNameTv.setText("");
                            }
                        }
                    }

                } catch (Exception e) {
                    // A failure in one update, such as a bad index or a missing resource, is only
                    // printed, so the bar keeps its previous text.
                    e.printStackTrace();
                }
            }
        });

        return blinkingbarLl;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        Timber.d("In onStart...");

        // The listener is set only when a view exists. Because onStart runs after every stop, each
        // run replaces the listener with an equal one.
        if(getView() != null) {
            blinkingbarLl.setOnClickListener(v -> {
                // A click does nothing inside an activity whose class name contains "Realtime", so
                // the status screen is not opened over itself.
                if (getActivity() != null && !getActivity().getClass().getSimpleName().contains("Realtime")) {
                    Intent intent = new Intent(getActivity(), RealtimeViewStatusActivity.class);

                    // A mode stored in globalPool takes priority and fills both extras. Otherwise
                    // the live running mode is used, and if that mode is null neither extra is
                    // set.
                    if (globalVariables.programMode != null) {
                        intent.putExtra("massage_type", globalVariables.programMode);
                        intent.putExtra("program_mode", globalVariables.programMode);
                    } else {
                        if (legMassagerVm.getCurrentRunningMode().getValue() == RunningModeStatus.AUTO) {
                            intent.putExtra("massage_type", "auto");
                            intent.putExtra("program_mode", "auto");
                        } else if (legMassagerVm.getCurrentRunningMode().getValue() == RunningModeStatus.DOWNLOAD) {
                            intent.putExtra("massage_type", "download");
                            intent.putExtra("program_mode", "download");
                        } else if (legMassagerVm.getCurrentRunningMode().getValue() == RunningModeStatus.MANUAL){
                            intent.putExtra("massage_type", "manual");
                            intent.putExtra("program_mode", "manual");
                        }
                    }

                    // These values come from the last observed update, so before any update they
                    // are the empty string and 0.
                    intent.putExtra("program_name", massageProgramName);
                    intent.putExtra("program_no", programNumber);
                    intent.putExtra("massage_in_progress", true);
                    Timber.d("programName: " + massageProgramName + ", programNo: " + programNumber);

                    getActivity().startActivity(intent);
                }
            });
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * With no view yet the call is ignored, and showing keeps its previous value.
     */
    public void show_or_hide_frag(boolean show){
        if(show){
            if(getView() != null){
                showing = true;
                getView().setVisibility(View.VISIBLE);
            }
        }else{
            if(getView() != null){
                showing = false;
                getView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The manual flag selects the cyan drawable, and the observer always passes false. Setting the
     * resource replaces the background, so the field is re-read from getBackground and the new
     * animation is started with one-second fades. The background must be an AnimationDrawable or
     * the cast throws ClassCastException.
     */
    public void start_animation(boolean manual){
        if(manual) {
            glowRl.setBackgroundResource(R.drawable.blinking_bar_animation_cyan);
        }else{
            glowRl.setBackgroundResource(R.drawable.blinking_bar_animation);
        }
        if(animationDrawable == null){
            animationDrawable = (AnimationDrawable) glowRl.getBackground();
            animationDrawable.setEnterFadeDuration(1000);
            animationDrawable.setExitFadeDuration(1000);
            animationDrawable.start();
        }else{
            animationDrawable = (AnimationDrawable) glowRl.getBackground();
            animationDrawable.setEnterFadeDuration(1000);
            animationDrawable.setExitFadeDuration(1000);
            animationDrawable.start();
        }
    }
}
