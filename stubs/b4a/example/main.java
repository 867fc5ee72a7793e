// Stand-in for the activity that B4A compiles from a short example app, with three event subs.
package b4a.example;

import android.os.Bundle;
import android.widget.*;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import de.qualalor.materialdialogs.*;

public class main extends MaterialDialogsActivity {
    public TextView _label;
    private BA mBa;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBa = new BA(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (String name : new String[]{"Color", "File", "Folder"}) {
            Button button = new Button(this);
            button.setText(name);
            button.setOnClickListener(v -> mBa.raiseEvent(v, "btn" + name + "_click"));
            layout.addView(button);
        }
        layout.addView(_label = new TextView(this));
        setContentView(layout);
    }

    public void _btncolor_click() {
        ColorChooserDialogBuilderWrapper builder = new ColorChooserDialogBuilderWrapper();
        builder.Initialize(mBa);
        builder.AllowUserColorInput(true)
                .CustomColors(new int[]{0xFFF44336, 0xFF2196F3}, new int[][]{{0xFFFFCDD2, 0xFFF44336, 0xFFB71C1C}, null}).Show();
    }

    public void _btnfile_click() {
        List extensions = new List();
        extensions.Initialize();
        extensions.Add("txt");
        FileChooserDialogBuilderWrapper builder = new FileChooserDialogBuilderWrapper();
        builder.Initialize(mBa);
        builder.InitialPath(getFilesDir().getPath()).Tag("file").ExtensionsFilter(extensions).Show();
    }

    public void _btnfolder_click() {
        FolderChooserDialogBuilderWrapper builder = new FolderChooserDialogBuilderWrapper();
        builder.Initialize(mBa);
        builder.InitialPath(getFilesDir().getPath()).Tag("folder").AllowNewFolder(true, "md_new_folder").Show();
    }

    public void _colorchooser_colorselected(ColorChooserDialogWrapper Dialog, int Color) {
        _label.setText(String.format("#%08X", Color));
    }

    public void _filechooser_fileselected(FileChooserDialogWrapper Dialog, String Path) {
        _label.setText(Dialog.getTag() + ": " + Path);
    }

    public void _folderchooser_folderselected(FolderChooserDialogWrapper Dialog, String Path) {
        _label.setText(Dialog.getTag() + ": " + Path);
    }
}
