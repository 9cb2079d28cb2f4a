/*
 * Runs the on-screen part of a video consultation: it binds the layout's views, exposes the
 * surface the caller renders remote video into, shows the doctor's photo and name, and ticks an
 * elapsed-time label once a second between show() and hide(). Button taps flip local flags, redraw
 * their icons and report to an optional ActionListener, while the caller pushes state the other
 * way through onLocalVideoStateChanged, onMicrophoneStateChanged and setToggleSpeakerphoneEnable.
 * The card switches between full-screen and a small draggable 80x112 dp tile through parallel 300
 * ms animations. The touch listener and the click handlers share the drag fields and the collapsed
 * and expandOnUp flags, so a drag on the tile is not taken as a tap.
 */
package ru.bralalia.bratano.ui.displays.impl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import ru.bralalia.bratano.R;
import ru.bralalia.bratano.data.DoctorInfo;
import ru.bralalia.bratano.data.PhotoInfo;
import ru.bralalia.bratano.settings.glide.GlideApp;
import ru.bralalia.bratano.ui.displays.ADisplay;
import ru.bralalia.bratano.ui.utils.DimensionsConverter;

public class ConsultationVideoDisplay extends ADisplay {

    /**
     * Formats only minutes and seconds of the elapsed milliseconds, so the label runs 00:00 to
     * 59:59 and then wraps; 61 min 5 s shows "01:05". The shared SimpleDateFormat is used only
     * from the handler's task, on one thread.
     */
    private static final DateFormat CONSULTATION_TIME_FORMAT = new SimpleDateFormat("mm:ss");

    static {
        // elapsed time is formatted as a date, so the local zone offset must not be applied
        CONSULTATION_TIME_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @BindView(R.id.surface_view_remote_video)
    GLSurfaceView videoSurfaceView;

    /**
     * The card that is resized, repositioned and dragged; both the touch listener and the
     * root_card click handler are attached to it.
     */
    @BindView(R.id.root_card)
    CardView rootCard;
    @BindView(R.id.root_container)
    View rootContainer;

    @BindView(R.id.img_toggle_collapse_state)
    ImageView toggleCollapseStateImg;

    @BindView(R.id.controls_container)
    View controlsContainer;
    @BindView(R.id.end_call_port_orient)
    View endCallViewPortOrient;
    @BindView(R.id.end_call_land_orient)
    View endCallViewLandOrient;
    @BindView(R.id.img_doctor_photo)
    ImageView doctorPhotoImg;
    @BindView(R.id.img_self_video_control)
    ImageView selfVideoControlImg;
    @BindView(R.id.img_microphone_control)
    ImageView microphoneControlImg;
    @BindView(R.id.img_toggle_camera)
    ImageView toggleCameraImg;

    @BindView(R.id.img_toggle_speakerphone)
    ImageView toggleSpeakerPhoneButton;

    @BindView(R.id.txt_doctor_fio)
    TextView doctorFIOTxt;
    @BindView(R.id.txt_consultation_time)
    TextView consultationTimeTxt;

    /**
     * Offset from the finger's raw position to the card's position at ACTION_DOWN; adding it back
     * on each move keeps the grab point under the finger.
     */
    private float dX;
    private float dY;
    /**
     * True while the current gesture has stayed within 6 dp of its start, so the following click
     * expands the tile instead of ending a drag.
     */
    private boolean expandOnUp;
    /**
     * Raw screen position where the current touch began, used for the 6 dp tap test.
     */
    private float startPointX;
    private float startPointY;

    private boolean selfVideoOn;
    private boolean microphoneOn;
    private boolean collapsed = false;
    /**
     * Whether the control panel should be shown when the tile expands again; recorded on each
     * panel toggle in expanded mode.
     */
    private boolean controlPanelVisible;

    private ActionListener actionListener;
    private OnVideoDisplayCollapseStateChangedListener onVideoDisplayCollapseStateChangedListener;

    private Date startConsultationDate;
    /**
     * The no-argument Handler binds to the Looper of the thread constructing this object, so the
     * timer task runs on that thread.
     */
    private Handler updateConsultationTimeViewHandler = new Handler();
    /**
     * Reschedules itself every second until hide removes it; the null check keeps it from
     * formatting before show has set the start date.
     */
    private Runnable updateConsultationTask = new Runnable() {
        @Override
        public void run() {

            if (startConsultationDate != null){
                Date crtDate = new Date();
                // The difference is treated as a date at the UTC epoch, so the format shows
                // elapsed time; started at 10:00:00 and run at 10:01:05 gives 65,000 ms and
                // "01:05".
                Date difDate = new Date(crtDate.getTime() - startConsultationDate.getTime());
                consultationTimeTxt.setText(CONSULTATION_TIME_FORMAT.format(difDate));
            }

            // Posts again whatever happens above, so only removeCallbacks in hide stops the loop.
            updateConsultationTimeViewHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Binds every annotated view and click handler against rootView; the touch listener, the
     * orientation check and all later methods need those fields set.
     */
    public ConsultationVideoDisplay(final Context appcontext, ViewGroup parent) {
        super(appcontext, R.layout.display_consultation_video, parent);

        ButterKnife.bind(this, rootView);

        // The listener acts only while collapsed; otherwise it returns false so the card's own
        // click handling runs as usual.
        rootCard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (collapsed){

                    switch (motionEvent.getActionMasked()) {

                        // DOWN is recorded but not consumed (it falls through to return false), so
                        // the card still sees the press and can fire onRootCardClicked on release.
                        case MotionEvent.ACTION_DOWN:

                            startPointX = motionEvent.getRawX();
                            startPointY = motionEvent.getRawY();

                            dX = rootCard.getX() - motionEvent.getRawX();
                            dY = rootCard.getY() - motionEvent.getRawY();
                            expandOnUp = true;

                            break;
                        // MOVE is consumed, so the card never sees the movement and will still
                        // click on release; expandOnUp is what tells a drag from a tap.
                        case MotionEvent.ACTION_MOVE:
                            rootCard.setY(motionEvent.getRawY() + dY);
                            rootCard.setX(motionEvent.getRawX() + dX);

                            // Recomputed on every move, so a finger that goes back within 6 dp of
                            // the start counts as a tap again; at density 2 the limit is 12 px and
                            // a 20 px move sets it false.
                            expandOnUp = (Math.abs(startPointX - motionEvent.getRawX()) < DimensionsConverter.convertDpToPixel(6, appcontext) && Math.abs(startPointY - motionEvent.getRawY()) < DimensionsConverter.convertDpToPixel(6, appcontext));

                            return true;
                        default:
                            return false;
                    }
                }

                return false;
            }
        });

        // Applies the starting orientation; onConfigurationChanged re-runs the same check later.
        changeEndCallButtonVisibility(appcontext.getResources().getConfiguration());

        // Both start on, so the first tap on either control turns it off and reports false.
        microphoneOn = true;
        selfVideoOn = true;

    }

