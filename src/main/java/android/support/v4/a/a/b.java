package android.support.v4.a.a;

import android.os.Build;
import android.speech.tts.TextToSpeech;

import java.util.Locale;
import java.util.Set;

class b {
    public static final String a = "embeddedTts";
    public static final String b = "networkTts";

    /**
     * Returns null below API level 15, so callers must handle a null feature set.
     */
    static Set a(TextToSpeech textToSpeech, Locale locale) {
        if (Build.VERSION.SDK_INT >= 15) {
            return textToSpeech.getFeatures(locale);
        }
        return null;
    }

    static void a(TextToSpeech textToSpeech, e listener) {
        // Older levels fall back to the completion-only listener.
        if (Build.VERSION.SDK_INT >= 15) {
            textToSpeech.setOnUtteranceProgressListener(new c(listener));
        } else {
            textToSpeech.setOnUtteranceCompletedListener(new d(listener));
        }
    }
}
