// Stands in for TwinklingRefreshLayout's RefreshListenerAdapter (com.lcodecore:tkrefreshlayout, not served here).
package com.lcodecore.tkrefreshlayout

abstract class RefreshListenerAdapter {
    /** Pull-down released at the top of the content. */
    open fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {}

    /** Pull-up released at the bottom of the content. */
    open fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {}
}
