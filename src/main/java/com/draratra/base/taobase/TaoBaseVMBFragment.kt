/*
 * Connects a ViewModel to a data-binding layout. The ViewModel is created once per fragment
 * instance, while a new binding is inflated for each view. Three callbacks, onResume,
 * onHiddenChanged and setUserVisibleHint, all go through tryLazyLoad, so whichever of them
 * completes the visibility conditions triggers the load.
 */
package com.draratra.base.taobase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.appbar.BR
import org.greenrobot.eventbus.EventBus
import com.draratra.base.R
import com.draratra.base.bean.TaoAppEventBean
import com.draratra.base.help.CacheManager
import com.draratra.base.help.UserManager
import com.draratra.base.taoext.disconnectIMConnect
import com.draratra.base.taoext.hideLoading
import com.draratra.base.utils.TaoAppToastManager
import com.draratra.base.utils.ToastUtil
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Fragment twin of TaoBaseVMBActivity: the ViewModel is the first type argument of the direct
 * superclass, the binding is inflated from contentViewResId, then createObserve and initView run
 * for each new view. lazyLoadData runs once per view, when the fragment is first resumed, not
 * hidden and visible to the user.
 */
abstract class TaoBaseVMBFragment<VM : TaoBaseViewModel, B : ViewDataBinding>(private val contentViewResId: Int) :
    Fragment() {

    lateinit var mContext: AppCompatActivity
    lateinit var mViewModel: VM
    lateinit var mBinding: B

    private var isFirstLoad = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException unless the host is an AppCompatActivity.
        mContext = context as AppCompatActivity
    }

    private fun initViewModel() {
        // The concrete fragment must name a concrete ViewModel class as VM in its direct
        // superclass; otherwise the ParameterizedType cast or the Class cast throws.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // start() runs each time a fragment instance initializes mViewModel, even when the
        // provider returns an existing ViewModel.
        mViewModel = ViewModelProvider(this).get(type as Class<VM>)
        mViewModel.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A fragment returning from the back stack gets a new view but keeps mViewModel, so the
        // ViewModel is not fetched or started again.
        if (!::mViewModel.isInitialized) {
            initViewModel()
        }
        mBinding = DataBindingUtil.inflate(inflater, contentViewResId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        mBinding.setVariable(BR.viewModel, mViewModel)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reset for every new view, so a fragment whose view is recreated loads its data
        // again.
        isFirstLoad = true
        createObserve()
        initView()
    }

    open fun createObserve() {
        // Only a TaoBaseVMBActivity host handles this; any other host ignores the event.
        mViewModel.logoutValue7002.observe(viewLifecycleOwner, Observer {
            (activity as? TaoBaseVMBActivity<*, *>)?.localLogoutAndRoute2MineFragment()
        })
        mViewModel.exception.observe(viewLifecycleOwner, Observer {
            requestError(it.message)
            // Timeouts and connection failures get fixed messages; any other exception shows its
            // own message, or a generic one when it has none.
            if (it is SocketTimeoutException) {
                TaoAppToastManager.instance?.showToast(getString(R.string.request_time_out), 0)
            } else if (it is ConnectException || it is UnknownHostException) {
                TaoAppToastManager.instance?.showToast(getString(R.string.network_error), 0)
            } else {
                TaoAppToastManager.instance?.showToast(it.message ?: getString(R.string.response_error), 0)
            }
        })
        mViewModel.errorResponse.observe(viewLifecycleOwner, Observer {
            // A 401 clears the local session, disconnects IM, resets the privacy consent flag and
            // posts the two login events; 7002 shows a suspension tip instead.
            when (it?.status_code) {
                "401" -> {
                    CacheManager.setIs401ErrorLogin(true)
                    UserManager.logout()
                    disconnectIMConnect()
                    CacheManager.setIsAgreePrivacy(false)
                    EventBus.getDefault().post(TaoAppEventBean("is_login_success", false))
                    EventBus.getDefault().post(TaoAppEventBean("login", true))
                }
                "7002" -> ToastUtil.showTips("您的账号由于违规已被平台停用，可在我的-账号申诉联系平台客服。")
            }
            requestError(it?.message)
            // A 7002 has already shown its own tip, so the server message is not toasted a second
            // time.
            if (it?.status_code != "7002") {
                it?.message?.let { msg -> TaoAppToastManager.instance?.showToast(msg, 0) }
            }
        })
    }

    open fun requestError(msg: String?) {
        hideLoading()
    }

    abstract fun initView()

    /** Runs once per view, the first time the fragment is shown to the user. */
    open fun lazyLoadData() {
    }

    private fun tryLazyLoad(resumed: Boolean) {
        // isHidden covers show and hide transactions, and userVisibleHint covers ViewPager
        // adapters that set it. The first call with all conditions true clears isFirstLoad, so
        // later calls do nothing.
        if (isFirstLoad && resumed && view != null && !isHidden && userVisibleHint) {
            isFirstLoad = false
            lazyLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        tryLazyLoad(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // isResumed is passed because these callbacks can arrive before onResume, and in that case
        // the load has to wait.
        tryLazyLoad(isResumed)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        tryLazyLoad(isResumed)
    }
}
