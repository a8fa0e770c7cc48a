/*
 * Creates the Retrofit RestInterface. It combines three dependencies: a Context for the base URL
 * string, the shared OkHttpClient, and the Gson that carries the unwrapping factory.
 */
package app.di

import android.content.Context
import com.google.gson.Gson
import fr.priveria.bikenews.data.network.RestInterface
import fr.priveria.chainapp.R
import okhttp3.OkHttpClient
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestInterfaceDefinition : Function2<Scope, DefinitionParameters, RestInterface> {

	override fun invoke(scope: Scope, params: DefinitionParameters): RestInterface {
		val context: Context = scope.get(Context::class, null, null)
		val client: OkHttpClient = scope.get(OkHttpClient::class, null, null)
		val gson: Gson = scope.get(Gson::class, null, null)

		// Retrofit rejects a base URL that does not end in "/", so the api_url resource must end
		// with one.
		return Retrofit.Builder()
			.baseUrl(context.getString(R.string.api_url))
			.client(client)
			.addConverterFactory(GsonConverterFactory.create(gson)).build()
			.create(RestInterface::class.java)
	}
}
