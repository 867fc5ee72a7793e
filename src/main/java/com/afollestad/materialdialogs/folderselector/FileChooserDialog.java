package com.afollestad.materialdialogs.folderselector;

import android.app.Activity;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Arrays;

/**
 * Picks a single file: accept() admits plain files by MIME type and extension, and a tap on a file
 * hands it to the activity's FileCallback and closes the dialog. There is no choose button,
 * because its label stays 0.
 */
public class FileChooserDialog extends ChooserDialog {
    public interface FileCallback {
        void onFileSelection(FileChooserDialog dialog, File file);
    }

    private FileChooserDialog(Builder builder) {
        super(builder);
    }

    public String getInitialPath() {
        return mInitial.getPath();
    }

    @Override
    boolean accept(File file) {
        String type = mBuilder.mMimeType, name = file.getName();
        // A name without a dot, such as "txt", has an empty extension and so fails any extension
        // filter.
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        // An unknown extension gives the string "null", which matches no real type.
        String mime = "" + MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return (type == null || type.equals("*/*") || (type.endsWith("/*") ? mime.startsWith(type.substring(0, type.length() - 1)) : mime.equals(type)))
                && (mBuilder.mExtensions.length == 0 || Arrays.stream(mBuilder.mExtensions).anyMatch(extension::equalsIgnoreCase));
    }

    @Override
    void deliver(File file) {
        ((FileCallback) mActivity).onFileSelection(this, file);
        dismiss();
    }

    public static class Builder extends ChooserDialog.Builder<Builder, FileChooserDialog> {
        public Builder(Activity activity) {
            super(activity);
        }

        public Builder mimeType(String mimeType) { mMimeType = mimeType; return this; }
        public Builder extensionsFilter(String... extensions) { mExtensions = extensions; return this; }

        @Override
        public FileChooserDialog build() {
            return new FileChooserDialog(this);
        }
    }
}
