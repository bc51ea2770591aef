package io.lanrilix.streamy;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import io.lanrilix.streamy.databinding.ActivityBatterySaveBinding;

/**
 * 배터리 절약 모드 작동 시
 * 실행되는 Activity 입니다.
 */
public class BatterySaveActivity extends AppCompatActivity {
    public ActivityBatterySaveBinding batterySaveActivityBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        batterySaveActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_battery_save);

        WindowManager.LayoutParams lpWindow = getWindow().getAttributes();
        // BRIGHTNESS_OVERRIDE_OFF dims this window to its lowest level, while keep-screen-on stops
        // the device from sleeping, so the screen stays on but dark.
        lpWindow.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Edits to lpWindow take effect only once written back here.
        getWindow().setAttributes(lpWindow);

        clickEventController();
    }

    public void clickEventController()
    {
        // A tap anywhere on the frame leaves battery save.
        batterySaveActivityBinding.batterySaveMainFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
    }
}
