/*
 * Robolectric tests that build MainActivity through a fresh UiProbe for each test and check the
 * main screen by its visible texts and exact button labels. Each test acts as a user would, by
 * clicking or sending typed text. It then reads back either the screen or the host's state flows
 * and the speech engine's mode.
 */
package tech.welvaria.kate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ModelCatalog;
import unnamed.SpeechState;
import unnamed.VoiceMode;
import unnamed.VoiceSession;

/** The main screen MainActivity hosts: chat state, TALK, typed text, DASH and the model setup. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final UiProbe ui = new UiProbe();

    @Test
    public void startShowsTheChatStateAndItsButtons() {
        assertTrue(ui.shows("KATE"));
        assertTrue(ui.shows("idle"));
        // Counting buttons with an exact label, rather than just finding one, also fails if the
        // same label is shown twice.
        assertEquals(1, ui.buttons("TALK"));
        assertEquals(1, ui.buttons("DASH"));
        assertEquals(1, ui.buttons("FINISH SETTING HER UP \u2192"));
        assertTrue(ui.texts().stream().anyMatch(t -> t instanceof EditText));
    }

    @Test
    public void talkStartsListening() {
        ui.click("TALK");
        assertEquals(SpeechState.LISTENING, ui.host.chat.getStatus().getValue());
        assertTrue(ui.shows("listening"));
        assertEquals(VoiceMode.CAPTURE, ((VoiceSession) ui.host.app.speechEngineLazy.getValue()).getMode().getValue());
    }

    @Test
    public void sendingTypedTextSubmitsItAndClearsTheField() throws Exception {
        // The first EditText in view-tree order is taken as the message field; the start test only
        // checks that at least one exists.
        EditText field = (EditText) ui.texts().stream().filter(t -> t instanceof EditText).findFirst().get();
        field.setText("what is on today");
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The echo line is polled with UiProbe.await, which idles the main looper up to 200 times
        // 25 ms apart, because a single idle pass may not be enough for it to appear.
        ui.await(() -> ui.shows("you: what is on today"));
        assertEquals("", field.getText().toString());
    }

    @Test
    public void setupShowsEachGroupsStatusesAndDoneReturns() {
        ui.click("FINISH SETTING HER UP \u2192");
        assertTrue(ui.shows("EARS") && ui.shows("VOICE") && ui.shows("BRAIN"));
        assertTrue(ui.shows(ModelCatalog.EARS_MODEL_2.id + " \u2014 missing"));
        assertEquals(3, ui.buttons("GET"));
        ui.click("DONE \u2014 TALK TO HER");
        assertTrue(ui.shows("KATE"));
        // UiProbe.shows ignores visibility, so this passes only if the setup views have left the
        // view tree, not merely been hidden.
        assertFalse(ui.shows("EARS"));
    }
}
