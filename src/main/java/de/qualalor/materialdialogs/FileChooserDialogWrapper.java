/*
 * Wraps a built file chooser with the BA it came from, so B4A code can show it on that activity,
 * dismiss it, and read back its initial path and tag.
 */
package de.qualalor.materialdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.Hide;
import anywheresoftware.b4a.BA.ShortName;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;

@ShortName("FileChooserDialog")
public class FileChooserDialogWrapper {

    @Hide
    public FileChooserDialog mDialog;
    private BA mBa;

    public FileChooserDialogWrapper(FileChooserDialog dialog, BA ba) {
        mDialog = dialog;
        mBa = ba;
    }

    public void Show() {
        mDialog.show((MaterialDialogsActivity) mBa.activity);
    }

    public String getInitialPath() {
        return mDialog.getInitialPath();
    }

    public void Dismiss() {
        mDialog.dismiss();
    }

    public String getTag() {
        return mDialog.getTag();
    }
}
