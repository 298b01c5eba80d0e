package unnamed;

public abstract class DefaultValues {
    public static final MainDispatcherType defaultSpec = MainDispatcherType.DEFAULT;
    public static final StyleType defaultStyle;

    static {
        // 값은 쓰지 않고 클래스 초기화만 일으킨다.
        int value = SharedConstants.VALUE;
        // Assigned only after SharedConstants has been initialized by the line above.
        defaultStyle = StyleType.DEFAULT;
    }
}
