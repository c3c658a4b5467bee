/*
 * Wraps Android resource lookups, color parsing, dp-to-px conversion, layout inflation and
 * ViewModel retrieval as extension functions declared inside a class, so callers need an instance
 * of it in scope to use them. Resource lookups all go through the application context from
 * SpiDepsApi. Both inflate helpers share one lazily created LayoutInflater held in the companion
 * object.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.foundation.tts.SpiDepsApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 *  扩展函数类（放全局作用域有点乱）
 */
class ExtFunctionUtil {

    /**
     * 根据 stringId 获取 str
     */
    fun Int.getAsString():String{
        // Ids of zero or below skip the lookup and yield an empty string.
        if (this <=0) return ""
        return SpiDepsApi.getAppContext().getString(this)
    }

    /**
     * 根据 stringId 获取 str  支持format
     */
    fun Int.getAsString(vararg  params :Any?):String{
        if (this <=0) return ""
        return  SpiDepsApi.getAppContext().resources.getString(this,*params)
    }

    /**
     * 根据 colorId 获取 color
     */
    fun Int.getAsColor():Int{
        // Same guard as the string lookups, but a non-positive id yields color 0.
        if (this <=0) return 0
        return  SpiDepsApi.getAppContext().resources.getColor(this)
    }

    /**
     * 颜色转换
     */
    fun String?.parseAsColor(default: Int =0):Int{
        if (this == null) return default
        // parseColor throws on an unrecognized format; runCatching turns that into the default, so
        // "#FF0000" parses while "red1" returns the default.
        return  runCatching { Color.parseColor(this) }.getOrDefault(default)
    }


    /**
     * 根据 drawableId 获取 Drawable
     */
    fun Int.getAsDrawable():Drawable{
        // Unlike the string and color lookups, there is no id guard here.
        return  SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    /**
     * 根据 dimenId 获取 px 大小
     */
    fun Int.getAsPixels():Int{
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    /**
     * dp转 px
     */
    fun Number.dp2px(): Int = (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    )).toInt()

    /**
     *  快速inflate view
     */
    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)


    /**
     * 拓展 ViewGroup 的 inflate 方法，小小封装下,避免传递 LayoutInflater
     */
    fun <T : View> ViewGroup.inflate(layout: Int, attachToParent: Boolean = false): T {
        // The cast is unchecked, so a T that doesn't match the layout's root fails only where the
        // result is used.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }


    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}, ): T
            = getViewModel(this, configLiveData)


      /**
       * ViewModelProvider returns the instance already stored for this owner and class, creating
       * it only on the first call, while configLiveData runs on every call.
       */
      inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner,configLiveData: T.() -> Unit ={} ):T = ViewModelProvider(owner)[T::class.java].apply(configLiveData)


    companion object{
         // Created on the first inflate call and reused by both inflate helpers afterwards.
         @JvmStatic
         private val layoutInflater by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }
    }


}
