/*
 * Exposes the color chooser builder to B4A code as a chained object. Initialize creates the
 * underlying builder for the current activity, and each setter forwards one option and returns
 * this. Build or Show then turns the configured builder into a ColorChooserDialogWrapper that
 * shares the same BA. Button labels are given as string resource names and resolved to ids on each
 * call. Initialize must run first, because every other method uses mBuilder.
 */
package de.qualalor.materialdialogs;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BA.ActivityObject;
import anywheresoftware.b4a.BA.ShortName;
import anywheresoftware.b4a.objects.R;

import com.afollestad.materialdialogs.Theme;
import com.afollestad.materialdialogs.color.ColorChooserDialog;

@ShortName("ColorChooserDialogBuilder")
@ActivityObject
public class ColorChooserDialogBuilderWrapper {
    /**
     * Passed on to each dialog wrapper so that its Show can reach the activity again.
     */
    private BA mBa;
    private String mEventName;

    /**
     * Null until Initialize runs; the setters change this one builder in place, so options
     * accumulate across calls.
     */
    private ColorChooserDialog.Builder mBuilder;

    public final static Theme THEME_DARK = Theme.DARK;
    public final static Theme THEME_LIGHT = Theme.LIGHT;

    public void Initialize(BA ba) {
        mBa = ba;
        // The cast throws ClassCastException when the activity is not a MaterialDialogsActivity;
        // the title is always the color_palette string.
        mBuilder = new ColorChooserDialog.Builder((MaterialDialogsActivity) ba.activity,
            R.string.color_palette);
    }

    public ColorChooserDialogBuilderWrapper CancelButtonRes(String StringResourceName) {
        // getIdentifier searches the app's string resources and returns 0 for an unknown name, so
        // a misspelt name raises no error here.
        mBuilder.cancelButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public ColorChooserDialogBuilderWrapper BackButtonRes(String StringResourceName) {
        mBuilder.backButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public ColorChooserDialogBuilderWrapper CustomButtonRes(String StringResourceName) {
        mBuilder.customButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public ColorChooserDialogBuilderWrapper DoneButtonRes(String StringResourceName) {
        mBuilder.doneButton(BA.applicationContext.getResources().getIdentifier(StringResourceName, "string", BA.packageName));
        return this;
    }

    public ColorChooserDialogBuilderWrapper AccentMode(Boolean AccentMode) {
        mBuilder.accentMode(AccentMode);
        return this;
    }

    public ColorChooserDialogBuilderWrapper Theme(Theme Theme) {
        mBuilder.theme(Theme);
        return this;
    }

    public ColorChooserDialogBuilderWrapper PreSelect(int Color) {
        mBuilder.preselect(Color);
        return this;
    }

    public ColorChooserDialogBuilderWrapper DynamicButtonColor(Boolean Enable) {
        mBuilder.dynamicButtonColor(Enable);
        return this;
    }

    public ColorChooserDialogBuilderWrapper AllowUserColorInput(Boolean Enable) {
        mBuilder.allowUserColorInput(Enable);
        return this;
    }

    public ColorChooserDialogBuilderWrapper AllowUserColorInputAlpha(Boolean Enable) {
        mBuilder.allowUserColorInputAlpha(Enable);
        return this;
    }

    /**
     * Both arrays go to the builder as given, with no length check on this side.
     */
    public ColorChooserDialogBuilderWrapper CustomColors(int[] PrimaryColors, int[][] SubColors) {
        mBuilder.customColors(PrimaryColors, SubColors);
        return this;
    }

    public ColorChooserDialogWrapper Build() {

        // Each call wraps the builder's result in a new wrapper carrying the same BA.
        return new ColorChooserDialogWrapper(mBuilder.build(), mBa);
    }

    public ColorChooserDialogWrapper Show() {
        return new ColorChooserDialogWrapper(mBuilder.show(), mBa);
    }
}
