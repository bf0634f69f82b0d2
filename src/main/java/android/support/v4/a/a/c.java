package android.support.v4.a.a;

import android.speech.tts.UtteranceProgressListener;

/**
 * Passes the progress events of level 15 and up on to e.
 */
class c extends UtteranceProgressListener {
    private final e a;

    c(e listener) {
        a = listener;
    }

    @Override
    public void onStart(String utteranceId) {
        a.a(utteranceId);
    }

    @Override
    public void onDone(String utteranceId) {
        a.b(utteranceId);
    }

    @Override
    public void onError(String utteranceId) {
        a.c(utteranceId);
    }
}
