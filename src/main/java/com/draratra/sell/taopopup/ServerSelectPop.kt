/*
 * A bottom sheet that lets the user pick a region and then, if that region has servers, a server,
 * and reports the choice to a listener. with() must run before the popup is created, because
 * onCreate reads mList once to fill the region grid. Tapping a region clears any earlier server
 * choice. If the region has no servers, the popup reports the region with a null server and
 * closes. Otherwise it shows the server grid filled with that region's servers. Tapping a server
 * reports both and closes. Both click handlers share the four selection fields.
 */
package com.draratra.sell.taopopup

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.draratra.base.bean.TaoAppGameServerBean
import com.draratra.base.bean.TaoAppServerSelectBean
import com.draratra.base.utils.TaoAppScreenUtil
import com.draratra.base.widgets.TaoAppMyItemDecoration
import com.draratra.sell.R
import com.draratra.sell.taoadapter.TaoAppRegionSelectAdapter
import com.draratra.sell.taoadapter.TaoAppServerSelectAdapter

class ServerSelectPop(context: Context) : BottomPopupView(context) {

    private var mList: List<TaoAppGameServerBean>? = null
    private var mServerAdapter: TaoAppServerSelectAdapter? = null
    private var mRegionAdapter: TaoAppRegionSelectAdapter? = null

    private var mListener: ServerSelectedListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.server_select_pop_layout
    }

    /**
     * These hold item ids, not grid positions, and are what the adapters' setCheckedId and the
     * reported beans receive.
     */
    private var selectRegion = 0
    private var selectServer = 0

    private var regionName: String? = null
    private var serverName: String? = null

    override fun onCreate() {
        super.onCreate()
        val regionRv = findViewById<RecyclerView>(R.id.rv_region)
        val serverRv = findViewById<RecyclerView>(R.id.rv_server)
        val serverCs = findViewById<ConstraintLayout>(R.id.cl_server)
        mRegionAdapter = TaoAppRegionSelectAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, position ->
                (baseQuickAdapter.data[position] as TaoAppGameServerBean).apply {
                    selectRegion = id
                    regionName = name
                    // Resetting the server before branching keeps a server picked under another
                    // region out of the next report.
                    selectServer = 0
                    serverName = null
                    if (server.isNullOrEmpty()) {
                        serverCs.visibility = View.GONE
                        mListener?.selectServer(
                            TaoAppServerSelectBean(selectRegion, regionName),
                            null
                        )
                        dismiss()
                    } else {
                        serverCs.visibility = View.VISIBLE
                        // This replaces the server grid's data with the tapped region's servers,
                        // then marks the just-reset id 0 as checked.
                        mServerAdapter?.setNewInstance(server)
                        mServerAdapter?.setCheckedId(selectServer)
                    }
                    // This runs in both branches, so the tapped region is marked even when the
                    // popup is already dismissing.
                    mRegionAdapter?.setCheckedId(selectRegion)
                }
            }
            // mList is read only here, at creation, so changing the list after the popup is built
            // does not refresh the grid.
            setNewInstance(mList?.toMutableList())
        }

        mServerAdapter = TaoAppServerSelectAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, position ->
                (baseQuickAdapter.data[position] as TaoAppGameServerBean.Server).apply {
                    selectServer = id
                    serverName = name
                    mServerAdapter?.setCheckedId(selectServer)
                    mListener?.selectServer(
                        TaoAppServerSelectBean(selectRegion, regionName),
                        TaoAppServerSelectBean(selectServer, serverName)
                    )
                    dismiss()
                }
            }
        }

        regionRv.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mRegionAdapter
            // The 12 dp, three-column spacing decoration is added only when the list has none, so
            // repeated setup does not stack spacing.
            if (itemDecorationCount > 0) {
                getItemDecorationAt(0)
            } else {
                val dpi = TaoAppScreenUtil.dp2px(context, 12f)
                addItemDecoration(
                    TaoAppMyItemDecoration(
                        dpi,
                        3
                    )
                )
            }
        }

        serverRv.run {
            layoutManager = GridLayoutManager(context, 3)
            adapter = mServerAdapter
            if (itemDecorationCount > 0) {
                getItemDecorationAt(0)
            } else {
                val dpi = TaoAppScreenUtil.dp2px(context, 12f)
                addItemDecoration(
                    TaoAppMyItemDecoration(
                        dpi,
                        3
                    )
                )
            }
        }
    }

    /**
     * Stores the data and listener and returns this so the call can sit inside XPopup's asCustom
     * chain.
     */
    fun with(list: List<TaoAppGameServerBean>, listener: ServerSelectedListener): ServerSelectPop {
        mList = list
        mListener = listener
        return this
    }

    /**
     * regionBean is always filled in, and serverBean is null only when the chosen region has no
     * servers.
     */
    interface ServerSelectedListener {
        fun selectServer(
            regionBean: TaoAppServerSelectBean,
            serverBean: TaoAppServerSelectBean?
        )
    }

}
