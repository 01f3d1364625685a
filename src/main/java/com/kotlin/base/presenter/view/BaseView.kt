package com.kotlin.base.presenter.view

/**
 * What every screen offers its presenter: a loading indicator and a place for error texts.
 */
interface BaseView {
    fun showLoading()

    fun hideLoading()

    fun onError(text: String)
}
