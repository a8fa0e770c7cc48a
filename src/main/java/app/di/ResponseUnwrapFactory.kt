/*
 * Wraps the adapter Gson would otherwise pick for each type, so unwrapping applies to nested field
 * types as well as to top-level bodies.
 */
package app.di

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class ResponseUnwrapFactory() : TypeAdapterFactory {

	override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
		// getDelegateAdapter skips this factory, so the wrapper does not build itself recursively.
		val delegate: TypeAdapter<T> = gson.getDelegateAdapter(this, type)
		val elementAdapter: TypeAdapter<JsonElement> = gson.getAdapter(JsonElement::class.java)

		return ResponseUnwrapAdapter(delegate, elementAdapter).nullSafe()
	}
}
