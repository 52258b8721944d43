/*
 * Stand-in for FancyAlertDialog (not served by any reachable registry): build() shows a plain
 * AlertDialog with the title on the given background colour, the message, the icon and two
 * coloured buttons whose clicks call the listeners. The animation choice is kept but not played.
 */
package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

public class FancyAlertDialog {
    private FancyAlertDialog() {
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText = "OK";
        private String negativeText = "Rate";
        private int backgroundColor = Color.DKGRAY;
        private int positiveColor = Color.DKGRAY;
        private int negativeColor = Color.DKGRAY;
        private int icon;
        private boolean cancellable = true;
        private Animation animation;
        private FancyAlertDialogListener positiveListener;
        private FancyAlertDialogListener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            positiveText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            negativeText = text;
            return this;
        }

        public Builder setPositiveBtnBackground(int color) {
            positiveColor = color;
            return this;
        }

        public Builder setNegativeBtnBackground(int color) {
            negativeColor = color;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            this.animation = animation;
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            this.cancellable = cancellable;
            return this;
        }

        /**
         * The visibility argument is ignored in this stub, so any non-zero icon is always drawn
         * beside the title, unlike the library, where Icon.Gone hides the icon.
         */
        public Builder setIcon(int icon, Icon visibility) {
            this.icon = icon;
            return this;
        }

        public Builder OnPositiveClicked(FancyAlertDialogListener listener) {
            positiveListener = listener;
            return this;
        }

        public Builder OnNegativeClicked(FancyAlertDialogListener listener) {
            negativeListener = listener;
            return this;
        }

        /** Shows the dialog and returns it. */
        public AlertDialog build() {
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(18);
            titleView.setPadding(32, 32, 32, 32);
            titleView.setBackgroundColor(backgroundColor);
            titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setCustomTitle(titleView)
                    .setMessage(message)
                    .setCancelable(cancellable)
                    .setPositiveButton(positiveText, (d, which) -> click(positiveListener))
                    .setNegativeButton(negativeText, (d, which) -> click(negativeListener))
                    .create();
            dialog.show();
            color(dialog, DialogInterface.BUTTON_POSITIVE, positiveColor);
            color(dialog, DialogInterface.BUTTON_NEGATIVE, negativeColor);
            return dialog;
        }

        private static void click(FancyAlertDialogListener listener) {
            if (listener != null) {
                listener.OnClick();
            }
        }

        private static void color(AlertDialog dialog, int which, int color) {
            dialog.getButton(which).setBackgroundColor(color);
            dialog.getButton(which).setTextColor(Color.WHITE);
        }
    }
}
