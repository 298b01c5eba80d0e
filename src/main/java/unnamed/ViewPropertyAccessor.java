/*
 * Reads, writes and compares one accessibility property of a View, chosen by kind. Kind 0 is
 * screen-reader focusability, 1 is the pane title, 2 is the state description, and any other value
 * is the heading flag. Kinds 1 and 2 use CharSequence values and the rest use Boolean values. All
 * kinds go through ViewApi28 except the state description, which uses ViewApi30.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends AccessibilityProperty {
    public final int kind;

    /**
     * Declares CharSequence as the value class, with the caller's flags and minimum SDK. This
     * matches kinds 1 and 2, whose values are text.
     */
    public ViewPropertyAccessor(int id, int flags, int minSdk, int kind) {
        super(id, CharSequence.class, flags, minSdk);
        this.kind = kind;
    }

    /**
     * Declares Boolean as the value class with flags 0 and minimum SDK 28. This matches kind 0 and
     * kinds of 3 or more.
     */
    public ViewPropertyAccessor(int id, int kind) {
        super(id, Boolean.class, 0, 28);
        this.kind = kind;
    }

    @Override
    public final Object getValue(View view) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                Boolean flag;
                // The inner switch tests the same kind again, so in the outer case 0 only its case
                // 0 runs. In the outer default only the heading branch runs, because kind 0 never
                // reaches it.
                switch(kind) {
                    case 0: {
                        flag = ViewApi28.isScreenReaderFocusable(view);
                        break;
                    }
                    default: {
                        flag = ViewApi28.isAccessibilityHeading(view);
                        break;
                    }
                }
                return flag;
            }
            case 1: {
                CharSequence text;
                // In the outer case 1 the inner case 1 runs and reads the pane title. In the outer
                // case 2 the inner default runs and reads the state description through ViewApi30.
                switch(kind) {
                    case 1: {
                        text = ViewApi28.getAccessibilityPaneTitle(view);
                        break;
                    }
                    default: {
                        text = ViewApi30.getStateDescription(view);
                        break;
                    }
                }
                return text;
            }
            case 2: {
                CharSequence text;
                switch(kind) {
                    case 1: {
                        text = ViewApi28.getAccessibilityPaneTitle(view);
                        break;
                    }
                    default: {
                        text = ViewApi30.getStateDescription(view);
                        break;
                    }
                }
                return text;
            }
            // Reached for kind 3 and above and for negative kinds. The inner test for 0 never
            // matches here, so the result is the heading flag.
            default: {
                Boolean flag;
                switch(kind) {
                    case 0: {
                        flag = ViewApi28.isScreenReaderFocusable(view);
                        break;
                    }
                    default: {
                        flag = ViewApi28.isAccessibilityHeading(view);
                        break;
                    }
                }
                return flag;
            }
        }
    }

    @Override
    public final void setValue(View view, Object value) {
        int kind = this.kind;
        switch(kind) {
            case 0: {
                Boolean flag = (Boolean) value;
                switch(kind) {
                    case 0: {
                        ViewApi28.setScreenReaderFocusable(view, flag);
                        break;
                    }
                    default: {
                        ViewApi28.setAccessibilityHeading(view, flag);
                        break;
                    }
                }
                return;
            }
            case 1: {
                CharSequence text = (CharSequence) value;
                switch(kind) {
                    case 1: {
                        ViewApi28.setAccessibilityPaneTitle(view, text);
                        break;
                    }
                    default: {
                        ViewApi30.setStateDescription(view, text);
                        break;
                    }
                }
                return;
            }
            case 2: {
                CharSequence text = (CharSequence) value;
                switch(kind) {
                    case 1: {
                        ViewApi28.setAccessibilityPaneTitle(view, text);
                        break;
                    }
                    default: {
                        ViewApi30.setStateDescription(view, text);
                        break;
                    }
                }
                return;
            }
            default: {
                Boolean flag = (Boolean) value;
                switch(kind) {
                    case 0: {
                        ViewApi28.setScreenReaderFocusable(view, flag);
                        break;
                    }
                    default: {
                        ViewApi28.setAccessibilityHeading(view, flag);
                        break;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean shouldUpdate(Object oldValue, Object newValue) {
        boolean same = false;
        int kind = this.kind;
        switch(kind) {
            case 0: {
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                switch(kind) {
                    case 0: {
                        // Null counts the same as false. For example, old null and new FALSE both
                        // map to 0, so same becomes true and no update is requested. Old null and
                        // new TRUE map to 0 and 1, so an update is requested.
                        if((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0)) {
                            same = true;
                        }
                        break;
                    }
                    default: {
                        if((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0)) {
                            same = true;
                        }
                        break;
                    }
                }
                return !same;
            }
            case 1: {
                CharSequence oldText = (CharSequence) oldValue;
                CharSequence newText = (CharSequence) newValue;
                boolean equals;
                switch(kind) {
                    case 1: {
                        // TextUtils.equals compares text by content and treats two nulls as equal.
                        // A String and a StringBuilder holding the same characters therefore need
                        // no update, while null and an empty string differ.
                        equals = TextUtils.equals(oldText, newText);
                        break;
                    }
                    default: {
                        equals = TextUtils.equals(oldText, newText);
                        break;
                    }
                }
                return !equals;
            }
            case 2: {
                CharSequence oldText = (CharSequence) oldValue;
                CharSequence newText = (CharSequence) newValue;
                boolean equals;
                switch(kind) {
                    case 1: {
                        equals = TextUtils.equals(oldText, newText);
                        break;
                    }
                    default: {
                        equals = TextUtils.equals(oldText, newText);
                        break;
                    }
                }
                return !equals;
            }
            // Kind 3 and above, and negative kinds, use the same Boolean comparison as kind 0,
            // where null equals false.
            default: {
                Boolean oldFlag = (Boolean) oldValue;
                Boolean newFlag = (Boolean) newValue;
                switch(kind) {
                    case 0: {
                        if((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0)) {
                            same = true;
                        }
                        break;
                    }
                    default: {
                        if((oldFlag != null && oldFlag.booleanValue() ? 1 : 0) == (newFlag != null && newFlag.booleanValue() ? 1 : 0)) {
                            same = true;
                        }
                        break;
                    }
                }
                return !same;
            }
        }
    }
}
