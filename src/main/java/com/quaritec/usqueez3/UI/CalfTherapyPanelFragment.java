/*
 * Shows the calf control panel of a leg massager: two sliding toggles switch calf glide and
 * stretch, and four press-and-hold buttons raise, lower or rotate the calf section while an
 * animated picture of the base stand plays. onCreateView inflates the layout, then initViews wires
 * the buttons to command-queue calls and LongPressHandler instances, then observeDeviceLiveData
 * subscribes to the view model's LiveData streams. Those observers keep the cached calfPosition,
 * rotatePos and glide/stretch state current, enable or grey out each button, and pick the base
 * stand picture. The touch listeners, observers and picture selection all share those cached
 * fields and one animationBaseStandDrawable, so a change in one path shows up in the others.
 */
package com.quaritec.usqueez3.UI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.quaritec.usqueez3.R;
import com.quaritec.usqueez3.rxble.enumerators.KneadArea;
import com.quaritec.usqueez3.rxble.enumerators.OnOffStatus;
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.LiveDataExtKt;
import com.quaritec.usqueez3.rxble.util.LongPressHandler;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import javax.inject.Inject;

import timber.log.Timber;

import static com.quaritec.usqueez3.Utils.Constants.CALF_POSITION_DOWN_LIMIT;
import static com.quaritec.usqueez3.Utils.Constants.CALF_POSITION_UP_LIMIT;
import static com.quaritec.usqueez3.Utils.Constants.MAX_CALF_ROTATE_POS;
import static com.quaritec.usqueez3.Utils.Constants.MAX_THIGH_ROTATE_POS;
import static com.quaritec.usqueez3.Utils.Constants.MIN_CALF_ROTATE_POS;
import static com.quaritec.usqueez3.Utils.Constants.MIN_THIGH_ROTATE_POS;
import static com.quaritec.usqueez3.Utils.Constants.ROTATE_POSITION_DOWN_LIMIT;
import static com.quaritec.usqueez3.Utils.Constants.ROTATE_POSITION_UP_LIMIT;

/**
 * The injected fields below are filled by the generated Hilt base class before onCreateView reads
 * them.
 */
public class CalfTherapyPanelFragment extends Hilt_CalfTherapyPanelFragment {

    /**
     * Source of every LiveData observed below, and of the starting calf position read in
     * initViews.
     */
    @Inject
    LegMassagerVm legMassagerVm;
    /**
     * Builds the command payloads that go to the queue directly or to the long-press handlers.
     */
    @Inject
    Cmd cmdClass;
    /**
     * Its command queue takes the toggle commands directly and is also passed to all four
     * LongPressHandler instances.
     */
    @Inject
    SimpleBleClass simpleBleClass;

    ConstraintLayout panelCL;

