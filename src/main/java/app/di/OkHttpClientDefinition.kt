/*
 * Builds the single OkHttpClient used by Retrofit, with 60-second connect and read timeouts and
 * logging of each network request.
 */
package app.di

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {

	override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
		return OkHttpClient.Builder()
			.readTimeout(60L, TimeUnit.SECONDS)
			.connectTimeout(60L, TimeUnit.SECONDS)
			.addNetworkInterceptor(HttpLoggingInterceptor().apply {
				// BASIC logs only request and response lines, such as the method, URL, status and
				// size. Headers and bodies are not logged.
				level = HttpLoggingInterceptor.Level.BASIC
			}).build()
	}
}