    /**
     * A null argument leaves the photo and name as they were.
     */
    public void showDoctorInfo(DoctorInfo doctorInfo) {

        if (doctorInfo == null) {
            return;
        }

        PhotoInfo photoInfo = doctorInfo.getImageSquareBySize("ORIGIN");

        // The placeholder shows while loading and the same drawable is used on error; centerCrop
        // then circleCrop crops the picture to a circle.
        GlideApp.with(doctorPhotoImg)
                .load(photoInfo != null ? photoInfo.getPath() : "")
                .centerCrop()
                .dontAnimate()
                .circleCrop()
                .placeholder(R.drawable.no_doctor_photo)
                .error(R.drawable.no_doctor_photo)
                .into(doctorPhotoImg);

        doctorFIOTxt.setText(doctorInfo.getFullName());
    }

    /**
     * No separate badge view exists; the collapse toggle's icon is swapped between an active and a
     * plain chat drawable.
     */
    public void setNewMessageBadgeVisible(boolean vision) {
        toggleCollapseStateImg.setImageResource(vision ? R.drawable.chat_active_white : R.drawable.chat_white);
    }

    public GLSurfaceView getVideoSurfaceView() {
        return videoSurfaceView;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnVideoDisplayCollapseStateChangedListener(OnVideoDisplayCollapseStateChangedListener onVideoDisplayCollapseStateChangedListener) {
        this.onVideoDisplayCollapseStateChangedListener = onVideoDisplayCollapseStateChangedListener;
    }

    /**
     * Resets the start time and label, then queues the first tick one second later, before making
     * the container visible.
     */
    @Override
    public void show() {
        startConsultationDate = new Date();
        consultationTimeTxt.setText("00:00");
        updateConsultationTimeViewHandler.postDelayed(updateConsultationTask, 1000);
        container.setVisibility(View.VISIBLE);
        super.show();
    }

    /**
     * Stops every pending tick; the visibility listener is told only when the container was
     * actually visible, so repeated hides notify once.
     */
    @Override
    public void hide() {

        updateConsultationTimeViewHandler.removeCallbacks(updateConsultationTask);

        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.GONE);
            if (visibilityChangeListener != null) {
                visibilityChangeListener.onVisibilityChanged(false);
            }
        }
    }

    /**
     * INVISIBLE keeps the photo's layout space; the controls get the shadow background only while
     * the photo is hidden.
     */
    public void setDoctorPhotoVisible(boolean vision) {
        doctorPhotoImg.setVisibility(vision ? View.VISIBLE : View.INVISIBLE);
        controlsContainer.setBackground(vision ? null : ContextCompat.getDrawable(context, R.drawable.consultation_video_shadow));
    }

    public void setToggleCameraButtonVisible(boolean vision) {
        toggleCameraImg.setVisibility(vision ? View.VISIBLE : View.GONE);
    }

    public void setToggleSpeakerPhoneButtonVisible(boolean vision) {
        toggleSpeakerPhoneButton.setVisibility(vision ? View.VISIBLE : View.GONE);
    }

    /**
     * No flag is kept here; the icon and background depend only on the value the caller passes.
     */
    public void setToggleSpeakerphoneEnable(boolean enable) {

        if (enable) {
            toggleSpeakerPhoneButton.setImageResource(R.drawable.ic_enable_speaker);
            toggleSpeakerPhoneButton.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_enabled_btn_background));
        } else {
            toggleSpeakerPhoneButton.setImageResource(R.drawable.ic_disable_speaker);
            toggleSpeakerPhoneButton.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_disabled_btn_background));
        }
    }

    /**
     * Clears the chat icon, collapses and notifies; the toggle is GONE while collapsed, so this
     * normally runs only from the expanded state.
     */
    @OnClick(R.id.img_toggle_collapse_state)
    protected void onToggleCollapseClicked() {

        setNewMessageBadgeVisible(false);

        collapsed = true;
        updateDisplayView();

        if (onVideoDisplayCollapseStateChangedListener != null) {
            onVideoDisplayCollapseStateChangedListener.onVideoDisplayCollapseStateChanged(collapsed);
        }
    }

    /**
     * Collapsed: expands only when the gesture was a tap (expandOnUp). Expanded: toggles the
     * control panel.
     */
    @OnClick(R.id.root_card)
    protected void onRootCardClicked() {

        if (collapsed) {

            if (expandOnUp) {

                collapsed = false;

                updateDisplayView();

                if (onVideoDisplayCollapseStateChangedListener != null) {
                    onVideoDisplayCollapseStateChangedListener.onVideoDisplayCollapseStateChanged(collapsed);
                }
            }

        } else {
            // Stores the state the panel is about to have: GONE now means it is being shown, so
            // true is kept for the next expand.
            controlPanelVisible = controlsContainer.getVisibility() == View.GONE;
            toggleCallControlPanelVisibility();
        }
    }

    /**
     * Flips the flag, redraws the icon, then reports the new value, so the listener receives the
     * state after the tap.
     */
    @OnClick(R.id.img_microphone_control)
    protected void onMicrophoneControlClicked() {

        microphoneOn = !microphoneOn;
        if (microphoneOn) {
            microphoneControlImg.setImageResource(R.drawable.ic_mic);
            microphoneControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_enabled_btn_background));
        } else {
            microphoneControlImg.setImageResource(R.drawable.ic_mic_disable);
            microphoneControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_disabled_btn_background));
        }

        if (actionListener != null) {
            actionListener.onSelfAudioStateChanged(microphoneOn);
        }
    }

    /**
     * Turning video on also hides the doctor photo, shows the camera toggle and hides the speaker
     * toggle; turning it off changes only this button's icon.
     */
    @OnClick(R.id.img_self_video_control)
    protected void onSelfVideoClicked() {

        selfVideoOn = !selfVideoOn;

        if (selfVideoOn) {

            setDoctorPhotoVisible(false);
            setToggleCameraButtonVisible(true);
            setToggleSpeakerPhoneButtonVisible(false);

            selfVideoControlImg.setImageResource(R.drawable.ic_video);
            selfVideoControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_enabled_btn_background));
        } else {

            selfVideoControlImg.setImageResource(R.drawable.ic_video_disable);
            selfVideoControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_disabled_btn_background));
        }

        if (actionListener != null) {
            actionListener.onSelfVideoStateChanged(selfVideoOn);
        }
    }

    @OnClick(R.id.img_toggle_camera)
    protected void onToggleCameraClicked() {
        if (actionListener != null) {
            actionListener.toggleCameraClicked();
        }
    }

    @OnClick(R.id.img_toggle_speakerphone)
    protected void onToggleSpeakerPhoneClicked() {
        if (actionListener != null) {
            actionListener.onToggleSpeakerPhoneClicked();
        }
    }

    @OnClick({R.id.btn_end_call, R.id.btn_end_call_land})
    protected void endCallClicked() {
        if (actionListener != null) {
            actionListener.onEndCallClicked();
        }
    }

    /**
     * Syncs the flag and icon from outside without calling the listener, so the change is not
     * echoed back; unlike onSelfVideoClicked it leaves the photo and other buttons alone.
     */
    public void onLocalVideoStateChanged(boolean vision) {

        selfVideoOn = vision;
        if (selfVideoOn) {

            selfVideoControlImg.setImageResource(R.drawable.ic_video);
            selfVideoControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_enabled_btn_background));
        } else {

            selfVideoControlImg.setImageResource(R.drawable.ic_video_disable);
            selfVideoControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_disabled_btn_background));
        }
    }

    /**
     * Same as onLocalVideoStateChanged for the microphone: flag and icon only, no listener call.
     */
    public void onMicrophoneStateChanged(boolean enable) {

        microphoneOn = enable;

        if (microphoneOn) {
            microphoneControlImg.setImageResource(R.drawable.ic_mic);
            microphoneControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_enabled_btn_background));
        } else {
            microphoneControlImg.setImageResource(R.drawable.ic_mic_disable);
            microphoneControlImg.setBackground(ContextCompat.getDrawable(context, R.drawable.call_controll_disabled_btn_background));
        }
    }

    /**
     * Starts every animator with 300 ms and the same interpolator so they run together; collapsing
     * always starts from full display size, not from the card's current size.
     */
    private void updateDisplayView() {

        if (collapsed) {

            controlsContainer.setVisibility(View.GONE);
            toggleCollapseStateImg.setVisibility(View.GONE);

            // ObjectAnimator finds the setter from the property name, so this calls
            // CardView.setCardElevation from 0 to 4 dp.
            ObjectAnimator animation = ObjectAnimator.ofFloat(rootCard, "cardElevation", 0f, DimensionsConverter.convertDpToPixel(4f, context));
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();

            ValueAnimator backgroundDimenAnimator = ValueAnimator.ofFloat(0f, 1f);
            backgroundDimenAnimator.setDuration(300);
            backgroundDimenAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            backgroundDimenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    // Margins scale with the animated fraction; at 0.5 and density 2 the card sits
                    // 16 px from the left and 96 px from the top.
                    params.setMargins((int) (newValue * DimensionsConverter.convertDpToPixel(16, context)), (int) (newValue * DimensionsConverter.convertDpToPixel(96, context)), 0, 0);
                    rootCard.setLayoutParams(params);
                }
            });
            backgroundDimenAnimator.start();

            // The display size is the full-size end of the width and height animations.
            Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            final int width = size.x;
            final int height = size.y;

            ValueAnimator heightAnimator = ValueAnimator.ofInt(height, DimensionsConverter.convertDpToPixel(112, context));
            heightAnimator.setDuration(300);
            heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer newValue = (Integer) animation.getAnimatedValue();

                    // The layout params are changed in place and requestLayout applies the new
                    // height each frame.
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    params.height = newValue;
                    rootCard.requestLayout();
                }
            });
            heightAnimator.start();

            ValueAnimator widthAnimator = ValueAnimator.ofInt(width, DimensionsConverter.convertDpToPixel(80, context));
            widthAnimator.setDuration(300);
            widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer newValue = (Integer) animation.getAnimatedValue();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    params.width = newValue;
                    rootCard.requestLayout();
                }
            });
            widthAnimator.start();

        } else {

            // Restores the panel to the state recorded by the last toggle in expanded mode.
            controlsContainer.setVisibility(controlPanelVisible ? View.VISIBLE : View.GONE);
            toggleCollapseStateImg.setVisibility(View.VISIBLE);

            ObjectAnimator animation = ObjectAnimator.ofFloat(rootCard, "cardElevation", DimensionsConverter.convertDpToPixel(4f, context), 0f);
            animation.setDuration(300);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();

            ValueAnimator backgroundDimenAnimator = ValueAnimator.ofFloat(1f, 0f);
            backgroundDimenAnimator.setDuration(300);
            backgroundDimenAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            backgroundDimenAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    params.setMargins((int) (newValue * DimensionsConverter.convertDpToPixel(16, context)), (int) (newValue * DimensionsConverter.convertDpToPixel(96, context)), 0, 0);
                    rootCard.setLayoutParams(params);
                }
            });
            backgroundDimenAnimator.start();

            Display display = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            final int width = size.x;
            final int height = size.y;

            ValueAnimator heightAnimator = ValueAnimator.ofInt(DimensionsConverter.convertDpToPixel(112, context), height);
            heightAnimator.setDuration(300);
            heightAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer newValue = (Integer) animation.getAnimatedValue();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    params.height = newValue;
                    rootCard.requestLayout();
                }
            });
            heightAnimator.start();

            ValueAnimator widthAnimator = ValueAnimator.ofInt(DimensionsConverter.convertDpToPixel(80, context), width);
            widthAnimator.setDuration(300);
            widthAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Integer newValue = (Integer) animation.getAnimatedValue();

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootCard.getLayoutParams();
                    params.width = newValue;
                    rootCard.requestLayout();
                }
            });
            widthAnimator.start();

            // Dragging moved the card with setX/setY, which margins do not undo, so x and y are
            // animated back (x to 0, y to 1 dp).
            ValueAnimator xAnimator = ValueAnimator.ofFloat(rootCard.getX(), 0);
            xAnimator.setDuration(300);
            xAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            xAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();

                    rootCard.setX(newValue);
                }
            });
            xAnimator.start();

            ValueAnimator yAnimator = ValueAnimator.ofFloat(rootCard.getY(), DimensionsConverter.convertDpToPixel(1, context));
            yAnimator.setDuration(300);
            yAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            yAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();

                    rootCard.setY(newValue);
                }
            });
            yAnimator.start();

        }
    }

    /**
     * Shows by setting VISIBLE first and fading alpha 0 to 1 in 150 ms; hides by fading 1 to 0 and
     * only then setting GONE.
     */
    private void toggleCallControlPanelVisibility() {
        // During a fade-out the panel is still VISIBLE, so a tap in those 150 ms starts another
        // fade-out rather than a fade-in.
        if (controlsContainer.getVisibility() == View.GONE) {
            controlsContainer.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(150);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();
                    controlsContainer.setAlpha(newValue);
                }
            });

            animator.start();
        } else {
            ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
            animator.setDuration(150);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float newValue = (Float) animation.getAnimatedValue();
                    controlsContainer.setAlpha(newValue);
                }
            });

            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Alpha goes back to 1 before GONE so the next time the panel appears it is
                    // not transparent.
                    controlsContainer.setAlpha(1f);
                    controlsContainer.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            animator.start();
        }
    }

    /**
     * Orientations other than landscape and portrait leave both end-call buttons as they are.
     */
    private void changeEndCallButtonVisibility(Configuration newConfiguration) {

        if (newConfiguration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            endCallViewLandOrient.setVisibility(View.VISIBLE);
            endCallViewPortOrient.setVisibility(View.GONE);
        } else if (newConfiguration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            endCallViewLandOrient.setVisibility(View.GONE);
            endCallViewPortOrient.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Nothing in this class listens for configuration changes; the owner has to forward them here.
     */
    public void onConfigurationChanged(Configuration newConfig) {
        changeEndCallButtonVisibility(newConfig);
    }

    /**
     * Every call is null-checked, so a listener is optional; the two state callbacks get the value
     * after the tap, and the others carry no state.
     */
    public interface ActionListener {

        void toggleCameraClicked();

        void onSelfVideoStateChanged(boolean selfVideoOn);

        void onSelfAudioStateChanged(boolean microphoneOn);

        void onEndCallClicked();

        void onToggleSpeakerPhoneClicked();
    }

    /**
     * Called with the new collapsed value right after the animations start, not when they finish.
     */
    public interface OnVideoDisplayCollapseStateChangedListener {
        void onVideoDisplayCollapseStateChanged(boolean collapsed);
    }

}
