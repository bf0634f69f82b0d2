/*
 * Adapts the platform's abstract UtteranceProgressListener to the library's interface. It passes
 * each of its three callbacks, with the same utterance id, to the wrapped listener.
 * TextToSpeechICSMR1 installs it from level 15.
 */
package android.support.v4.speech.tts;

import android.speech.tts.UtteranceProgressListener;

/**
 * Passes the progress events of level 15 and up on to an UtteranceProgressListenerICSMR1.
 */
class UtteranceProgressForwarder extends UtteranceProgressListener {
    private final UtteranceProgressListenerICSMR1 listener;

    UtteranceProgressForwarder(UtteranceProgressListenerICSMR1 listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(String utteranceId) {
        listener.onStart(utteranceId);
    }

    @Override
    public void onDone(String utteranceId) {
        listener.onDone(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        listener.onError(utteranceId);
    }
}
