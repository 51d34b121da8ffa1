// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (1.x not served; the served 2.x kernel does the work):
// the 1.x name for the 2.x RefreshLayout that listeners receive.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
