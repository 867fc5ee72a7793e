/*
 * Builds file chooser dialogs for B4A code in the same chained style as the other builders.
 * Initialize creates the builder for the current activity and sets a catch-all MIME type. The
 * setters forward options and return this, and Build or Show hands the result to a
 * FileChooserDialogWrapper. ExtensionsFilter converts a B4A List into the string array the builder
 * takes.
 */
package de.qualalor.materialdialogs;

import android.support.annotation.Nullable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.collections.List;

import com.afollestad.materialdialogs.folderselector.FileChooserDialog;

@ShortName("FileChooserDialogBuilder")
@ActivityObject
public class FileChooserDialogBuilderWrapper {
    private BA mBa;

    private FileChooserDialog.Builder mBuilder;

    public void Initialize(BA ba) {
        mBa = ba;
        mBuilder = new FileChooserDialog.Builder((MaterialDialogsActivity) ba.activity);
        mBuilder.mimeType("*/*");
    }

    public FileChooserDialogBuilderWrapper CancelButtonRes(String StringResourceName) {
        mBuilder.cancelButton(
                BA.applicationContext.getResources().getIdentifier(StringResourceName, "string",
                        BA.packageName));
        return this;
    }

    public FileChooserDialogBuilderWrapper InitialPath(@Nullable String path) {
        mBuilder.initialPath(path);
        return this;
    }

    public FileChooserDialogBuilderWrapper Tag(@Nullable String tag) {
        mBuilder.tag(tag);
        return this;
    }

    public FileChooserDialogBuilderWrapper MimeType(@Nullable String mimeType) {
        mBuilder.mimeType(mimeType);
        return this;
    }

    public FileChooserDialogBuilderWrapper GoUp(String GoUpLabel) {
        mBuilder.goUpLabel(GoUpLabel);
        return this;
    }

    public FileChooserDialogBuilderWrapper ExtensionsFilter(List Extensions) {
        // Each item becomes text through String.valueOf, so a list holding "mp3" and 4 gives
        // {"mp3", "4"}, and an empty list gives an empty array.
        String[] ext = new String[Extensions.getSize()];
        for (int i = 0; i < Extensions.getSize(); ++i) {
            ext[i] = String.valueOf(Extensions.Get(i));
        }
        mBuilder.extensionsFilter(ext);
        return this;
    }

    public FileChooserDialogWrapper Build() {
        return new FileChooserDialogWrapper(mBuilder.build(), mBa);
    }

    public FileChooserDialogWrapper Show() {
        return new FileChooserDialogWrapper(mBuilder.show(), mBa);
    }
}
