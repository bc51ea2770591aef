/*
 * Shows the shared player from GlobalApplication's player manager full screen, under an overlay of
 * controls that fades out. onCreate builds the countdown timer before init starts it, and init
 * attaches the player to this screen's view and controller and wires the taps. The activity closes
 * on the exit button, on back, or when the device turns to portrait.
 */
package io.lanrilix.streamy;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.lanrilix.streamy.databinding.ActivityFullScreenBinding;

/**
 * main fragment에 있는 exo player 전체화면으로 출력되는
 * Activity 입니다.
 */
public class FullScreenActivity extends AppCompatActivity {
    private ActivityFullScreenBinding activityFullScreenBinding;
    private boolean controllerFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFullScreenBinding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen);
        // Must run before init, which calls countDownTimer.start() and would hit a null field
        // otherwise.
        onCountdownTimer();
        init();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Turning the device back to portrait closes full screen; other orientation changes keep
        // it open.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private CountDownTimer countDownTimer;

    public void init(){
        // Clearing the player first and then attaching the one held by the manager's own player
        // view puts the same player on both this view and the controller.
        activityFullScreenBinding.fullscreenPlayerView.setPlayer(null);
        activityFullScreenBinding.fullscreenPlayerView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
        activityFullScreenBinding.exoController.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
        // Moves the controller above the player view in drawing order.
        activityFullScreenBinding.exoController.bringToFront();
        countDownTimer.start();

        activityFullScreenBinding.fullscreenControlFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches end in onFadeoutAnimation, so a tap that shows the overlay sets it
                // VISIBLE and then at once INVISIBLE behind a 4000 ms fade.
                if(activityFullScreenBinding.exoController.isVisible()){
                    activityFullScreenBinding.exoController.hide();
                    onFadeoutAnimation();
                }
                else{
                    activityFullScreenBinding.exoController.show();
                    activityFullScreenBinding.fullscreenScreenController.setVisibility(View.VISIBLE);
                    onFadeoutAnimation();
                }
            }
        });
        activityFullScreenBinding.fullscreenVideoExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    //3초 카운트다운 후 완료시 컨트롤러 숨김
    public void onCountdownTimer(){
        // 3000 ms total with 1000 ms ticks, and onTick does nothing. So 3 s after start the
        // overlay begins a 4 s fade and is gone about 7 s after the screen opens.
        countDownTimer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
                fadeOutAnimation.setDuration(4000);
                activityFullScreenBinding.fullscreenScreenController.setAnimation(fadeOutAnimation);
                activityFullScreenBinding.fullscreenScreenController.setVisibility(View.INVISIBLE);
            }
        };
    }
    public void onFadeoutAnimation(){
        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(4000);
        activityFullScreenBinding.fullscreenScreenController.setAnimation(fadeOutAnimation);
        activityFullScreenBinding.fullscreenScreenController.setVisibility(View.INVISIBLE);
    }
}
