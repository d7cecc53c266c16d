/*
 * Page contract read by loadListSuccess: isRefresh replaces or appends, hasMore controls paging.
 */
package com.wc.bot.lib_base.entity;

import java.util.List;

public abstract class BasePage<T> {
    public abstract List<T> getPageData();

    public abstract boolean isRefresh();

    public abstract boolean isEmpty();

    public abstract boolean hasMore();
}
