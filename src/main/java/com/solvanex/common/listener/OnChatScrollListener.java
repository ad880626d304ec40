/*
 * Each onScrolled event passes through the enabled flag and the two has-more flags before either
 * callback runs. A drag reported by onScrollStateChanged turns loading back on. The flags change
 * only through the setters.
 */
package com.solvanex.common.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * 聊天列表滚动监听：滚到顶部时加载更早的消息，滚到底部时加载更新的消息。
 * topHasMore / bottomHasMore 为 false 时不再触发对应方向的加载。
 * disable() 后（如代码里滚动到某条消息时）不加载，直到用户再次拖动或 enable()。
 */
public class OnChatScrollListener extends RecyclerView.OnScrollListener {

    protected final Function0<Boolean> onLoadTop;
    private final Function0<Boolean> onBottomLoad;
    private boolean topHasMore = true;
    /**
     * Starts false, so bottom loading stays off until setBottomHasMore(true) is called.
     */
    private boolean bottomHasMore = false;
    private boolean enabled = true;

    public OnChatScrollListener(Function0<Boolean> onTopLoad, Function0<Boolean> onBottomLoad) {
        this.onLoadTop = onTopLoad;
        this.onBottomLoad = onBottomLoad;
    }

    public boolean getTopHasMore() {
        return topHasMore;
    }

    public void setTopHasMore(boolean topHasMore) {
        this.topHasMore = topHasMore;
    }

    public boolean getBottomHasMore() {
        return bottomHasMore;
    }

    public void setBottomHasMore(boolean bottomHasMore) {
        this.bottomHasMore = bottomHasMore;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // A user drag re-enables loading, so a disable() made before a programmatic scroll lasts
        // only until the user touches the list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) enabled = true;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!enabled) return;
        // A negative dy means a scroll toward the top, and canScrollVertically(-1) being false
        // means the list cannot move further up; for example, dy = -12 at the top with topHasMore
        // true calls onLoadTop, while dy = 0 calls neither callback.
        if (dy < 0 && topHasMore && !recyclerView.canScrollVertically(-1)) {
            onLoadTop.invoke();
        } else if (dy > 0 && bottomHasMore && !recyclerView.canScrollVertically(1)) {
            onBottomLoad.invoke();
        }
    }
}
