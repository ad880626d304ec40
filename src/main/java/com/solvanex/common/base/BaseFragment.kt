/*
 * Base for data-bound fragments: it inflates the layout id passed to the constructor, ties the
 * binding to the view's lifecycle, and after the view exists injects router arguments and then
 * runs initView and initData, in that order, every time the view is recreated.
 */
package com.solvanex.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.therouter.TheRouter

abstract class BaseFragment<VDB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws, and after onDestroyView it still points
     * at the old view.
     */
    lateinit var binding: VDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBinding暂无法使用Lazy初始化
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData in the layout update the views from this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 路由注入
        TheRouter.inject(this)
        // Injection runs first so that initView and initData already see the route arguments.
        initView()
        initData()
    }

    protected abstract fun initView()
    protected abstract fun initData()
}
