/*
 * Pairs a dialog produced by ColorChooserDialogBuilderWrapper with the BA it was built with, so
 * B4A code can show it on that activity, dismiss it or read its accent mode.
 */
package de.qualalor.materialdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ShortName;

import com.afollestad.materialdialogs.color.ColorChooserDialog;

@ShortName("ColorChooserDialog")
public class ColorChooserDialogWrapper {

    private ColorChooserDialog mDialog;
    private BA mBa;

    public ColorChooserDialogWrapper(ColorChooserDialog dialog, BA ba) {
        mDialog = dialog;
        mBa = ba;
    }

    public void Show() {
        mDialog.show((MaterialDialogsActivity) mBa.activity);
    }

    public void Dismiss() {
        mDialog.dismiss();
    }

    public Boolean IsAccentMode(){
        return mDialog.isAccentMode();
    }
}
