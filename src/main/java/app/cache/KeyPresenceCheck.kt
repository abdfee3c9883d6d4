package app.cache

import app.data.CacheEntry
import app.data.CacheKey
import app.keys.KeyNames

/**
 * The entry argument is ignored; only whether the key's name is registered counts.
 */
internal class KeyPresenceCheck(private val key: CacheKey) : (CacheEntry) -> Boolean {

    // True when the registry holds an entry under the key's name.
    override fun invoke(it: CacheEntry): Boolean = CacheRegistry.entries.containsKey(KeyNames.nameOf(key))

}
