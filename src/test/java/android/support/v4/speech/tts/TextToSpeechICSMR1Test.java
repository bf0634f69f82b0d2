/*
 * Under Robolectric, checks that one listener set through TextToSpeechICSMR1 gets start and done
 * for a spoken utterance, and then an error pushed into the platform listener, in that order.
 */
package android.support.v4.speech.tts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechICSMR1Test {

	@Test
	public void utteranceEventsReachTheListener() {
		final List<String> events = new ArrayList<String>();
		TextToSpeech tts = new TextToSpeech(RuntimeEnvironment.getApplication(), null);
		TextToSpeechICSMR1.setUtteranceProgressListener(tts, new UtteranceProgressListenerICSMR1() {
			public void onStart(String id) { events.add("start " + id); }
			public void onDone(String id) { events.add("done " + id); }
			public void onError(String id) { events.add("error " + id); }
		});

		tts.speak("hi", TextToSpeech.QUEUE_FLUSH, null, "u1");
		// Idling the main looper runs any callbacks speak posted there, so u1's events are
		// recorded before u2's error.
		shadowOf(Looper.getMainLooper()).idle();
		// The listener the shadow reports as installed is the UtteranceProgressForwarder, so this
		// checks that onError is forwarded.
		shadowOf(tts).getUtteranceProgressListener().onError("u2");

		// The expected order is start u1, done u1, error u2.
		assertEquals("[start u1, done u1, error u2]", events.toString());
	}
}
