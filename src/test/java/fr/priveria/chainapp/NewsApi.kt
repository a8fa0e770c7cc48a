/*
 * start stores a server only when none is stored, under a lock on the system properties so that no
 * two callers both start one. views calls the stored server's views method by name.
 */
package fr.priveria.chainapp

import newsapi.NewsApiServer

/**
 * The stand-in news API server, one for the whole JVM: Robolectric loads test classes anew in each
 * sandbox, so the running server is kept in the system properties and read through reflection.
 */
object NewsApi {
    private const val KEY = "newsapi.server"

    fun start() = synchronized(System.getProperties()) {
        if (System.getProperties()[KEY] == null) System.getProperties()[KEY] = NewsApiServer.start(NewsApiServer.PORT)
    }

    /** How many views the server has counted for a news. */
    fun views(id: String): Int {
        val server = System.getProperties()[KEY]!!
        return server.javaClass.getMethod("views", String::class.java).invoke(server, id) as Int
    }
}