    SlidingButton2 calfGlideSB,stretchSB;
    /**
     * Latest glide and stretch states from the view model; both start null, and null never equals
     * OFF, so neither toggle can clear calfGlideStretchStatus until the other has reported.
     */
    OnOffStatus calfGlideStatus,stretchStatus;
    ImageView calfTherapyBaseStandIV;
    ImageView calfTherapyHeightUp,calfTherapyHeightdown;
    ImageView calfTherapyRotateUp,calfTherapyRotateDown;
    ConstraintLayout calfTherapyDone;
    /**
     * One handler per press-and-hold button; the device observer sets their limit flags and
     * cancels them when a limit is hit mid-press.
     */
    private LongPressHandler rotateUpLongPressHandler;
    private LongPressHandler rotateDownLongPressHandler;
    private LongPressHandler calfHeightUpLongPressHandler;
    private LongPressHandler calfHeightDownLongPressHandler;
    /**
     * Cached calf position; it picks the picture row (up to 3, up to 6, above) and sets which
     * height buttons are enabled.
     */
    int calfPosition = CALF_POSITION_DOWN_LIMIT;
    /**
     * Latest value from getCalfHeight, kept apart from calfPosition.
     */
    int calfHeight = CALF_POSITION_DOWN_LIMIT;
    /**
     * Cached calf rotate position; it picks the picture column and sets which rotate buttons are
     * enabled.
     */
    int rotatePos = ROTATE_POSITION_DOWN_LIMIT;
    /**
     * True while glide or stretch is running; every observer that would re-enable a control checks
     * it first.
     */
    boolean calfGlideStretchStatus = false;
    /**
     * Animation of the base stand picture currently shown; all four buttons share it, so a release
     * or limit stops whatever animation is on screen.
     */
    private AnimationDrawable animationBaseStandDrawable;
    Context ctx;
    MediaPlayer mediaPlayer;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Kept for ContextCompat.getDrawable and MediaPlayer.create calls made later from
        // listeners and observers.
        ctx = getContext();
        Timber.d("In CalfTherapyPanelFragment...");
        // attachToRoot is false because the fragment returns the view and the container attaches
        // it.
        panelCL = (ConstraintLayout) layoutInflater.inflate(R.layout.calf_therapy_panel,viewGroup,false);
        // Must run before observeDeviceLiveData, because the observers dereference the handlers
        // and image views created there.
        initViews();
        observeDeviceLiveData();
        return panelCL;
    }

    private void initViews(){

        calfGlideSB = panelCL.findViewById(R.id.calf_glide_sb);
        // isRight true means switched on: purple background and the On command; false gives grey
        // and the Off command. The glide observer later sets the same colour and position from the
        // device's reported state.
        calfGlideSB.setOnSlidingButtonListener(isRight -> {
            if(!isRight){
                calfGlideSB.setBgColor(R.color.grey_color);
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfGlideOffCmd());
            }else {
                calfGlideSB.setBgColor((R.color.purple_color));
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfGlideOnCmd());
            }
        });

        stretchSB = panelCL.findViewById(R.id.stretch_sb);
        // Same pattern as the glide toggle, but it queues the stretch On and Off commands.
        stretchSB.setOnSlidingButtonListener(isRight -> {
            if(!isRight){
                stretchSB.setBgColor(R.color.grey_color);
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfStretchOffCmd());
            }else {
                stretchSB.setBgColor((R.color.purple_color));
                simpleBleClass.getCmdQueue().addCmd(cmdClass.getCalfStretchOnCmd());
            }
        });

        calfTherapyBaseStandIV = panelCL.findViewById(R.id.calf_therapy_base_stand_iv);

        calfTherapyHeightUp = panelCL.findViewById(R.id.calf_therapy_height_up_iv);
        calfTherapyHeightdown = panelCL.findViewById(R.id.calf_therapy_height_down_iv);
        calfTherapyRotateUp = panelCL.findViewById(R.id.calf_therapy_rotate_up_iv);
        calfTherapyRotateDown = panelCL.findViewById(R.id.calf_therapy_rotate_down_iv);

        // handler types: 1 height up, 2 height down, 3 rotate up, 4 rotate down
        calfHeightUpLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(),cmdClass.getCalfUpCmd(),1);
        // Passing false means the listener's isLimitReached branches never act for these buttons;
        // limit state comes from each handler's own getLimitReached flag instead.
        initOnTouchListener(calfTherapyHeightUp,calfHeightUpLongPressHandler,false);

        calfHeightDownLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(),cmdClass.getCalfDownCmd(),2);
        initOnTouchListener(calfTherapyHeightdown,calfHeightDownLongPressHandler,false);

        rotateUpLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(),cmdClass.getRotateUpCmd(),3);
        initOnTouchListener(calfTherapyRotateUp,rotateUpLongPressHandler,false);

        rotateDownLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(),cmdClass.getRotateDownCmd(),4);
        initOnTouchListener(calfTherapyRotateDown,rotateDownLongPressHandler,false);

        calfTherapyDone = panelCL.findViewById(R.id.calf_therapy_done_cl);
        // Finishes the panel by delegating to the host activity's back handling.
        calfTherapyDone.setOnClickListener(view -> getActivity().onBackPressed());

        // Seeds calfPosition from the current view-model value so the first picture matches the
        // device; a null value (no reading yet) keeps CALF_POSITION_DOWN_LIMIT.
        Integer calfPosVal = legMassagerVm.getCalfPosition().getValue();
        if(calfPosVal != null)
            calfPosition = calfPosVal;

        // calfGlideStretchStatus is still false at this point, so the first picture always comes
        // from the "on" set until an observer changes it.
        if(!calfGlideStretchStatus)
            showBaseStandPic(true);
        else
            showBaseStandPic(false);

    }

    /**
     * Installs the press-and-hold behaviour: ACTION_DOWN starts the handler and an animation, or
     * beeps if that direction is at its limit. ACTION_UP or ACTION_CANCEL stops the handler and
     * restores the still picture.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initOnTouchListener(View view, LongPressHandler longPressHandler, boolean isLimitReached) {
        Timber.d("In initOnTouchListener...");
        // Handled actions return true so the view keeps getting the rest of the gesture; any other
        // action returns false.
        view.setOnTouchListener((view1, motionEvent) -> {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:

                    // Only a fresh press starts motion; a DOWN while the handler already runs is
                    // ignored, and a handler at its limit goes to the beep branch.
                    if((!longPressHandler.getStarted() && !longPressHandler.getLimitReached()) ) {

                        if(calfTherapyBaseStandIV!=null){

                            // Height presses (types 1 and 2) choose the animation by rotatePos
                            // band and rotate presses (types 3 and 4) by calfPosition band.
                            // Example: rotatePos below MAX_CALF_ROTATE_POS gives r1, below
                            // MIN_THIGH_ROTATE_POS gives r2, otherwise r3.
                            switch (longPressHandler.getType()){

                                case 1:
                                    Timber.d("Height up starts!");

                                    if(rotatePos < MAX_CALF_ROTATE_POS)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_up_r1);
                                    else if(rotatePos < MIN_THIGH_ROTATE_POS)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_up_r2);
                                    else
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_up_r3);
                                    break;

                                case 2:
                                    Timber.d("Height down starts!");

                                    if(rotatePos < MAX_CALF_ROTATE_POS)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_r1);
                                    else if(rotatePos < MIN_THIGH_ROTATE_POS)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_r2);
                                    else
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_r3);
                                    break;

                                case 3:
                                    Timber.d("Rotate up starts!");

                                    // Strict bounds: calfPosition 2 gives h1, 3 to 6 give h2, and
                                    // 7 or more give h3. showBaseStandPic instead puts 3 in its
                                    // first row.
                                    if(calfPosition < 3)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_up_h1);
                                    else if(calfPosition < 7)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_up_h2);
                                    else
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_up_h3);
                                    break;

                                case 4:
                                    Timber.d("Rotate down starts!");

                                    if(calfPosition < 3)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_down_h1);
                                    else if(calfPosition < 7)
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_down_h2);
                                    else
                                        calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_rotate_down_h3);
                                    break;

                                // Types 5 to 7 all show the same height-down animation.
                                case 5:
                                    calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_animation);
                                    break;

                                case 6:
                                    calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_animation);
                                    break;

                                case 7:
                                    calfTherapyBaseStandIV.setImageResource(R.drawable.base_stand_height_down_animation);
                                    break;
                            }
                            Timber.d("Set animation drawable!");

                            // getting the drawable
                            // from the target image view
                            animationBaseStandDrawable
                                    = (AnimationDrawable) calfTherapyBaseStandIV.getDrawable();

                        }

                        // The handler starts even if the image view is null; release cleanup runs
                        // only when getStarted() reports true.
                        longPressHandler.initThread();

                        // if the animation is not running
                        // then start animation
                        if (animationBaseStandDrawable != null && !animationBaseStandDrawable.isRunning()) {
                            Timber.d("Start animation!");
                            animationBaseStandDrawable.start();
                        }

                    }else if(longPressHandler.getLimitReached()){
                        // play limit reached sound

                        Timber.d("LIMIT REACHED!");
                        if(animationBaseStandDrawable!=null)
                            animationBaseStandDrawable.stop();

                        playSound();
                    }

                    return true;

                case MotionEvent.ACTION_MOVE:
                    // Only restarts a stopped animation; the buttons here pass false, so a move
                    // does nothing for them.
                    if(isLimitReached) {
                        if (animationBaseStandDrawable != null && !animationBaseStandDrawable.isRunning()) {
                            animationBaseStandDrawable.start();
                        }
                    }
                    return true;

                case MotionEvent.ACTION_CANCEL:
                // CANCEL and UP share one cleanup; performClick fires only on a real lift, which
                // is what the ClickableViewAccessibility suppression covers.
                case MotionEvent.ACTION_UP:

                    // Stops the limit beep as the finger lifts.
                    if(mediaPlayer!=null)
                        mediaPlayer.release();

                    if(motionEvent.getAction() == MotionEvent.ACTION_UP)
                        view1.performClick();

                    if(longPressHandler.getStarted()) {
                        // Sends the stop-long-press command through the handler, then swaps the
                        // animation for the still picture.
                        longPressHandler.cancelThread(cmdClass.getStopLongPressCmd());

                        if(animationBaseStandDrawable!=null)
                            animationBaseStandDrawable.stop();

                        showBaseStandPic(true);
                    }

                    if(isLimitReached){
                        if (animationBaseStandDrawable != null) {
                            animationBaseStandDrawable.stop();
                        }

                        showBaseStandPic(true);

                    }

                    return true;
            }

            return false;
        });
    }

    /**
     * Picks one still picture from a 3×3 grid: the row comes from calfPosition (up to 3, up to 6,
     * above 6) and the column from rotatePos against MAX_CALF_ROTATE_POS and MIN_THIGH_ROTATE_POS.
     * isOn chooses the on or off set. Example: calfPosition 5 with rotatePos at or above
     * MIN_THIGH_ROTATE_POS gives base_stand_on_2_3.
     */
    private void showBaseStandPic(boolean isOn){
        if(isOn){

            if(calfPosition<=3){

                // The first two "on" rows test with <, while the third row and every "off" row
                // test with <=. So a rotatePos equal to MAX_CALF_ROTATE_POS picks column 1 only
                // under <=.
                if(rotatePos < MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_1_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_1_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_1_3));
                }

            }
            else if(calfPosition<=6){

                if(rotatePos < MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_2_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_2_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_2_3));
                }

            }else{

                if(rotatePos <= MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_3_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_3_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_on_3_3));
                }
            }

        }else{

            if(calfPosition<=3){

                if(rotatePos <= MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_1_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_1_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_1_3));
                }

            }
            else if(calfPosition<=6){

                if(rotatePos <= MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_2_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_2_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_2_3));
                }

            }else{

                if(rotatePos <= MAX_CALF_ROTATE_POS) {
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_3_1));
                }
                else if(rotatePos < MIN_THIGH_ROTATE_POS){
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_3_2));
                }
                else{
                    calfTherapyBaseStandIV.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.base_stand_off_3_3));
                }
            }
        }
    }

    /**
     * Every observer is tied to the view lifecycle owner, so all stop when the view is destroyed.
     * Rotate position and calf position each have two observers: one sets button states and one
     * redraws the picture.
     */
    private void observeDeviceLiveData() {

        legMassagerVm.getLegMassagerLiveData().observe(getViewLifecycleOwner(), leg_massager -> {

            if(leg_massager!=null){

                // Limit flags are recomputed from every device snapshot by exact equality with the
                // limit constants.
                rotateUpLongPressHandler.setLimitReached(leg_massager.getCalfRotatePosition() == ROTATE_POSITION_UP_LIMIT);
                rotateDownLongPressHandler.setLimitReached(leg_massager.getCalfRotatePosition() == ROTATE_POSITION_DOWN_LIMIT);
                calfHeightUpLongPressHandler.setLimitReached(leg_massager.getCalfPosition() == CALF_POSITION_UP_LIMIT);
                calfHeightDownLongPressHandler.setLimitReached(leg_massager.getCalfPosition() == CALF_POSITION_DOWN_LIMIT);

                // If a press is still running when its direction hits the limit, it is cancelled
                // with getPhCmd rather than the stop-long-press command used on release. The
                // animation then stops and the still picture returns. This only happens when an
                // animation has been set.
                if(calfHeightUpLongPressHandler.getLimitReached() && calfHeightUpLongPressHandler.getStarted() && animationBaseStandDrawable!=null) {
                    calfHeightUpLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    animationBaseStandDrawable.stop();
                    showBaseStandPic(true);
                }

                if(calfHeightDownLongPressHandler.getLimitReached() && calfHeightDownLongPressHandler.getStarted() && animationBaseStandDrawable!=null) {
                    calfHeightDownLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    animationBaseStandDrawable.stop();
                    showBaseStandPic(true);
                }

                if(rotateUpLongPressHandler.getLimitReached() && rotateUpLongPressHandler.getStarted() && animationBaseStandDrawable!=null) {
                    rotateUpLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    animationBaseStandDrawable.stop();
                    showBaseStandPic(true);
                }

                if(rotateDownLongPressHandler.getLimitReached() && rotateDownLongPressHandler.getStarted() && animationBaseStandDrawable!=null) {
                    rotateDownLongPressHandler.cancelThread(cmdClass.getPhCmd());
                    animationBaseStandDrawable.stop();
                    showBaseStandPic(true);
                }

                // With glide and stretch off, height buttons are greyed only when the thigh LED is
                // ON in MANUAL mode. Glide or stretch running always greys them. Rotate buttons
                // are not touched here.
                if(!calfGlideStretchStatus) {

                    if(leg_massager.getThighAreaLed() == OnOffStatus.ON && leg_massager.getCurrentRunningMode() == RunningModeStatus.MANUAL)
                        disableTherapyCalfAdjustments();
                    else
                        enableTherapyCalfAdjustments();

                }else{
                    disableTherapyCalfAdjustments();
                }
            }
        });

        // distinctUntilChanged skips repeated positions. When the knead area is CALF_THIGH this
        // observer leaves the rotate buttons alone, and the area observer keeps them off.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfRotatePosition()).observe(getViewLifecycleOwner(),calfRotatePos->{

            Timber.d("Rotating...");
            rotatePos = calfRotatePos;

            if(!calfGlideStretchStatus){

                Timber.d("Rotating.....");
                Timber.d("calfRotationPosition: "+calfRotatePos);
                if(legMassagerVm.getCalfThighArea().getValue() != KneadArea.CALF_THIGH) {
                    // Up greys at or beyond MAX_THIGH_ROTATE_POS, and down greys only at exactly
                    // MIN_CALF_ROTATE_POS. Any other value enables both.
                    if (calfRotatePos >= MAX_THIGH_ROTATE_POS) {
                        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_off));
                        calfTherapyRotateUp.setEnabled(false);
                        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_on));
                        calfTherapyRotateDown.setEnabled(true);
                    } else if (calfRotatePos == MIN_CALF_ROTATE_POS) {
                        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_off));
                        calfTherapyRotateDown.setEnabled(false);
                        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_on));
                        calfTherapyRotateUp.setEnabled(true);
                    } else {
                        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_on));
                        calfTherapyRotateUp.setEnabled(true);
                        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_on));
                        calfTherapyRotateDown.setEnabled(true);
                    }
                }
            }
        });

        // Redraws the still picture only while neither rotate press runs, so a rotation update
        // cannot overwrite the press animation.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfRotatePosition()).observe(getViewLifecycleOwner(),calfRotatePos->{

            if(!rotateUpLongPressHandler.getStarted() && !rotateDownLongPressHandler.getStarted()) {
                if (!calfGlideStretchStatus)
                    showBaseStandPic(true);
                else
                    showBaseStandPic(false);
            }
        });

        // Same guard for calf position, but it checks all four handlers, since height and rotate
        // presses both animate the shared image.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfPosition()).observe(getViewLifecycleOwner(),pos -> {

            if(!rotateUpLongPressHandler.getStarted() && !rotateDownLongPressHandler.getStarted()
                    && !calfHeightUpLongPressHandler.getStarted() && !calfHeightDownLongPressHandler.getStarted()){
                if(!calfGlideStretchStatus)
                    showBaseStandPic(true);
                else
                    showBaseStandPic(false);
            }

        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfHeight()).observe(getViewLifecycleOwner(),cH->{
            calfHeight = cH;
        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getThighAreaLed()).observe(getViewLifecycleOwner(),thighAreaLedStatus->{

            // Unlike the device-wide observer, this turns the height controls back on whenever the
            // thigh LED is not ON and glide or stretch is not running. It ignores the running mode.
            if(thighAreaLedStatus == OnOffStatus.ON || calfGlideStretchStatus)
                disableTherapyCalfAdjustments();
            else
                enableTherapyCalfAdjustments();

        });

        // Updates the cached calfPosition before the glide/stretch check, so the picture and later
        // enable calls use the new value even while glide or stretch runs.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfPosition()).observe(getViewLifecycleOwner(),calfPos->{

            Timber.d("Adjusting calf position...");
            calfPosition = calfPos;

            if(!calfGlideStretchStatus) {
                Timber.d("Adjusting calf position.....");
                // At or above the up limit only down stays enabled, at or below the down limit
                // only up stays enabled, and between them both are enabled.
                if (calfPos >= CALF_POSITION_UP_LIMIT) {
                    calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_up_off));
                    calfTherapyHeightUp.setEnabled(false);
                    calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_down_on));
                    calfTherapyHeightdown.setEnabled(true);
                } else if (calfPos <= CALF_POSITION_DOWN_LIMIT) {
                    calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_down_off));
                    calfTherapyHeightdown.setEnabled(false);
                    calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_up_on));
                    calfTherapyHeightUp.setEnabled(true);
                } else {
                    calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_up_on));
                    calfTherapyHeightUp.setEnabled(true);
                    calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.calf_down_on));
                    calfTherapyHeightdown.setEnabled(true);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfGlide()).observe(getViewLifecycleOwner(),calfGlideSt->{

            Timber.d("Adjusting calf glide...");
            calfGlideStatus = calfGlideSt;

            // Any status other than OFF, null included, counts as running: the toggle shows on,
            // all four adjustment buttons grey out and the shared flag is set.
            if(calfGlideSt != OnOffStatus.OFF){
                calfGlideSB.setBgColor(R.color.purple_color);
                calfGlideSB.setButtonRight();
                disableTherapyAdjustments();
                calfGlideStretchStatus = true;
            }else{
                calfGlideSB.setBgColor(R.color.grey_color);
                calfGlideSB.setButtonLeft();

                // Re-enables only when stretch is known OFF. If glide reports OFF before stretch
                // has reported, stretchStatus is null, so buttons stay disabled and the flag stays
                // true.
                if(stretchStatus == OnOffStatus.OFF) {
                    enableTherapyAdjustments();
                    calfGlideStretchStatus = false;
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfStretch()).observe(getViewLifecycleOwner(),stretchSt->{

            Timber.d("Adjusting calf stretch...");
            stretchStatus = stretchSt;

            // Mirror of the glide observer: stretch running disables all adjustments, and stopping
            // it re-enables them only if glide is known OFF.
            if(stretchSt != OnOffStatus.OFF){
                stretchSB.setBgColor(R.color.purple_color);
                stretchSB.setButtonRight();
                disableTherapyAdjustments();
                calfGlideStretchStatus = true;

            }else{
                stretchSB.setBgColor(R.color.grey_color);
                stretchSB.setButtonLeft();

                if(calfGlideStatus == OnOffStatus.OFF) {
                    enableTherapyAdjustments();
                    calfGlideStretchStatus = false;
                }
            }

        });

        // CALF_THIGH greys both rotate buttons. Otherwise the current rotate position is read
        // directly, and a null value greys both.
        LiveDataExtKt.distinctUntilChanged(legMassagerVm.getCalfThighArea()).observe(getViewLifecycleOwner(),(calfThighArea)->{
            if(!calfGlideStretchStatus) {

                if (calfThighArea == KneadArea.CALF_THIGH) {
                    calfTherapyRotateDown.setEnabled(false);
                    calfTherapyRotateUp.setEnabled(false);
                    calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_down_off));
                    calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_up_off));
                } else {
                    Integer value = legMassagerVm.getCalfRotatePosition().getValue();
                    // Down needs a position above MIN_CALF_ROTATE_POS, and up needs one below
                    // MAX_THIGH_ROTATE_POS. Example: a position equal to MIN_CALF_ROTATE_POS
                    // enables only up.
                    if (value != null && value > MIN_CALF_ROTATE_POS) {
                        calfTherapyRotateDown.setEnabled(true);
                        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_down_on));
                    }else {
                        calfTherapyRotateDown.setEnabled(false);
                        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_down_off));
                    }

                    if (value != null && value < MAX_THIGH_ROTATE_POS){
                        calfTherapyRotateUp.setEnabled(true);
                        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_up_on));
                    }else{
                        calfTherapyRotateUp.setEnabled(false);
                        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx, R.drawable.rotate_up_off));
                    }
                }
            }
        });

    }
    /**
     * Releases the previous player before creating a new one, so repeated limit presses hold at
     * most one player in the field.
     */
    private void playSound(){
        if(mediaPlayer!=null)
            mediaPlayer.release();
        mediaPlayer = MediaPlayer.create(ctx, R.raw.beep_1);
        mediaPlayer.start();
    }

    @Override
    public void onDestroyView() {
        // Releasing and clearing the player here means no beep outlives the view that started it.
        if(mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    /**
     * Restores all four buttons after glide and stretch stop. Height follows the CALF_POSITION
     * limits, and rotate follows the ROTATE_POSITION limits and stays off in CALF_THIGH. It ends
     * with the "on" picture.
     */
    private void enableTherapyAdjustments(){

        if(calfPosition<CALF_POSITION_UP_LIMIT) {
            calfTherapyHeightUp.setEnabled(true);
            calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_on));
        }else {
            calfTherapyHeightUp.setEnabled(false);
            calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_off));
        }
        if(calfPosition>CALF_POSITION_DOWN_LIMIT){
            calfTherapyHeightdown.setEnabled(true);
            calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_on));
        }else {
            calfTherapyHeightdown.setEnabled(false);
            calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_off));
        }
        // These are the ROTATE_POSITION limits, not the MIN_CALF/MAX_THIGH bounds the rotate
        // observer uses, so the two paths can disagree at the edges.
        if(rotatePos<ROTATE_POSITION_UP_LIMIT && legMassagerVm.getCalfThighArea().getValue() != KneadArea.CALF_THIGH){
            calfTherapyRotateUp.setEnabled(true);
            calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_on));
        }else{
            calfTherapyRotateUp.setEnabled(false);
            calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_off));
        }
        if(rotatePos>ROTATE_POSITION_DOWN_LIMIT && legMassagerVm.getCalfThighArea().getValue() != KneadArea.CALF_THIGH){
            calfTherapyRotateDown.setEnabled(true);
            calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_on));
        }
        else{
            calfTherapyRotateDown.setEnabled(false);
            calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_off));
        }

        showBaseStandPic(true);

    }

    /**
     * Greys every adjustment button and shows the "off" picture while glide or stretch runs.
     */
    private void disableTherapyAdjustments(){

        calfTherapyHeightUp.setEnabled(false);
        calfTherapyHeightdown.setEnabled(false);
        calfTherapyRotateUp.setEnabled(false);
        calfTherapyRotateDown.setEnabled(false);
        calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_off));
        calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_off));
        calfTherapyRotateUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_up_off));
        calfTherapyRotateDown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.rotate_down_off));

        showBaseStandPic(false);
    }

    /**
     * Touches only the height buttons, so thigh-LED changes never re-enable rotation; the
     * enablement follows the cached calfPosition limits.
     */
    private void enableTherapyCalfAdjustments(){
        if(calfPosition < CALF_POSITION_UP_LIMIT){
            calfTherapyHeightUp.setEnabled(true);
            calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_on));
        } else{
            calfTherapyHeightUp.setEnabled(false);
            calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_off));
        }
        if(calfPosition > CALF_POSITION_DOWN_LIMIT){
            calfTherapyHeightdown.setEnabled(true);
            calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_on));
        } else{
            calfTherapyHeightdown.setEnabled(false);
            calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_off));
        }
    }

    /**
     * Height-only counterpart of disableTherapyAdjustments; it leaves the rotate buttons and
     * picture unchanged.
     */
    private void disableTherapyCalfAdjustments(){
        calfTherapyHeightUp.setEnabled(false);
        calfTherapyHeightdown.setEnabled(false);
        calfTherapyHeightUp.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_up_off));
        calfTherapyHeightdown.setImageDrawable(ContextCompat.getDrawable(ctx,R.drawable.calf_down_off));
    }
}
