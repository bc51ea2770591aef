/*
 * Shows a confirmation dialog before leaving the app: the cancel button only dismisses it, while
 * the OK button finishes the hosting activity. Both listeners are attached in onCreateView right
 * after their buttons are looked up, and a tap outside the dialog cancels it.
 */
package io.lanrilix.streamy.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import io.lanrilix.streamy.R;

import java.util.Objects;

public class ExitNoticeDialog extends DialogFragment {
    public Button dialogExitCancel, dialogExitOk;

    public static ExitNoticeDialog newInstance() {
        return new ExitNoticeDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_exit_caution, container, false);
        getDialog().setCanceledOnTouchOutside(true);

        dialogExitCancel = view.findViewById(R.id.dialog_exit_cancel);

        dialogExitOk = view.findViewById(R.id.dialog_exit_ok);

        // These must run after the findViewById calls above, because each one calls a method on
        // its button field.
        dismissButtonController();
        okButtonClickController();

        return view;
    }

    public void dismissButtonController() {
        dialogExitCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void okButtonClickController() {
        dialogExitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requireNonNull throws a NullPointerException if the fragment is already
                // detached, rather than silently skipping finish.
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }
}
