/*
 * Test helper that builds one MainActivity per instance and finds views by walking its window's
 * view tree. Reads match exact text. click performs the first button with a label and idles the
 * main looper. await polls a condition while idling.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import unnamed.CoroutineHost;

/** Drives MainActivity's screen as a user would: reads its texts and clicks its buttons. */
final class UiProbe {
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    final CoroutineHost host = (CoroutineHost) activity.viewModel.getValue();

    List<TextView> texts() {
        return views(TextView.class);
    }

    <T> List<T> views(Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    /**
     * Unlike StartTest.print, visibility is not checked, so hidden views count too; a matching
     * view is not searched inside.
     */
    private static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.getText().toString().equals(text));
    }

    long buttons(String label) {
        // Returns a count rather than a boolean so tests can demand exactly one button with a
        // label.
        return texts().stream().filter(t -> t instanceof Button && t.getText().toString().equals(label)).count();
    }

    void click(String label) {
        // Only the first match in tree order is clicked; a missing label fails with an
        // AssertionError that names it.
        texts().stream().filter(t -> t instanceof Button && t.getText().toString().equals(label)).findFirst()
                .orElseThrow(() -> new AssertionError("no button " + label)).performClick();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        // At most 200 tries 25 ms apart, about 5 s, then one last check whose failure fails the
        // test.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
