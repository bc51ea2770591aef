/*
 * Single-method callback whose implementers receive a no-argument dialogDissmiss notification.
 */
package io.lanrilix.streamy.util.dialog;

public interface BottomSheetDissmissListener {
    void dialogDissmiss();
}
