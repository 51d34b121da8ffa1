// Stand-in for SmartRefreshLayout 1.x's RefreshFooter (1.x not served; the served 2.x kernel does the work):
// the 1.x name for a 2.x RefreshFooter.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends com.scwang.smart.refresh.layout.api.RefreshFooter {
}
