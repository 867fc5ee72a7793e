/*
 * Lists one folder at a time in an AlertDialog and walks the tree until a subclass's deliver()
 * receives a pick. show() builds the dialog and wires item clicks and the optional new-folder
 * button. list() rebuilds mEntries and the adapter for each folder and records it in mFolder,
 * which the choose button and the new-folder action reuse. Subclasses choose which plain files
 * appear by overriding accept(), whose base version admits none. They also supply the generic
 * Builder's build().
 */
package com.afollestad.materialdialogs.folderselector;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Environment;
import android.widget.*;

import anywheresoftware.b4a.objects.R;

import java.io.File;
import java.util.*;

/** The listing that both choosers share; a label of 0 hides its button. */
abstract class ChooserDialog {
    final Builder<?, ?> mBuilder;
    final File mInitial;
    private final List<File> mEntries = new ArrayList<>();
    private File mFolder;
    Activity mActivity;
    private AlertDialog mDialog;

    ChooserDialog(Builder<?, ?> b) {
        mBuilder = b;
        // With no initial path, listing starts at external storage.
        mInitial = b.mInitialPath != null ? new File(b.mInitialPath).getAbsoluteFile()
                : Environment.getExternalStorageDirectory();
    }

    boolean accept(File file) {
        return false;
    }

    abstract void deliver(File file);

    public void show(Activity activity) {
        Builder<?, ?> b = mBuilder;
        mActivity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(mInitial.getPath())
                .setItems(new String[0], null).setNegativeButton(b.mCancel != 0 ? b.mCancel : R.string.md_cancel, null);
        // This delivers the folder currently listed, not a tapped entry.
        if (b.mChoose != 0) builder.setPositiveButton(b.mChoose, (dialog, which) -> deliver(mFolder));
        if (b.mNewFolder != 0) builder.setNeutralButton(b.mNewFolder, null);
        mDialog = builder.show();
        // Position 0 is the parent entry when one exists, so tapping it goes up, because a parent
        // is a directory.
        mDialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            File entry = mEntries.get(position);
            if (entry.isDirectory()) list(entry); else deliver(entry);
        });
        // A listener set after show() bypasses the auto-dismiss, so the listing stays open while
        // the name prompt appears.
        mDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(v -> {
            EditText name = new EditText(mDialog.getContext());
            new AlertDialog.Builder(mDialog.getContext()).setTitle(b.mNewFolder).setView(name)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        new File(mFolder, name.getText().toString()).mkdir(); // an empty name is mFolder
                        list(mFolder);
                    }).show();
        });
        list(mInitial);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public String getTag() {
        return mBuilder.mTag;
    }

    private void list(File folder) {
        mFolder = folder;
        mDialog.setTitle(folder.getPath());
        File parent = folder.getParentFile();
        mEntries.clear();
        if (parent != null) mEntries.add(parent);
        // Folders are always kept; plain files only when accept() agrees. listFiles gives null for
        // an unreadable folder, leaving just the up entry.
        File[] files = folder.listFiles(file -> file.isDirectory() || accept(file));
        if (files != null) {
            // Boolean ordering puts false first, so folders come before files, then names in
            // case-sensitive order.
            Arrays.sort(files, Comparator.comparing(File::isFile).thenComparing(File::getName));
            mEntries.addAll(Arrays.asList(files));
        }
        String up = mBuilder.mGoUp != null ? mBuilder.mGoUp : mActivity.getString(R.string.md_go_up);
        List<String> names = new ArrayList<>();
        // Only the parent is relabelled; the test shows it as "...".
        for (File entry : mEntries) names.add(entry.equals(parent) ? up : entry.getName());
        mDialog.getListView().setAdapter(new ArrayAdapter<>(mDialog.getContext(), android.R.layout.simple_list_item_1, names));
    }

    /**
     * The self-typed B lets the shared setters return the concrete builder for chaining.
     */
    abstract static class Builder<B extends Builder<B, D>, D extends ChooserDialog> {
        final Activity mActivity;
        String mInitialPath, mTag, mGoUp, mMimeType;
        /**
         * An empty array means no extension filter.
         */
        String[] mExtensions = {};
        int mCancel, mChoose, mNewFolder;

        Builder(Activity activity) {
            mActivity = activity;
        }

        public B cancelButton(int label) { mCancel = label; return (B) this; }
        public B initialPath(String path) { mInitialPath = path; return (B) this; }
        public B tag(String tag) { mTag = tag; return (B) this; }
        public B goUpLabel(String label) { mGoUp = label; return (B) this; }

        public abstract D build();

        public D show() {
            D dialog = build();
            dialog.show(mActivity);
            return dialog;
        }
    }
}
