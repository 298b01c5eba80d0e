package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

// 접근성 컬렉션 항목 정보용 홀더. 생성자 인자는 보관하지 않는다.
public final class CollectionItemHolder {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public Object value;

    public CollectionItemHolder(AccessibilityNodeInfo.CollectionItemInfo info) {}
}
