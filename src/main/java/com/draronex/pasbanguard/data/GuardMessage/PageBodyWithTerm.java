/*
 * Immutable body pairing a term with a page index. @Keep protects it from code shrinking, and the
 * constructor passes Term to Checks.checkParameter before storing it.
 */
package com.draronex.pasbanguard.data.GuardMessage;

import androidx.annotation.Keep;

import unnamed.Checks;

@Keep
public final class PageBodyWithTerm {
    public static final int $stable = 0;
    private final String Term;
    private final int PageIndex;

    public PageBodyWithTerm(String Term,  int PageIndex) {
        Checks.checkParameter(Term, "Term");
        this.Term = Term;
        this.PageIndex = PageIndex;
    }

    public final int getPageIndex() {
        return this.PageIndex;
    }

    public final String getTerm() {
        return this.Term;
    }
}
