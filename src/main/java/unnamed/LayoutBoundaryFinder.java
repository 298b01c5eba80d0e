/*
 * Finds accessibility text segments one page at a time, where a page is the rounded height of the
 * semantics node's bounds. preceding and following use the text layout to turn an offset into a
 * line, move up or down by one page, and call lineEndOffset to turn the line they reach into a
 * boundary that depends on paragraph direction. Both return null for empty text, for an offset
 * already at the edge, or when the node's bounds cannot be read.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityIterators;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class LayoutBoundaryFinder extends AccessibilityIterators.AbstractTextSegmentIterator {
    public static LayoutBoundaryFinder instance;
    /**
     * Must be assigned before preceding or following runs. Each read is null-checked first.
     */
    public TextLayoutResult layoutResult;
    public SemanticsNode node;

    @Override // AccessibilityIterators.TextSegmentIterator
    public final int[] preceding(int i) {
        // There is no segment in empty text or before offset 0.
        if (getText().length() <= 0 || i <= 0) {
            return null;
        }
        int slop;
        // An IllegalStateException while reading the node's bounds yields no segment instead of
        // propagating.
        try {
            SemanticsNode currentNode = this.node;
            if (currentNode == null) {
                Checks.throwUninitialized("node");
                throw null;
            }
            slop = Math.round(currentNode.getBoundsInRoot().getHeight());
        } catch (IllegalStateException unused) {
            return null;
        }
        // An offset past the end is clamped to the text length.
        int length = getText().length();
        if (length <= i) {
            i = length;
        }
        TextLayoutResult layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layout.getLineForOffset(i);
        TextLayoutResult layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        // Moves one page up from the top of the current line. For example, a line top of 250 with
        // a page of 100 gives 150, and the line at y 150 becomes the target. A result of 0 or less
        // selects the first line.
        float top = layout2.getMultiParagraph().getLineTop(line) - slop;
        int targetLine = top > 0.0F ? this.layoutResult.getMultiParagraph().getLineForVerticalPosition(top) : 0;
        if (i == getText().length() && targetLine < line) {
            targetLine++;
        }
        // The range runs from the Rtl boundary of the target line to the clamped offset.
        return getRange(lineEndOffset(targetLine, ResolvedTextDirection.Rtl), i);
    }

    /**
     * Returns the start offset of line i when the paragraph direction at that line's start differs
     * from direction. Otherwise it returns the line's end, taken with visibleEnd false, minus one.
     * For example, Rtl in a left-to-right paragraph gives the line start.
     */
    public final int lineEndOffset(int i, ResolvedTextDirection direction) {
        TextLayoutResult layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layout.getLineStart(i);
        TextLayoutResult layout2 = this.layoutResult;
        if (layout2 != null) {
            return direction != layout2.getParagraphDirection(lineStart) ? this.layoutResult.getLineStart(i) : this.layoutResult.getLineEnd(i, false) - 1;
        }
        Checks.throwUninitialized("layoutResult");
        throw null;
    }

    @Override // AccessibilityIterators.TextSegmentIterator
    public final int[] following(int i) {
        // There is no segment in empty text or from the end onward. A negative offset is clamped
        // to 0 below.
        if (getText().length() <= 0 || i >= getText().length()) {
            return null;
        }
        int slop;
        try {
            SemanticsNode currentNode = this.node;
            if (currentNode == null) {
                Checks.throwUninitialized("node");
                throw null;
            }
            slop = Math.round(currentNode.getBoundsInRoot().getHeight());
        } catch (IllegalStateException unused) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayoutResult layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layout.getLineForOffset(i);
        TextLayoutResult layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        // Moves one page down from the current line's top. For example, a top of 250 with a page
        // of 100 reaches y 350.
        float top = layout2.getMultiParagraph().getLineTop(line) + slop;
        TextLayoutResult layout3 = this.layoutResult;
        if (layout3 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        MultiParagraph paragraphs = layout3.getMultiParagraph();
        // While that y is above the last line's top, the line at y is the target. Otherwise the
        // line count is used, so targetLine - 1 below becomes the last line.
        int targetLine = top < paragraphs.getLineTop(paragraphs.getLineCount() - 1) ? this.layoutResult.getMultiParagraph().getLineForVerticalPosition(top) : this.layoutResult.getMultiParagraph().getLineCount();
        // The end is one past the Ltr boundary of the line before the target, which in a
        // left-to-right paragraph is exactly that line's end offset.
        return getRange(i, lineEndOffset(targetLine - 1, ResolvedTextDirection.Ltr) + 1);
    }
}
