/*
 * Hosts the three choosers and turns each of their callbacks into a B4A event carrying a dialog
 * wrapper and the picked value. onCreate must run first, because every callback goes through the
 * BA created there. The dialogs reach these callbacks by casting the activity they were shown
 * with.
 */
package de.qualalor.materialdialogs;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

import com.afollestad.materialdialogs.color.ColorChooserDialog;
import com.afollestad.materialdialogs.folderselector.*;

import java.io.File;

/** A B4A app extends this activity to host the dialogs: each pick raises an event. */
public class MaterialDialogsActivity extends Activity implements ColorChooserDialog.ColorCallback,
        FileChooserDialog.FileCallback, FolderChooserDialog.FolderCallback {
    private BA mBa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBa = new BA(this);
    }

    @Override
    public void onColorSelection(ColorChooserDialog dialog, int color) {
        // The color is passed as its int ARGB value.
        mBa.raiseEvent(this, "colorchooser_colorselected", new ColorChooserDialogWrapper(dialog, mBa), color);
    }

    @Override
    public void onFileSelection(FileChooserDialog dialog, File file) {
        // Files and folders are passed as path strings, not File objects.
        mBa.raiseEvent(this, "filechooser_fileselected", new FileChooserDialogWrapper(dialog, mBa), file.getPath());
    }

    @Override
    public void onFolderSelection(FolderChooserDialog dialog, File folder) {
        mBa.raiseEvent(this, "folderchooser_folderselected", new FolderChooserDialogWrapper(dialog, mBa), folder.getPath());
    }
}
