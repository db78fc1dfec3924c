package app.callback;

/**
 * Index-level events. Every callback takes a single int and returns nothing.
 */
public interface IndexCallback {
    void onTabSelected(int position);
    void onRetry(int attempt);
    void onScrollTo(int position);
    void onZoom(int factor);
    void onSortBy(int field);
    void onFilter(int filterId);
    void onLimit(int max);
    void onIndex(int index);
}
