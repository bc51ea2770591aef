/*
 * Shows a network notice in a frameless dialog with a single button that dismisses it. A tap
 * outside also dismisses it. The button is wired in onCreateView once the layout has been
 * inflated.
 */
package io.lanrilix.streamy.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import io.lanrilix.streamy.R;

public class NetworkNoticeDialog extends DialogFragment {
    public Button dialogWifiOk;

    public static NetworkNoticeDialog newInstance() {
        return new NetworkNoticeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With theme 0 the framework picks a suitable theme for the no-frame style, so the layout
        // supplies its own frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_wifi_caution, container, false);
        getDialog().setCanceledOnTouchOutside(true);

        dialogWifiOk = view.findViewById(R.id.dialog_wifi_ok);

        // Must follow the findViewById above, because dialogWifiOk is null until then.
        dismissButton();

        return view;
    }


    public void dismissButton() {
        dialogWifiOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
