/*
 * Pairs a built folder chooser with the BA it came from, so B4A code can show it on that activity,
 * dismiss it or read its tag.
 */
package de.qualalor.materialdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;

@ShortName("FolderChooserDialog")
public class FolderChooserDialogWrapper {

    @Hide
    public FolderChooserDialog mDialog;
    private BA mBa;

    public FolderChooserDialogWrapper(FolderChooserDialog dialog, BA ba) {
        mDialog = dialog;
        mBa = ba;
    }

    public void Show() {
        mDialog.show((MaterialDialogsActivity) mBa.activity);
    }

    public void Dismiss() {
        mDialog.dismiss();
    }

    public String getTag() {
        return mDialog.getTag();
    }

}
