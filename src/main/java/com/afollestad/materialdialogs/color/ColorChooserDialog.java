/*
 * Shows a grid of color swatches in an AlertDialog, lets the user open a row of shades or type a
 * hex value, and reports the pick to the hosting activity. The Builder collects labels and flags,
 * the constructor settles the palette and starting selection, and show(Activity) creates the
 * window. After that, every click changes the shared fields mSelected, mLevel and mCustom and
 * calls refresh(), which rebuilds the grid from them. done() turns the selection, or the parsed
 * hex text, into the color passed to the activity's ColorCallback.
 */
package com.afollestad.materialdialogs.color;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.*;

import anywheresoftware.b4a.objects.R;

import com.afollestad.materialdialogs.Theme;

import java.util.stream.IntStream;

public class ColorChooserDialog {
    public interface ColorCallback {
        void onColorSelection(ColorChooserDialog dialog, int color);
    }

    private static final int[] PRIMARY = {0xFFF44336, 0xFF9C27B0, 0xFF2196F3, 0xFF4CAF50, 0xFFFF9800};
    private static final int[] ACCENT = {0xFFFF5252, 0xFFE040FB, 0xFF448AFF, 0xFF69F0AE, 0xFFFFAB40};

    private final Builder mBuilder;
    private final int[] mColors;
    private final int[][] mShades;
    /**
     * A value of -1 means the top-level palette is showing; otherwise it indexes mShades.
     */
    private int mSelected, mLevel = -1; // mLevel: the open shade level
    /**
     * When true, the hex field replaces the swatches.
     */
    private boolean mCustom;
    private Activity mActivity;
    private AlertDialog mDialog;
    private GridLayout mGrid;
    private EditText mHex;

    private ColorChooserDialog(Builder b) {
        mBuilder = b;
        // Custom colors take precedence over accentMode, which only switches between the two
        // built-in palettes.
        mColors = b.mColors != null ? b.mColors : b.mAccent ? ACCENT : PRIMARY;
        // Shades apply only when both custom arrays were given; otherwise every entry is null, so
        // no swatch opens a shade row.
        mShades = b.mColors != null && b.mSubColors != null ? b.mSubColors : new int[mColors.length][];
        mSelected = b.mPreselect != null ? b.mPreselect : mColors[0];
        // A preselected color found only among the shades opens its row, so it is shown with its
        // stroke. For example, with the test palette, 0xFFB71C1C is missing from the top row but
        // present in row 0, so mLevel becomes 0. The loop keeps the last matching row.
        boolean top = IntStream.of(mColors).anyMatch(c -> c == mSelected);
        for (int i = 0; !top && i < mShades.length; i++) {
            if (mShades[i] != null && IntStream.of(mShades[i]).anyMatch(c -> c == mSelected)) mLevel = i;
        }
    }

    public boolean isAccentMode() {
        return mBuilder.mAccent;
    }

