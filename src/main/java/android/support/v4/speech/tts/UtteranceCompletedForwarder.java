package android.support.v4.speech.tts;

import android.speech.tts.TextToSpeech;

/**
 * Below level 15 only completion is reported; it is passed on to an UtteranceProgressListenerICSMR1
 * as done.
 */
class UtteranceCompletedForwarder implements TextToSpeech.OnUtteranceCompletedListener {
    private final UtteranceProgressListenerICSMR1 listener;

    UtteranceCompletedForwarder(UtteranceProgressListenerICSMR1 listener) {
        this.listener = listener;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        listener.onDone(utteranceId);
    }
}
