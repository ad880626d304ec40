/*
 * Inflates and binds the layout like BaseFragment, and runs initView on every view creation, but
 * defers initData to the first onResume. In ViewPager2 a page off screen is held below RESUMED, so
 * its data loads only when it first becomes the current page.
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

abstract class BaseLazyFragment<VDB : ViewDataBinding>(private val layoutId: Int) : Fragment() {
    lateinit var binding: VDB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBinding暂无法使用Lazy初始化
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 路由注入
        TheRouter.inject(this)
        initView()
    }

    /**
     * The flag belongs to the fragment instance, not its view, so initData runs once per instance
     * even when the view is rebuilt; a freshly created instance loads again.
     */
    private var dataLoaded = false//标记是否初始化了数据

    override fun onResume() {
        super.onResume()
        if (!dataLoaded) {
            // The flag is set before initData runs, so every later resume skips the load.
            dataLoaded = true
            // 懒加载数据
            initData()

        }
    }

    // 初始化UI
    protected abstract fun initView()

    // 懒加载数据
    protected abstract fun initData()
}
