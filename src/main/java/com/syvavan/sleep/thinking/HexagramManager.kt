/*
 * Keeps one shared list of hexagrams, parsed from a JSON asset, and answers lookups against it.
 * Callers get the instance through getInstance and must await loadHexagramsData first, or the
 * getters see an empty list. After a successful load, later load calls return at once.
 */
package com.syvavan.sleep.thinking

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HexagramManager private constructor() {
    private var hexagrams: List<Hexagram> = emptyList()
    private var isLoaded = false

    suspend fun loadHexagramsData(context: Context) {
        if (isLoaded) return

        withContext(Dispatchers.IO) {
            try {
                val json = context.assets.open("thinking_ch.json")
                    .bufferedReader()
                    .use { it.readText() }
                
                val gson = Gson()
                val response = gson.fromJson(json, HexagramResponse::class.java)
                hexagrams = response.hexagrams
                // Set only after a successful parse, so an exception leaves the list empty and a
                // later call tries again.
                isLoaded = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getAllHexagrams(): List<Hexagram> = hexagrams

    fun getHexagramById(id: String): Hexagram? {
        // A linear scan that returns the first match, or null when the id is absent or nothing is
        // loaded yet.
        return hexagrams.find { it.id == id }
    }

    fun isDataLoaded(): Boolean = isLoaded

    companion object {
        @Volatile
        private var instance: HexagramManager? = null

        fun getInstance(): HexagramManager {
            return instance ?: synchronized(this) {
                // The check repeats inside the lock, so threads that both passed the first null
                // check still create only one instance.
                instance ?: HexagramManager().also { instance = it }
            }
        }
    }
}
