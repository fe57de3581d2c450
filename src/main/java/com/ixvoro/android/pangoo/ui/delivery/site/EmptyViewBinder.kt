/*
 * Empty-view listener whose onBind leaves the empty layout's binding unchanged.
 */
package com.ixvoro.android.pangoo.ui.delivery.site

import androidx.databinding.ViewDataBinding
import com.ixvoro.android.pangoo.widget.recyler.BindingAdapter

object EmptyViewBinder : BindingAdapter.EmptyViewListener {
    override fun onBind(binding: ViewDataBinding?) {

    }

}
