/*
 * Wraps TextToSpeech calls that first exist at API level 15 (ICE_CREAM_SANDWICH_MR1) behind a
 * check of the running level. Older devices get a null feature set, or a listener that reports
 * completion only.
 */
package android.support.v4.speech.tts;

import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.Set;

class TextToSpeechICSMR1 {
    /**
     * Same strings as the platform's TextToSpeech.Engine feature keys, for reading the set that
     * getFeatures returns.
     */
    public static final String KEY_FEATURE_EMBEDDED_SYNTHESIS = "embeddedTts";
    public static final String KEY_FEATURE_NETWORK_SYNTHESIS = "networkTts";

    /**
     * Returns null below API level 15, so callers must handle a null feature set.
     */
    static Set<String> getFeatures(TextToSpeech textToSpeech, Locale locale) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return textToSpeech.getFeatures(locale);
        }
        return null;
    }

    static void setUtteranceProgressListener(TextToSpeech textToSpeech, UtteranceProgressListenerICSMR1 listener) {
        // Older levels fall back to the completion-only listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressForwarder(listener));
        } else {
            // This forwarder calls only onDone, so on these levels onStart and onError are never
            // delivered.
            textToSpeech.setOnUtteranceCompletedListener(new UtteranceCompletedForwarder(listener));
        }
    }
}
