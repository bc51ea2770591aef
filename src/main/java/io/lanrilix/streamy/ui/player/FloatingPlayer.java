/*
 * Runs a draggable mini player in a system overlay window, kept as one static instance. The
 * constructor inflates the layout, binds it and calls init, which attaches the shared ExoPlayer
 * and sets the touch and button listeners. show builds the window layout params, calls init again
 * and adds the view to the WindowManager. hide removes the view and clears the instance, so the
 * next getInstance builds a new one. The touch handler reads and updates the params created in
 * show, so show must run before the view can be dragged.
 */
package io.lanrilix.streamy.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import io.lanrilix.streamy.GlobalApplication;
import io.lanrilix.streamy.R;
import io.lanrilix.streamy.databinding.FloatingMusicPlayerBinding;
import io.lanrilix.streamy.util.ObjectUtils;

/*
 * FloatingPlayer.java
 * FloatingPlayer
 *
 */
public class FloatingPlayer extends CoordinatorLayout {

    private View floatingPlayerView;
    private FloatingMusicPlayerBinding floatingBind;
    /**
     * Guards show against adding the window twice and hide against removing a window that is not
     * attached.
     */
    private boolean isShow = false;
    /**
     * The first tap hides the controller and sets this to true. The next tap shows the controller
     * again and sets it back to false.
     */
    private boolean isControllerShow = false;

    /**
     * Null until show runs; the touch handler moves the window by changing x and y here.
     */
    private WindowManager.LayoutParams mWindowLp;
    private WindowManager playerWindowManager;
    /**
     * The shared instance. updateViewLayout and addView pass this static reference rather than
     * this, so the object on screen must be the current Instance.
     */
    private static FloatingPlayer Instance;

    public FloatingPlayer(Context context) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        floatingPlayerView = inflater.inflate(R.layout.floating_music_player, this, false);
        addView(floatingPlayerView);
        // The data binding and ButterKnife both bind the same inflated view.
        floatingBind = DataBindingUtil.bind(floatingPlayerView);
        ButterKnife.bind(this, floatingPlayerView);
        init();
    }

    /*
     * FloatingPlayer#getInstance
     * Singleton Instance 반환
     *
     */
    public static FloatingPlayer getInstance(Context mContext, String[] playlist) {
        // Creates the instance only when none exists or after hide has cleared it. Later calls
        // return the existing object and ignore the context and the playlist.
        if (ObjectUtils.isEmpty(Instance)) {
            Instance = new FloatingPlayer(mContext);
        }
        return Instance;
    }

    /*
     * FloatingPlayer#init
     * Playerview / 터치 및 버튼 리스너 초기화
     *
     */
    private void init() {
        initPlayer();

        // Drags the window by the finger's raw screen offset from where the touch began.
        floatingBind.miniPlayerFrame.setOnTouchListener(new View.OnTouchListener() {
            private int initialX;
            private int initialY;
            private float initialTouchX;
            private float initialTouchY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Captures the window origin and the touch origin, so each move applies
                        // the total offset instead of adding small steps.
                        initialX = mWindowLp.x;
                        initialY = mWindowLp.y;

                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();

                        // Every ACTION_DOWN flips the controller's visibility, including the start
                        // of a drag.
                        if (isControllerShow) {
                            floatingBind.miniPlayerController.setVisibility(View.VISIBLE);
                            isControllerShow = false;
                        } else {
                            floatingBind.miniPlayerController.setVisibility(View.INVISIBLE);
                            isControllerShow = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // For example, with the window at x=100 and the touch starting at
                        // rawX=300, a move to rawX=340 sets x to 100+40=140.
                        mWindowLp.x = initialX + (int) (event.getRawX() - initialTouchX);
                        mWindowLp.y = initialY + (int) (event.getRawY() - initialTouchY);
                        playerWindowManager.updateViewLayout(Instance, mWindowLp);
                        break;
                }
                // Consumes every event so the frame keeps receiving the whole gesture.
                return true;
            }
        });

        floatingBind.miniPlayerClose.setOnClickListener(view ->
                closePlayer());

        floatingBind.miniPlayerReturn.setOnClickListener(view ->
                returnApplication());
    }

    /*
     * FloatingPlayer#initPlayer
     * ExoPlayerManager 플레이어를 playerview에 연결
     *
     */
    private void initPlayer() {
        // Detaches any current player from the view before attaching the shared player. The method
        // is called again from show.
        floatingBind.miniPlayerView.setPlayer(null);
        floatingBind.miniPlayerView.setPlayer(GlobalApplication.exoPlayerManager().getPlayerView().getPlayer());
    }

    /*
     * FloatingPlayer#show
     * floating player window 보기
     *
     */
    public void show() {
        // Calling show again while the window is shown does nothing.
        if (isShow) {
            return;
        }
        isShow = true;

        // From Android O onward, an overlay window must use TYPE_APPLICATION_OVERLAY. Older
        // versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWindowLp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            mWindowLp = new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_PHONE);
        }

        mWindowLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mWindowLp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Because the window is not focusable, key input still goes to whatever is behind the
        // overlay.
        mWindowLp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;

        // Stored for hide and the touch handler, which both need the same manager that added the
        // view.
        playerWindowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        // view init
        init();
        // Needs the overlay permission on the device; addView adds the static Instance with the
        // params built above.
        playerWindowManager.addView(Instance, mWindowLp);
    }

    /*
     * FloatingPlayer#hide
     * floating player window 감추기
     *
     */
    public void hide() {
        // Only acts while the window is shown, so repeated calls are harmless.
        if (isShow) {
            playerWindowManager.removeView(Instance);
            isShow = false;
            // Clearing the singleton means the next getInstance builds a fresh view tree.
            Instance = null;
        }
    }

    /*
     * FloatingPlayer#returnApplication
     * 강제 Application 호출
     *
     */
    public void returnApplication() {
        // Builds the launcher intent for the app's own package to bring it back to the front.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("io.lanrilix.streamy");
        getContext().startActivity(intent);
    }

    /*
     * FloatingPlayer#closePlayer
     * 플레이어 window 및 플레이어 종료
     *
     */
    public void closePlayer() {
        // Stops the player only when the shared manager exists, passing its current playing state.
        // The window is hidden either way.
        if (!ObjectUtils.isEmpty(GlobalApplication.exoPlayerManager())) {
            GlobalApplication.exoPlayerManager().stopPlayer(GlobalApplication.exoPlayerManager().isPlayerPlaying());
        }
        hide();
    }
}
