package com.batch.android;

import com.batch.android.g0.z;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Batch push SDK's BatchUserDataEditor: the user data kept for push targeting
 * (attributes, language and region), held on the device only.
 */
public class BatchUserDataEditor {

    private static final Map<String, String> attributes = new HashMap<>();
    private static String language;
    private static String region;

    /**
     * Applies the queued attribute edits in order (key a, value b; a null value removes the key),
     * then saves the language (a) and region (b) of dataPair.
     */
    public static void g(List<z> edits, z dataPair) {
        synchronized (attributes) {
            for (z edit : edits) {
                if (edit.b == null) {
                    attributes.remove(edit.a);
                } else {
                    attributes.put(edit.a, edit.b);
                }
            }
            language = dataPair.a;
            region = dataPair.b;
        }
    }
}
