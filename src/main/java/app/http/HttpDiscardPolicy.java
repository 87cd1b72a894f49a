package app.http;

/**
 * 网络请求的丢弃策略。
 */
public interface HttpDiscardPolicy {
    /**
     * 丢弃请求
     */
    boolean isDiscardHttp();
}
