package android.support.v4.a.a;

/**
 * Utterance events as b hands them on: a when speaking starts, b when it is done, c on an error.
 */
interface e {
    void a(String utteranceId);

    void b(String utteranceId);

    void c(String utteranceId);
}
