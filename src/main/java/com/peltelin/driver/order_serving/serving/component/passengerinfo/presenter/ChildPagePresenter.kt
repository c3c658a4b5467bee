package com.peltelin.driver.order_serving.serving.component.passengerinfo.presenter

/**
 * A child presenter of the passenger card's top area: the page lifecycle comes from that area, and
 * the view is held until the page is destroyed.
 */
open class ChildPagePresenter<V> {

    protected var mView: V? = null

    fun setView(view: V) {
        mView = view
    }

    fun onCreatePage() {}

    fun onDestroyPage() {
        mView = null
    }
}
