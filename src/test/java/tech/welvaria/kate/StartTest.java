/*
 * Starts MainActivity the way the host does and prints the visible text and controls of its window
 * to standard output. The test fails if no button or input field is visible. The print walk
 * recurses over the view tree and leaves out hidden subtrees.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the host does and prints what the main screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndMainActivityStartAndShowControls() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs work posted during setup, so the printed tree includes views
        // added after onCreate.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getApplication() instanceof KateApplication);
        StringBuilder screen = new StringBuilder();
        int controls = print(activity.getWindow().getDecorView(), screen);
        System.out.println("== Kate main screen ==\n" + screen);
        assertTrue("no visible control on the main screen", controls > 0);
    }

    /** Appends each visible text and control, one a line; returns how many controls are visible. */
    static int print(View view, StringBuilder out) {
        // A hidden view returns 0 without visiting its children, so a whole hidden subtree is left
        // out and none of its controls count.
        if (view.getVisibility() != View.VISIBLE) return 0;
        int controls = 0;
        // Button and EditText are both TextViews, so they are tested first. A TextView with empty
        // text prints nothing.
        if (view instanceof Button) {
            out.append("[").append(((Button) view).getText()).append("]\n");
            controls++;
        } else if (view instanceof EditText) {
            out.append("<input: ").append(((EditText) view).getText()).append(">\n");
            controls++;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) controls += print(group.getChildAt(i), out);
        }
        return controls;
    }
}