    public void show(Activity activity) {
        Builder b = mBuilder;
        mActivity = activity;
        // A null theme falls to the light style, like LIGHT.
        mDialog = new AlertDialog.Builder(activity, b.mTheme == Theme.DARK ? android.R.style.Theme_Material_Dialog_Alert
                : android.R.style.Theme_Material_Light_Dialog_Alert).setTitle(b.mTitle)
                .setPositiveButton(b.mDone != 0 ? b.mDone : R.string.md_done, null)
                .setNegativeButton(b.mCancel != 0 ? b.mCancel : R.string.md_cancel, null)
                .setNeutralButton(R.string.md_custom, null).create();
        mDialog.setView(mGrid = new GridLayout(mDialog.getContext()));
        mGrid.setColumnCount(5);
        // Created once and re-added by refresh(), so typed text survives switching between the
        // grid and the hex view.
        mHex = new EditText(mGrid.getContext());
        mHex.setHint(b.mInputAlpha ? "AARRGGBB" : "RRGGBB");
        mDialog.show();
        // The buttons exist only once the dialog is shown. Replacing their listeners here bypasses
        // AlertDialog's automatic dismiss, so done() can keep the dialog open on bad input and the
        // neutral button can switch views. The negative button keeps the default dismiss.
        mDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> done());
        mDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            // From the top grid this opens the hex view. From the hex view or a shade row, both
            // flags reset, so the click acts as Back to the top palette.
            mCustom = !mCustom && mLevel < 0;
            mLevel = -1;
            refresh();
        });
        refresh();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    private void refresh() {
        Builder b = mBuilder;
        int[] colors = mLevel < 0 ? mColors : mShades[mLevel];
        // This is 48dp in pixels, for example 96 at density 2.
        int size = (int) (48 * mGrid.getResources().getDisplayMetrics().density);
        // This also detaches mHex, which is why it can be added again below.
        mGrid.removeAllViews();
        if (mCustom) mGrid.addView(mHex);
        for (int i = 0; !mCustom && i < colors.length; i++) {
            int color = colors[i], index = i;
            GradientDrawable swatch = new GradientDrawable();
            swatch.setColor(color);
            // The stroke is an eighth of the swatch, for example 12px at density 2.
            if (color == mSelected) swatch.setStroke(size / 8, 0xFF808080);
            View view = new View(mGrid.getContext());
            view.setBackground(swatch);
            view.setOnClickListener(v -> {
                mSelected = color;
                // Only a top-level swatch with shades opens a row; inside a row, a click just
                // changes the selection.
                if (mLevel < 0 && mShades[index] != null) mLevel = index;
                refresh();
            });
            mGrid.addView(view, size, size);
        }
        boolean back = mCustom || mLevel >= 0;
        Button neutral = mDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        neutral.setText(back ? (b.mBack != 0 ? b.mBack : R.string.md_back) : b.mCustom != 0 ? b.mCustom : R.string.md_custom);
        // At the top level the button is hidden unless user input is allowed, so Custom is offered
        // only with allowUserColorInput; as Back it always shows.
        neutral.setVisibility(back || b.mInput ? View.VISIBLE : View.GONE);
        // The constants run from BUTTON_NEUTRAL (-3) to BUTTON_POSITIVE (-1), so all three buttons
        // take the selected color.
        for (int which = AlertDialog.BUTTON_NEUTRAL; b.mDynamic && which <= AlertDialog.BUTTON_POSITIVE; which++) {
            mDialog.getButton(which).setTextColor(mSelected);
        }
    }

    private void done() {
        String hex = mHex.getText().toString(), format = mHex.getHint().toString();
        // The hint's length sets the required digit count, 6 or 8. Bad input sets an error showing
        // that format and leaves the dialog open.
        if (mCustom && !hex.matches("[0-9A-Fa-f]{" + format.length() + "}")) {
            mHex.setError(format);
            return;
        }
        // Long.parseLong accepts 8 digits above Integer.MAX_VALUE, and the cast keeps the low 32
        // bits. Without alpha input, the OR forces opacity, so "12ab34" becomes 0xFF12AB34. The
        // activity passed to show must implement ColorCallback, or the cast that follows throws.
        if (mCustom) mSelected = (int) Long.parseLong(hex, 16) | (mBuilder.mInputAlpha ? 0 : 0xFF000000);
        ((ColorCallback) mActivity).onColorSelection(this, mSelected);
        dismiss();
    }

    public static class Builder {
        final Activity mActivity;
        final int mTitle;
        /**
         * These are string resource ids; 0 means the library's default label.
         */
        int mCancel, mBack, mCustom, mDone;
        boolean mAccent, mDynamic, mInput, mInputAlpha;
        Theme mTheme;
        /**
         * Boxed so that null means no preselection, while 0 remains a usable color.
         */
        Integer mPreselect;
        int[] mColors;
        int[][] mSubColors;

        public Builder(Activity activity, int title) {
            mActivity = activity;
            mTitle = title;
        }

        public Builder cancelButton(int label) { mCancel = label; return this; }
        public Builder backButton(int label) { mBack = label; return this; }
        public Builder customButton(int label) { mCustom = label; return this; }
        public Builder doneButton(int label) { mDone = label; return this; }
        public Builder accentMode(boolean accent) { mAccent = accent; return this; }
        public Builder theme(Theme theme) { mTheme = theme; return this; }
        public Builder preselect(int color) { mPreselect = color; return this; }
        public Builder dynamicButtonColor(boolean enable) { mDynamic = enable; return this; }
        public Builder allowUserColorInput(boolean enable) { mInput = enable; return this; }
        public Builder allowUserColorInputAlpha(boolean enable) { mInputAlpha = enable; return this; }
        public Builder customColors(int[] colors, int[][] subColors) { mColors = colors; mSubColors = subColors; return this; }

        public ColorChooserDialog build() {
            return new ColorChooserDialog(this);
        }

        public ColorChooserDialog show() {
            ColorChooserDialog dialog = build();
            dialog.show(mActivity);
            return dialog;
        }
    }
}
