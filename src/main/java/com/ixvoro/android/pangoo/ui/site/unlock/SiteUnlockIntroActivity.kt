/*
 * Shows a fixed unlock-introduction screen under a custom toolbar, with a coloured strip filling
 * the status-bar area. onCreate inflates the data-bound layout first; setStatusBar and
 * setToolbarTitle then look up views in it, and afterViews fills in the intro text. The status-bar
 * work has to run after setContentView, because fitAndFill reads the toolbar and the first child
 * of the content frame.
 */
package com.ixvoro.android.pangoo.ui.site.unlock

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import com.ixvoro.android.base.util.StatusBarUtil
import com.ixvoro.android.pangoo.R
import com.ixvoro.android.pangoo.databinding.ActivitySiteUnlockIntroBinding
import com.ixvoro.android.route.annotation.Route

@Route(path = "/ui/site/unlock/SiteUnlockIntroActivity")
class SiteUnlockIntroActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflation must come first, since every later step finds its views in this layout.
        val binding: ActivitySiteUnlockIntroBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_site_unlock_intro)
        setStatusBar()
        setToolbarTitle()
        afterViews(binding)
    }

    private fun afterViews(binding: ActivitySiteUnlockIntroBinding) {
        binding.tvIntroduce.setText(R.string.site_unlock_introduce)
    }

    /**
     * immerse lets content draw beneath the status bar, and fitAndFill then covers that area with
     * a strip of status-bar height.
     */
    private fun setStatusBar() {
        immerse()
        fitAndFill()
    }

    private fun setToolbarTitle() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        // Clears the default title so that only the tvTitle text inside the toolbar shows.
        supportActionBar!!.setTitle("")
        val tvToolbarTitle = toolbar.findViewById<TextView>(R.id.tvTitle)!!
        tvToolbarTitle.text = "解锁说明"
        val ivBack = toolbar.findViewById<ImageView>(R.id.ivBack)!!
        ivBack.setOnClickListener({ onBackPressed() })
    }

    // 沉浸式状态栏
    private fun immerse() {
        // API 19 and below are left unchanged, and API 20 gets only the translucent flag. From 21
        // the bar turns transparent with the layout stretched beneath it, and from 23 its icons
        // draw dark.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

                var uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    uiFlags = uiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                window.decorView.systemUiVisibility = uiFlags

                window.statusBarColor = Color.TRANSPARENT
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        } else {
            return
        }
    }

    private fun fitAndFill() {
        val mContentParent = findViewById<View>(android.R.id.content) as ViewGroup
        val toolbar = findViewById<View?>(R.id.toolbar)
        val statusBarView = View(this)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            StatusBarUtil.getStatusBarHeight(this)
        )
        // The strip copies the toolbar's background so the two read as one bar.
        if (toolbar != null) {
            statusBarView.background = toolbar.background
        } else {
            statusBarView.setBackgroundResource(R.color.colorPrimary)
        } //设置toolbar的填入实现沉浸式
        // The child is read before the strip is inserted at index 0. fitsSystemWindows pads it by
        // the status-bar height, which leaves that area to the strip.
        val mContentChild: View = mContentParent.getChildAt(0)
        mContentChild.fitsSystemWindows = true
        mContentParent.addView(statusBarView, 0, params) //为mContentParent添加statusBarView
    }
}
