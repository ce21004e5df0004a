/*
 * Stand-in for the material-dialogs library's MaterialDialog, which no registry here serves at the
 * API the app calls. A small working replacement on android.app.AlertDialog with only the Builder
 * members that the app calls: title, content, three buttons and their colours, typefaces,
 * cancelable, items from an array resource with single or multi choice, and the callbacks, which
 * run when their button is pressed (a list callback gets the chosen items on the positive button).
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's MaterialDialog, which is a Dialog, this object holds nothing and has no
 * methods. show returns it and callbacks receive it, but it cannot be dismissed or queried.
 */
public class MaterialDialog {

    private MaterialDialog() {
    }

    public abstract static class ButtonCallback {
        public void onPositive(MaterialDialog dialog) {
        }

        public void onNegative(MaterialDialog dialog) {
        }

        public void onNeutral(MaterialDialog dialog) {
        }
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    public static class Builder {
        private final Context context;
        private final MaterialDialog dialog = new MaterialDialog();
        private final AlertDialog.Builder builder;
        private Typeface titleFont, contentFont;
        private Integer titleColor, widgetColor;
        private final int[] buttonColors = new int[3];
        private ButtonCallback callback;
        private CharSequence[] items;
        private int selected = -1;
        private boolean[] checked;
        private ListCallbackSingleChoice singleChoice;
        private ListCallbackMultiChoice multiChoice;

        public Builder(Context context) {
            this.context = context;
            builder = new AlertDialog.Builder(context);
        }

        public Builder title(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder titleColorRes(int colorRes) {
            titleColor = context.getColor(colorRes);
            return this;
        }

        public Builder content(CharSequence content) {
            builder.setMessage(content);
            return this;
        }

        public Builder typeface(Typeface medium, Typeface regular) {
            titleFont = medium;
            contentFont = regular;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            return this;
        }

        public Builder positiveText(CharSequence text) {
            builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (singleChoice != null && selected >= 0)
                        singleChoice.onSelection(dialog, null, selected, items[selected]);
                    if (multiChoice != null) {
                        List<Integer> chosen = new ArrayList<Integer>();
                        List<CharSequence> texts = new ArrayList<CharSequence>();
                        for (int i = 0; i < checked.length; i++)
                            if (checked[i]) {
                                chosen.add(i);
                                texts.add(items[i]);
                            }
                        multiChoice.onSelection(dialog, chosen.toArray(new Integer[0]),
                                texts.toArray(new CharSequence[0]));
                    }
                    if (callback != null)
                        callback.onPositive(dialog);
                }
            });
            return this;
        }

        public Builder negativeText(CharSequence text) {
            builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (callback != null)
                        callback.onNegative(dialog);
                }
            });
            return this;
        }

        public Builder neutralText(CharSequence text) {
            builder.setNeutralButton(text, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (callback != null)
                        callback.onNeutral(dialog);
                }
            });
            return this;
        }

        public Builder positiveColorRes(int colorRes) {
            buttonColors[0] = colorRes;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            buttonColors[1] = colorRes;
            return this;
        }

        public Builder neutralColorRes(int colorRes) {
            buttonColors[2] = colorRes;
            return this;
        }

        public Builder widgetColor(int color) {
            widgetColor = color;
            return this;
        }

        public Builder callback(ButtonCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder items(int arrayRes) {
            items = context.getResources().getTextArray(arrayRes);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            selected = selectedIndex;
            singleChoice = callback;
            builder.setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    selected = which;
                }
            });
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            checked = new boolean[items.length];
            if (selectedIndices != null)
                for (Integer i : selectedIndices)
                    checked[i] = true;
            multiChoice = callback;
            builder.setMultiChoiceItems(items, checked, new DialogInterface.OnMultiChoiceClickListener() {
                @Override
                public void onClick(DialogInterface d, int which, boolean isChecked) {
                    checked[which] = isChecked;
                }
            });
            return this;
        }

        public MaterialDialog show() {
            AlertDialog alert = builder.show();
            int[] buttons = { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL };
            for (int i = 0; i < buttons.length; i++)
                if (buttonColors[i] != 0 && alert.getButton(buttons[i]) != null)
                    alert.getButton(buttons[i]).setTextColor(context.getColor(buttonColors[i]));
            TextView title = (TextView) alert.findViewById(
                    context.getResources().getIdentifier("alertTitle", "id", "android"));
            TextView message = (TextView) alert.findViewById(android.R.id.message);
            if (title != null && titleFont != null)
                title.setTypeface(titleFont);
            if (title != null && titleColor != null)
                title.setTextColor(titleColor);
            if (message != null && contentFont != null)
                message.setTypeface(contentFont);
            // widgetColor only tints the list selector at reduced alpha here, while the library
            // uses it to tint controls such as checkboxes and radio buttons.
            if (widgetColor != null && alert.getListView() != null)
                alert.getListView().setSelector(new ColorDrawable(widgetColor & 0x55FFFFFF));
            return dialog;
        }
    }
}
