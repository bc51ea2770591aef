/*
 * Shows a one-button player guide in a frameless dialog and, once the fragment is destroyed,
 * records through SharedPreferenceManager that the guide was shown. The flag is written in
 * onDestroy and not in the button handler, so closing with the OK button and closing with a tap
 * outside both set it.
 */
package io.lanrilix.streamy.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import io.lanrilix.streamy.R;
import io.lanrilix.streamy.util.SharedPreferenceManager;

public class PlayerGuideDialog extends DialogFragment {
    public Button dialogPlayerGuideOk;

    public static PlayerGuideDialog newInstance() {
        return new PlayerGuideDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 lets the framework choose a theme that fits the no-frame style.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_player_guide, container, false);
        getDialog().setCanceledOnTouchOutside(true);

        dialogPlayerGuideOk = view.findViewById(R.id.dialog_player_guide_ok);

        dismissButton();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPreferenceManager.setPlayerGuide(true);
    }

    public void dismissButton() {
        dialogPlayerGuideOk.setOnClickListener(v -> dismiss());
    }
}
