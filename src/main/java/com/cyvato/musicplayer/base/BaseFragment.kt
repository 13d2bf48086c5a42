/*
 * Base fragment that inflates its binding in onCreateView, runs initView and observer, and sets a
 * dark-font status bar. It then calls lazyLoad once, on the first resume while the fragment is
 * visible. The binding exists only between onCreateView and onDestroyView.
 */
package com.cyvato.musicplayer.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar

/**
 * 描述：基类Fragment
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {
    private var _binding: VB? = null
    /**
     * Throws if read after onDestroyView has cleared _binding.
     */
    protected val binding get() = _binding!!
    private var isLoaded = false

    protected abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = initViewBinding(inflater, container)
        initView(savedInstanceState)
        observer()
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)//状态栏是否侵入(true为侵入，一般的页面都会设为true)
            .statusBarDarkFont(true, 0.2f)
            .init()

        return binding.root
    }

    protected abstract fun initView(savedInstanceState: Bundle?)


    protected open fun observer() {

    }

    override fun onResume() {
        super.onResume()
        // A resume while hidden is skipped here. isLoaded is never reset, so lazyLoad runs at most
        // once per fragment instance.
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyLoad()
        }
    }

    protected open fun lazyLoad() {}

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
