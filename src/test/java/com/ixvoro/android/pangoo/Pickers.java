package com.ixvoro.android.pangoo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;

import org.robolectric.shadows.ShadowDialog;

/**
 * Answers the picker dialogs (date and option pickers) and hands a picked site back to its caller.
 */
public final class Pickers {

    private Pickers() {
    }

    /** Sets the date picker dialog shown last to the given day and confirms it. */
    public static void date(int year, int month, int day) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = Screens.find(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(year, month - 1, day);
        confirm();
    }

    /** Confirms the picker dialog shown last with its current choice. */
    public static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(50);
    }

    /** Waits for a picker dialog to show (a loading indicator may show before it). */
    public static void waitForDialog() {
        for (int i = 0; i < 600 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()); i++) {
            Screens.idle(50);
        }
    }

    /** Hands the result the finished {@code picker} set back to {@code caller}, as the system does. */
    public static void returnResult(Activity picker, Activity caller) {
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(),
                shadowOf(picker).getResultIntent());
        Screens.idle(50);
    }
}
