package unnamed;

public final class LayoutBoundaryFinder extends TextSegmentIterator {
    public static LayoutBoundaryFinder instance;
    public TextLayout layoutResult;
    public AccessibilityNode node;

    @Override // unnamed.TextSegmentIterator
    public final int[] previousBoundary(int i) {
        if (text().length() <= 0 || i <= 0) {
            return null;
        }
        int slop;
        try {
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
                Checks.throwUninitialized("node");
                throw null;
            }
            slop = Math.round(currentNode.bounds().height());
        } catch (IllegalStateException unused) {
            return null;
        }
        int length = text().length();
        if (length <= i) {
            i = length;
        }
        TextLayout layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layout.lineForOffset(i);
        TextLayout layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        float top = layout2.paragraphs.lineTop(line) - slop;
        int targetLine = top > 0.0F ? this.layoutResult.paragraphs.lineForVerticalPosition(top) : 0;
        if (i == text().length() && targetLine < line) {
            targetLine++;
        }
        return range(lineEndOffset(targetLine, TextDirection.Rtl), i);
    }

    public final int lineEndOffset(int i, TextDirection direction) {
        TextLayout layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layout.lineStart(i);
        TextLayout layout2 = this.layoutResult;
        if (layout2 != null) {
            return direction != layout2.paragraphDirection(lineStart) ? this.layoutResult.lineStart(i) : this.layoutResult.lineEnd(i, false) - 1;
        }
        Checks.throwUninitialized("layoutResult");
        throw null;
    }

    @Override // unnamed.TextSegmentIterator
    public final int[] nextBoundary(int i) {
        if (text().length() <= 0 || i >= text().length()) {
            return null;
        }
        int slop;
        try {
            AccessibilityNode currentNode = this.node;
            if (currentNode == null) {
                Checks.throwUninitialized("node");
                throw null;
            }
            slop = Math.round(currentNode.bounds().height());
        } catch (IllegalStateException unused) {
            return null;
        }
        if (i <= 0) {
            i = 0;
        }
        TextLayout layout = this.layoutResult;
        if (layout == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        int line = layout.lineForOffset(i);
        TextLayout layout2 = this.layoutResult;
        if (layout2 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        float top = layout2.paragraphs.lineTop(line) + slop;
        TextLayout layout3 = this.layoutResult;
        if (layout3 == null) {
            Checks.throwUninitialized("layoutResult");
            throw null;
        }
        ParagraphLayout paragraphs = layout3.paragraphs;
        int targetLine = top < paragraphs.lineTop(paragraphs.lineCount - 1) ? this.layoutResult.paragraphs.lineForVerticalPosition(top) : this.layoutResult.paragraphs.lineCount;
        return range(i, lineEndOffset(targetLine - 1, TextDirection.Ltr) + 1);
    }
}
