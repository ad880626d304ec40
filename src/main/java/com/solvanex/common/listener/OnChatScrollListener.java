package com.solvanex.common.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * 聊天列表滚动监听：滚到顶部时加载更早的消息，滚到底部时加载更新的消息。
 * topHasMore / bottomHasMore 为 false 时不再触发对应方向的加载。
 */
public class OnChatScrollListener extends RecyclerView.OnScrollListener {

    private final Function0<Boolean> onTopLoad;
    private final Function0<Boolean> onBottomLoad;
    private boolean topHasMore = true;
    private boolean bottomHasMore = false;

    public OnChatScrollListener(Function0<Boolean> onTopLoad, Function0<Boolean> onBottomLoad) {
        this.onTopLoad = onTopLoad;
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

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy < 0 && topHasMore && !recyclerView.canScrollVertically(-1)) {
            onTopLoad.invoke();
        } else if (dy > 0 && bottomHasMore && !recyclerView.canScrollVertically(1)) {
            onBottomLoad.invoke();
        }
    }
}
