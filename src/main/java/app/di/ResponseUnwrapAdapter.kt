/*
 * Gson adapter that decodes a JSON object's envelope field instead of the whole object. Any other
 * JSON passes to the delegate unchanged.
 */
package app.di

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

// Reads the payload nested under "response" or "data" when the JSON object has one
class ResponseUnwrapAdapter<T>(
    private val delegate: TypeAdapter<T>,
    private val elementAdapter: TypeAdapter<JsonElement>
) : TypeAdapter<T>() {

    override fun read(`in`: JsonReader): T {
        var jsonElement: JsonElement = this.elementAdapter.read(`in`)
        if (jsonElement is JsonObject) {
            val jsonObject: JsonObject = jsonElement.asJsonObject
            if (jsonObject.has("response")) {
                jsonElement = jsonObject.get("response")
            }
            // This check runs after "response", so "data" wins when both exist. For example,
            // {"response": A, "data": B} decodes B.
            if (jsonObject.has("data")) {
                jsonElement = jsonObject.get("data")
            }
        }
        return this.delegate.fromJsonTree(jsonElement)
    }

    /**
     * Writing calls the delegate directly, so serialized values get no envelope.
     */
    override fun write(out: JsonWriter, value: T) {
        this.delegate.write(out, value)
    }
}
