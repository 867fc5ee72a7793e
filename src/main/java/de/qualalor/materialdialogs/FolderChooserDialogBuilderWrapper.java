/*
 * Configures folder chooser dialogs for B4A code. Initialize creates the builder for the current
 * activity, and each setter forwards one option and returns this for chaining. Build or Show wraps
 * the result in a FolderChooserDialogWrapper that shares the same BA. Button labels are passed as
 * string resource names and resolved to ids on each call, so Initialize must come before any
 * setter.
 */
package de.qualalor.materialdialogs;

import android.support.annotation.Nullable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;

import com.afollestad.materialdialogs.folderselector.FolderChooserDialog;

@ShortName("FolderChooserDialogBuilder")
@ActivityObject
public class FolderChooserDialogBuilderWrapper {
    private BA mBa;
    private String mEventName;

    private FolderChooserDialog.Builder mBuilder;

    public void Initialize(BA ba) {
        mBa = ba;
        // Throws ClassCastException if the activity is not a MaterialDialogsActivity.
        mBuilder = new FolderChooserDialog.Builder((MaterialDialogsActivity) ba.activity);

    }

    public FolderChooserDialogBuilderWrapper CancelButtonRes(String StringResourceName) {
        mBuilder.cancelButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public FolderChooserDialogBuilderWrapper ChooseButtonRes(String StringResourceName) {
        mBuilder.chooseButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public FolderChooserDialogBuilderWrapper GoUpLabel(String GoUpLabel) {
        mBuilder.goUpLabel(GoUpLabel);
        return this;
    }

    public FolderChooserDialogBuilderWrapper AllowNewFolder(Boolean Allow, String StringResourceName) {
        // The resource name is resolved even when Allow is false, and an unknown name yields id 0.
        mBuilder.allowNewFolder(Allow, BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public FolderChooserDialogBuilderWrapper InitialPath(@Nullable String path) {
        mBuilder.initialPath(path);
        return this;
    }

    public FolderChooserDialogBuilderWrapper Tag(@Nullable String tag) {
        mBuilder.tag(tag);
        return this;
    }

    public FolderChooserDialogWrapper Build() {

        return new FolderChooserDialogWrapper(mBuilder.build(), mBa);
    }

    public FolderChooserDialogWrapper Show() {

        return new FolderChooserDialogWrapper(mBuilder.show(), mBa);
    }
}
