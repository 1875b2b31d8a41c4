/*
 * A title bar that inflates its own layout when constructed and offers chainable setters, each
 * returning this same view, for the title text and color, the right-side text, color and click
 * action, and the back button's click action.
 */
package com.prisator.scan.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.prisator.scan.R

class TitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mTitle: TextView? = null
    private var mImgBack: ImageView? = null
    private var mTvRight: TextView? = null

    /**
     * 初始化
     */
    init {
        initview(context)
    }

    /**
     * 初始化
     * @param context
     */
    private fun initview(context: Context) {
        // Passing this as the root attaches the inflated children directly, so the findViewById
        // calls below search them.
        RelativeLayout.inflate(getContext(), R.layout.base_title_bg, this)
        mTitle = findViewById(R.id.title)
        mImgBack = findViewById(R.id.im_back)
        mTvRight = findViewById(R.id.tv_right)
    }


    /**
     * 设置标题
     * @param title
     * @return
     */
    fun setTitle(title: String?): TitleView {
        mTitle?.text = title
        return this
    }


    /**
     * 设置右侧内容
     * @return
     */
    fun setRight(content: String?, listener: View.OnClickListener?): TitleView {
        mTvRight?.also {
            // The right text is shown only here, so calling setRightColor alone leaves its
            // visibility as the layout set it.
            it.visibility = View.VISIBLE
            it.text = content
            it.setOnClickListener(listener)
        }
        return this
    }

    /**
     * 左边返回键
     * @param listener
     * @return
     */
    fun setLeftBack(listener: OnClickListener?): TitleView {
        // Unlike the other setters, this uses !! and throws NullPointerException if the layout has
        // no im_back view.
        mImgBack!!.setOnClickListener(listener)
        return this
    }

    /**
     * 右侧文字颜色
     * @param rightColor
     * @return
     */
    fun setRightColor(rightColor: Int): TitleView {
        mTvRight?.also {
            it.setTextColor(rightColor)
        }
        return this
    }

    /**
     * 标题文字颜色
     * @param titleColor
     * @return
     */
    fun setTitleColor(titleColor: Int): TitleView {
        mTitle?.also {
            it.setTextColor(titleColor)
        }
        return this
    }
}
