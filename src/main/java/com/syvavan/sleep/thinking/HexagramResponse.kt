/*
 * Gson parses the hexagram JSON asset into this wrapper around its hexagram list.
 */
package com.syvavan.sleep.thinking

data class HexagramResponse(val hexagrams: List<Hexagram>)
