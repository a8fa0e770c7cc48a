/*
 * Gathers small static helpers that build strings with StringBuilder or concatenation, format
 * text, read a JsonReader name, and pass messages to a zzfl logger. The methods share no state.
 * The builder variants mutate the caller's builder, and most return its full content, not just the
 * appended part.
 */
package app.util;

import android.util.JsonReader;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.measurement.internal.zzfl;

import java.io.IOException;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

public class StringHelper {
    /**
     * Shifts value by offset, scales it, then adds baseline. For example, value 5, offset 1,
     * factor 2 and baseline 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleValue(float value, float offset, float factor, float baseline) {
        float adjusted = (value - offset) * factor;
        return adjusted + baseline;
    }

    /**
     * capacity only sizes the initial buffer, and the builder grows past it. A negative capacity
     * throws NegativeArraySizeException. Example: (16, "page", 3) returns "page3".
     */
    public static String buildString(int capacity, String value, int number) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(value);
        builder.append(number);
        return builder.toString();
    }

    /**
     * Returns everything in builder, including text it held before the call. Example: a builder
     * holding "a" with 2 and "b" yields "a2b".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * copyOf trims args to length or pads them with nulls, and a negative length throws. The
     * formatted text goes to Intrinsics.checkNotNullExpressionValue with errorMessage and is then
     * returned.
     */
    public static String formatAndLog(Object[] args, int length, String format, String errorMessage) {
        String result = String.format(format, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(result, errorMessage);
        return result;
    }

    public static StringBuilder newBuilder(String value) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        return builder;
    }

    public static StringBuilder newBuilderWith(String value, String suffix) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The three log methods share the path logger.zzat() and differ only in whether zzb, zze or
     * zzk is chosen before zza receives message.
     */
    public static void logInfo(zzfl logger, String message) {
        logger.zzat().zzb().zza(message);
    }

    public static void logError(zzfl logger, String message) {
        logger.zzat().zze().zza(message);
    }

    public static void logWarning(zzfl logger, String message) {
        logger.zzat().zzk().zza(message);
    }

    public static String readName(JsonReader reader) throws IOException {
        // nextName throws IllegalStateException when the next token is not a property name.
        String name = reader.nextName();
        // Fails on a null name, as a switch on the string would.
        name.hashCode();
        return name;
    }

    /**
     * Unlike the other builder helpers it returns nothing, so the caller reads the result from
     * builder.
     */
    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        // Each object is rendered with its toString, so an unset adapter or layout manager appears
        // as the text "null".
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    public static String concatInt(String value, int number) {
        return value + number;
    }

    public static String concatIntString(String value, int number, String suffix) {
        return value + number + suffix;
    }

    public static String concatLong(String value, long number) {
        return value + number;
    }

    public static String concatFragment(String value, Fragment fragment, String suffix) {
        return value + fragment + suffix;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }
}
