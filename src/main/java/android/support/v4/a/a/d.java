package android.support.v4.a.a;

import android.speech.tts.TextToSpeech;

/**
 * Below level 15 only completion is reported; it is passed on to e as done.
 */
class d implements TextToSpeech.OnUtteranceCompletedListener {
    private final e a;

    d(e listener) {
        a = listener;
    }

    @Override
    public void onUtteranceCompleted(String utteranceId) {
        a.b(utteranceId);
    }
}
