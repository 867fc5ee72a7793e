/*
 * Picks a folder. Since accept() is not overridden, only folders are listed, so taps always
 * navigate. The choose button, on by default, delivers the current folder to FolderCallback, and
 * AlertDialog dismisses after that listener.
 */
package com.afollestad.materialdialogs.folderselector;

import android.app.Activity;

import anywheresoftware.b4a.objects.R;

import java.io.File;

public class FolderChooserDialog extends ChooserDialog {
    public interface FolderCallback {
        void onFolderSelection(FolderChooserDialog dialog, File folder);
    }

    private FolderChooserDialog(Builder builder) {
        super(builder);
    }

    @Override
    void deliver(File folder) {
        ((FolderCallback) mActivity).onFolderSelection(this, folder);
    }

    public static class Builder extends ChooserDialog.Builder<Builder, FolderChooserDialog> {
        public Builder(Activity activity) {
            super(activity);
            mChoose = R.string.md_choose;
        }

        /**
         * A label of 0 keeps the default, so the choose button cannot be hidden.
         */
        public Builder chooseButton(int label) { if (label != 0) mChoose = label; return this; }

        public Builder allowNewFolder(boolean allow, int label) {
            // Disallowing hides the button with 0; allowing with label 0 uses the default label.
            mNewFolder = !allow ? 0 : label != 0 ? label : R.string.md_new_folder;
            return this;
        }

        @Override
        public FolderChooserDialog build() {
            return new FolderChooserDialog(this);
        }
    }
}
