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
        List<TextView> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) {
            out.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    boolean shows(String text) {
        return texts().stream().anyMatch(t -> t.getText().toString().equals(text));
    }

    long buttons(String label) {
        return texts().stream().filter(t -> t instanceof Button && t.getText().toString().equals(label)).count();
    }

    void click(String label) {
        texts().stream().filter(t -> t instanceof Button && t.getText().toString().equals(label)).findFirst()
                .orElseThrow(() -> new AssertionError("no button " + label)).performClick();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
