/*
 * Immutable body holding one page index. @Keep protects the class and its members from removal or
 * renaming during code shrinking.
 */
package com.draronex.pasbanguard.data.GuardMessage;

import androidx.annotation.Keep;

@Keep
public final class PageBody {
    public static final int $stable = 0;
    private final int PageIndex;

    public PageBody( int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

}
