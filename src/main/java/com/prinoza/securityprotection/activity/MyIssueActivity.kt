/*
 * Shows the user's published people entries in a two-column staggered grid, loaded page by page
 * from MyIssuePresenter, where each entry can be opened or deleted. Each request sends the current
 * page index and the "mobile" preference. Replies come back through onPeopleListResult and
 * onDeleteResult, which change the shared list and then refresh the adapter. Pull-to-refresh
 * clears everything and starts again at page 1, while load-more requests the current index.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.support.v7.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.prinoza.baselibrary.utils.DensityUtils
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.People
import com.prinoza.securityprotection.decoration.RecyclerViewItemDecoration
import com.prinoza.securityprotection.injection.component.DaggerLoginComponent
import com.prinoza.securityprotection.injection.module.UserModule
import com.prinoza.securityprotection.presenter.MyIssuePresenter
import com.prinoza.securityprotection.presenter.view.MyIssueView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import kotlinx.android.synthetic.main.activity_my_issue.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity

/**
 * 类的介绍：我的发布
 */
class MyIssueActivity : BaseMvpActivity<MyIssuePresenter>(), MyIssueView {

    /**
     * The adapter's backing list: rows are added to and removed from this same instance, so it
     * must not be replaced by another list.
     */
    private lateinit var list: MutableList<People>
    private lateinit var adapter: BaseQuickAdapter<People, BaseViewHolder>
    /**
     * Next page to request, starting at 1. It only advances after a non-empty page arrives, so
     * after pages 1 and 2 have loaded it holds 3.
     */
    private var index = 1

    override fun injectComponent() {
        DaggerLoginComponent.builder().activityComponent(mActivityComponent).userModule(UserModule()).build().inject(this)
        mPresenter.mView = this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_issue)
        initView()
        mPresenter.peopleList(index, AppPrefsUtils.getString("mobile"))
    }

    private fun initView() {
        list = ArrayList()
        // Each cell shows UserName and loads its image from the base_url string followed by
        // "PeopleSearchImg/" and the entry's Img. A tap on mIvDel counts as a child click rather
        // than an item click.
        adapter = object : BaseQuickAdapter<People, BaseViewHolder>(R.layout.layout_my_people_item, list) {
            override fun convert(helper: BaseViewHolder, item: People) {
                helper.setText(R.id.mTvName, item.UserName)
                        .addOnClickListener(R.id.mIvDel)
                        .getView<SimpleDraweeView>(R.id.image)
                        .setImageURI(getString(R.string.base_url) + "PeopleSearchImg/" + item.Img)
            }

        }
        mRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mRecyclerView.addItemDecoration(RecyclerViewItemDecoration(DensityUtils.dp2px(this, 10f)))
        mRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            startActivity<PeopleDetailActivity>("id" to list[position].ID)
        }
        // mIvDel is the only view registered for child clicks, so this handler is the delete path.
        // The row's position is sent with the request so the reply can remove the same row.
        adapter.setOnItemChildClickListener { _, _, position ->
            alert("是否删除这条信息", "提示") {
                positiveButton(android.R.string.yes) {
                    //删除信息
                    mPresenter.deleteIssue(list[position].ID, position)
                }
                negativeButton(android.R.string.no) {}
            }.show()
        }
        mRefresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                mRefresh.finishRefreshing()
                // Resets the page and empties the grid before refetching, so page 1 is not
                // appended after the old rows.
                index = 1
                list.clear()
                adapter.notifyDataSetChanged()
                mPresenter.peopleList(index, AppPrefsUtils.getString("mobile"))
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout?) {
                super.onLoadMore(refreshLayout)
                mRefresh.finishLoadmore()
                mPresenter.peopleList(index, AppPrefsUtils.getString("mobile"))
            }
        }
        )
    }

    override fun onPeopleListResult(result: List<People>?) {
        // A null or empty reply changes nothing and leaves index as it is, so the next load-more
        // asks for the same page again.
        if (result?.isNotEmpty() == true) {
            index++
            list.addAll(result)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDeleteResult(result: Int) {
        // The result is used as a row position, matching the position passed to deleteIssue.
        list.removeAt(result)
        adapter.notifyDataSetChanged()
    }

}
