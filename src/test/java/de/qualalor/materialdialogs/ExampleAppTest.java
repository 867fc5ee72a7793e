/*
 * Drives the example activity under Robolectric, clicking its Color, File and Folder buttons and
 * checking the text each chooser's event writes into _label. The helpers open a dialog, click a
 * button and flush the main looper, reach the view given to setView, and tap list rows while
 * reading back their labels.
 */
package de.qualalor.materialdialogs;

import static android.app.AlertDialog.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.*;
import android.widget.*;

import b4a.example.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ExampleAppTest {
    private final main mApp = Robolectric.buildActivity(main.class).setup().get();
    private final File mDir = mApp.getFilesDir();

    private AlertDialog open(int button) {
        // Button index 0, 1 or 2 presses Color, File or Folder. A negative index just fetches the
        // newest dialog, such as the new-folder prompt.
        if (button >= 0) ((ViewGroup) mApp._label.getParent()).getChildAt(button).performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling runs work posted by the click, such as a dismiss, before asserting.
        ShadowLooper.idleMainLooper();
    }

    private static View content(AlertDialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    private static String tap(AlertDialog dialog, int position) {
        ListView list = dialog.getListView();
        if (position >= 0) list.performItemClick(null, position, 0);
        String items = "";
        // Each label is followed by a space, so two rows read "... sub ".
        for (int i = 0; i < list.getCount(); i++) items += list.getItemAtPosition(i) + " ";
        return items;
    }

    @Test
    public void colorButtonDeliversAPickedShadeAndATypedColour() {
        AlertDialog dialog = open(0);
        ViewGroup grid = (ViewGroup) content(dialog);
        // Swatch 0 has shades, so it opens row 0, where child 2 is 0xFFB71C1C.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        click(dialog, BUTTON_POSITIVE);
        assertEquals("#FFB71C1C", mApp._label.getText());
        dialog = open(0);
        click(dialog, BUTTON_NEUTRAL);
        EditText hex = (EditText) ((ViewGroup) content(dialog)).getChildAt(0);
        hex.setText("12AB3G");
        click(dialog, BUTTON_POSITIVE);
        assertNotNull(hex.getError());
        hex.setText("12ab34");
        click(dialog, BUTTON_POSITIVE);
        assertEquals("#FF12AB34", mApp._label.getText());
    }

    @Test
    public void fileButtonFiltersEntersGoesUpAndDeliversAFile() throws Exception {
        File sub = new File(mDir, "sub"), file = new File(sub, "a.TXT");
        sub.mkdir();
        file.createNewFile();
        new File(mDir, "b.png").createNewFile();
        new File(mDir, "txt").createNewFile();
        AlertDialog dialog = open(1);
        // Only "sub" is listed: "b.png" fails the extension filter and "txt" has no extension.
        assertEquals("... sub ", tap(dialog, -1));
        assertEquals("... a.TXT ", tap(dialog, 1));
        assertEquals("... sub ", tap(dialog, 0));
        tap(dialog, 1);
        tap(dialog, 1);
        assertEquals("file: " + file, mApp._label.getText());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void folderButtonMakesAFolderAndDeliversTheChosenOne() {
        AlertDialog dialog = open(2);
        click(dialog, BUTTON_NEUTRAL);
        ((EditText) content(open(-1))).setText("made");
        // The prompt is the newest dialog, so open(-1) reaches it again.
        click(open(-1), BUTTON_POSITIVE);
        assertEquals("... made ", tap(dialog, -1));
        // Row 1 enters "made", so the choose button delivers it.
        tap(dialog, 1);
        click(dialog, BUTTON_POSITIVE);
        assertEquals("folder: " + new File(mDir, "made"), mApp._label.getText());
    }
}
