package android.support.v4.speech.tts;

/**
 * Utterance events as TextToSpeechICSMR1 hands them on: when speaking starts, when it is done, and
 * on an error.
 */
interface UtteranceProgressListenerICSMR1 {
    void onStart(String utteranceId);

    void onDone(String utteranceId);

    void onError(String utteranceId);
}
