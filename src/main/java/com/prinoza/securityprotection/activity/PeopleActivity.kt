/*
 * Shows a paged list of people in a two-column staggered grid, with pull-to-refresh and load-more.
 * index holds the next page to request. onPeopleListResult advances it only when a non-empty page
 * arrives, so an empty or null page leaves it unchanged and the next load-more asks for the same
 * page again. list is the adapter's backing store: results are appended to it and item clicks read
 * IDs from it by position. The issue button opens a warning dialog that leads to
 * PeopleIssueActivity.
 */
package com.prinoza.securityprotection.activity

import android.app.Dialog
import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.baselibrary.utils.DensityUtils
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.decoration.RecyclerViewItemDecoration
import com.prinoza.securityprotection.injection.component.DaggerPeopleComponent
import com.prinoza.securityprotection.injection.module.PeopleModule
import com.prinoza.securityprotection.presenter.PeoplePresenter
import com.prinoza.securityprotection.presenter.view.PeopleView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout

import kotlinx.android.synthetic.main.activity_people.*

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

class PeopleActivity : BaseMvpActivity<PeoplePresenter>(),PeopleView {

    /**
     * Starts at 1 and is reset to 1 on refresh; only onPeopleListResult advances it.
     */
    private var index = 1
    /**
     * This same object is given to the adapter, so changing it and calling notifyDataSetChanged
     * updates the grid.
     */
    private lateinit var list: MutableList<People>
    private lateinit var adapter: BaseQuickAdapter<People,BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people)
        initView()
        mPresenter.peopleList(index)
        // The dialog is built once here and shown again on each press of mBtnIssue.
        val inflate = layoutInflater.inflate(R.layout.layout_warn, null)
        inflate.find<TextView>(R.id.tvToRel).onClick {
            startActivity<PeopleIssueActivity>()
        }
        val dialog = Dialog(this,R.style.AsyncTaskDialog)
        dialog.setContentView(inflate)
        val window = dialog.window
        // setPadding takes raw pixels, so this is 70 px on each side rather than a dp value.
        window.decorView.setPadding(70,0,70,0)
        mBtnIssue.onClick {
            dialog.show()
        }
        mBtnMine.onClick {
            startActivity<MyIssueActivity>()
        }
    }

    private fun initView() {
        list = ArrayList()
        adapter = object : BaseQuickAdapter<People, BaseViewHolder>(R.layout.layout_people_item,list) {
            override fun convert(helper: BaseViewHolder, item: People) {
                // The image URL is base_url + "PeopleSearchImg/" + Img; for example, Img "a.jpg"
                // gives base_url followed by "PeopleSearchImg/a.jpg".
                helper.setText(R.id.title,item.UserName).getView<SimpleDraweeView>(R.id.image).setImageURI(getString(R.string.base_url) + "PeopleSearchImg/${item.Img}")
            }
        }
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        // Item spacing is 10 dp, converted to pixels for this device.
        mRecyclerView.addItemDecoration(RecyclerViewItemDecoration(DensityUtils.dp2px(this,10f)))
        mRecyclerView.adapter = adapter
        // The position indexes list directly, because the adapter displays exactly that list.
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<PeopleDetailActivity>("id" to list[position].ID)
        }
        mRefresh.setOnRefreshListener(object: RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // The spinner is dismissed immediately, without waiting for the new data to
                // return.
                mRefresh.finishRefreshing()
                // Resets to page 1 and clears the old rows, so the fresh first page is not
                // appended after stale data.
                index = 1
                list.clear()
                adapter.notifyDataSetChanged()
                mPresenter.peopleList(index)
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                mRefresh.finishLoadmore()
                // index already points past the last loaded page, so this requests the next one.
                mPresenter.peopleList(index)
            }
        })
    }

    override fun injectComponent() {
        DaggerPeopleComponent.builder().activityComponent(mActivityComponent).peopleModule(PeopleModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onPeopleListResult(result: List<People>?) {
        // Example: after pages 1 and 2 have loaded, index is 3; if page 3 comes back empty, index
        // stays at 3 and the list is left unchanged.
        if (result !=null &&!result.isEmpty()) {
            index++
            list.addAll(result)
            adapter.notifyDataSetChanged()
        }
    }
}
