/*
 * Turns a font family, a family type and two int settings into a TypefaceResult, going through a
 * shared cache that holds only results marked cacheable.
 */
package unnamed;

public final class TypefaceResolver implements TypefaceLoader {
    public final FontCache fontCache;
    public final FontFamilyResolver fontFamilyResolver;
    public final FontListCache cache;
    public final KeyLock lock;
    public final DispatchFunction onDispose;
    public final PlatformResolver platformResolver;

    public TypefaceResolver(PlatformFontResolver platformFontResolver, vc resolver) {
        FontCache cache2 = FontDefaults.CACHE;
        FontListCache fontListCache = new FontListCache(FontDefaults.CACHE_SIZE);
        KeyLock keyLock = new KeyLock();
        this.platformResolver = platformFontResolver;
        this.fontFamilyResolver = resolver;
        this.fontCache = cache2;
        this.cache = fontListCache;
        this.lock = keyLock;
        this.onDispose = new DispatchFunction(this, 13);
    }

    /**
     * Reads the cache under its lock, loads outside it, then writes back under the lock again, so
     * the lock is never held during loading.
     */
    public final TypefaceResult loadTypeface(TypefaceRequest typefaceRequest) {
        FontCache fontCache2 = this.fontCache;
        TypefaceLoadTask loadTask = new TypefaceLoadTask(28, this, typefaceRequest);
        TypefaceResult result;
        synchronized (fontCache2.lock) {
            result = (TypefaceResult) fontCache2.resultCache.get(typefaceRequest);
            if (result != null) {
                // A cacheable hit returns at once, without loading.
                if (result.getCacheable()) {
                    return result;
                }
                // a stored result that may not be cached is dropped before reloading
                fontCache2.resultCache.remove(typefaceRequest);
            }
        }
        try {
            result = (TypefaceResult) loadTask.invoke(new TypefaceLoadTask(29, fontCache2, typefaceRequest));
        } catch (Exception e) {
            // Any Exception from loading is rethrown as IllegalStateException, with the cause
            // kept.
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized (fontCache2.lock) {
            // Stores only if no other call filled the key in the meantime and the result is
            // cacheable; when another call got there first, its entry stays cached while this call
            // still returns its own result.
            if (fontCache2.resultCache.get(typefaceRequest) == null && result.getCacheable()) {
                fontCache2.resultCache.put(typefaceRequest, result);
            }
        }
        return result;
    }

    public final TypefaceResult resolve(FontFamily fontFamily, FontFamilyType fontFamilyType, int i, int i2) {
        FontFamilyResolver fontFamilyResolver2 = this.fontFamilyResolver;
        // getClass() works here as a null check, throwing NullPointerException before resolveType
        // if the resolver is null.
        fontFamilyResolver2.getClass();
        FontFamilyType resolveType = fontFamilyResolver2.resolveType(fontFamilyType);
        return loadTypeface(new TypefaceRequest(fontFamily, resolveType, i, i2, null));
    }
}
