/*
 * Shows user messages in two forms: toasts built on the application-wide context, and styled
 * pop-up dialogs from the Nifty dialog library that share one blue fade-in look and run
 * caller-supplied jobs when a button is pressed. A nested DialogFragment wraps a plain support
 * AlertDialog, so it is shown through a fragment manager rather than directly on a Context.
 */
package com.ralmerex.app.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.gitonway.lee.niftymodaldialogeffects.lib.Effectstype;
import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.ralmerex.app.RalmerexApp;
import com.ralmerex.app.R;

public class DialogHelper {

    /**
     * Uses the global application context rather than a caller's, so toasts can be raised from
     * code that holds no Activity; the int overloads take a string resource id instead of literal
     * text.
     */
    public static void showLongToast(String msg) {
        Toast.makeText(RalmerexApp.globalContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showLongToast(int messageResource) {
        Toast.makeText(RalmerexApp.globalContext, messageResource, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(RalmerexApp.globalContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShortToast(int messageResource) {
        Toast.makeText(RalmerexApp.globalContext, messageResource, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a two-button dialog with 200 ms fade-in styling; tapping outside the dialog closes it
     * without running either job.
     */
    public static void showDialog(final Context context, String dialogTitle, String message, final String btnText1, final String btnText2, final Runnable job1, final Runnable job2) {
        final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(context);
        builder
                .withTitle(dialogTitle)
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FF2F9BDC")
                .withDuration(200)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(btnText1)
                .withButton2Text(btnText2)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(view -> {
                    // Either job may be null, in which case that button only closes the dialog.
                    if (job1 != null)
                        job1.run();
                    // Dismissal comes after the job here, so the dialog stays up while the job
                    // runs.
                    builder.dismiss();
                })
                .setButton2Click(view -> {
                    if (job2 != null)
                        job2.run();
                    builder.dismiss();
                })
                .show();
    }

    /**
     * Same styling as the two-button form, but with a single button that triggers one job.
     */
    public static void showDialog(final Context context, String dialogTitle, String message, final String btnText, final Runnable job) {
        final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(context);
        builder
                .withTitle(dialogTitle)
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FF2F9BDC")
                .withDuration(200)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(btnText)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(view -> {
                    // Here the dialog is dismissed first and the job runs afterwards, the reverse
                    // of the two-button form.
                    builder.dismiss();
                    job.run();
                })
                .show();
    }

    /**
     * Information-only variant: its single button does nothing but close the dialog.
     */
    public static void showDialog(Context context, String dialogTitle, String message, final String btnText) {
        final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(context);
        builder
                .withTitle(dialogTitle)
                .withTitleColor("#FFFFFF")
                .withDividerColor("#11000000")
                .withMessage(message)
                .withMessageColor("#FFFFFFFF")
                .withDialogColor("#FF2F9BDC")
                .withDuration(200)
                .withEffect(Effectstype.Fadein)
                .withButton1Text(btnText)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(view -> {
                    builder.dismiss();
                })
                .show();
    }

    /**
     * Shows the how-to-get-keys help, titled from a string resource, with its body inflated from
     * the dialog_scrolling_content layout.
     */
    public static class GetKeysAlertDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Dialog dialog = new AlertDialog.Builder(getActivity())
                    .setView(R.layout.dialog_scrolling_content)
                    .setTitle(getString(R.string.how_to_get_keys_title))
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        // Left empty because an AlertDialog button already dismisses the dialog
                        // when clicked, so the button needs only its label.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create();
            return dialog;
        }
    }

    /**
     * Fixed menu for a feed item whose content comes from the feed_item_dialog custom view; the Ok
     * button only closes the dialog.
     */
    public static void showFeedOptionsDialog(Context context) {
        final NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(context);
        builder
                .withTitle("Feed item menu")
                .withTitleColor("#FFFFFF")
                .withMessage("Choose action")
                .withMessageColor("#FFFFFFFF")
                .withDividerColor("#11000000")
                .withDialogColor("#FF2F9BDC")
                .withDuration(200)
                .withEffect(Effectstype.Fadein)
                .withButton1Text("Ok")
                .setCustomView(R.layout.feed_item_dialog, context)
                .isCancelableOnTouchOutside(true)
                .setButton1Click(view -> {
                    builder.dismiss();
                })
                .show();
    }

    public static void showDialog1(Fragment fragment) {
        GetKeysAlertDialogFragment dialog = new GetKeysAlertDialogFragment();
        // Shows through the given fragment's own manager with an empty tag; the fragment must be
        // attached, since getFragmentManager() returns null otherwise.
        dialog.show(fragment.getFragmentManager(), "");
    }


}
