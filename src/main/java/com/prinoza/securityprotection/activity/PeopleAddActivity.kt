/*
 * Lists the people bound to the phone number saved under the "mobile" preference, adds a typed
 * number, and unbinds a listed entry once the user confirms. The presenter answers through
 * onBindPeopleList, onAddResult, onDelResult and onError. A successful add, or a tap on an
 * existing entry, posts PeopleAddRefreshEvent and closes the screen. An unbind posts
 * PeopleDeleteRefreshEvent and leaves the screen open.
 */
package com.prinoza.securityprotection.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.eightbitlab.rxbus.Bus
import com.prinoza.baselibrary.ext.onClick
import com.prinoza.baselibrary.utils.RecycleViewDivider
import com.prinoza.securityprotection.R
import com.prinoza.securityprotection.data.entity.PeopleBind
import com.prinoza.securityprotection.event.PeopleAddRefreshEvent
import com.prinoza.securityprotection.event.PeopleDeleteRefreshEvent
import com.prinoza.securityprotection.injection.component.DaggerLocationComponent
import com.prinoza.securityprotection.injection.module.LocationModule
import com.prinoza.securityprotection.presenter.PeopleAddPresenter
import com.prinoza.securityprotection.presenter.view.PeopleAddView
import com.kotlin.base.ui.activity.BaseMvpActivity
import com.kotlin.base.utils.AppPrefsUtils
import kotlinx.android.synthetic.main.activity_people_add.*
import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast

@Suppress("DEPRECATION")
class PeopleAddActivity : BaseMvpActivity<PeopleAddPresenter>(), PeopleAddView {


    override fun injectComponent() {
        DaggerLocationComponent.builder().activityComponent(mActivityComponent).locationModule(LocationModule()).build().inject(this)
        // The view is attached only after injection has supplied mPresenter, so no presenter
        // callback can reach this activity before then.
        mPresenter.mView = this
    }

    override fun onAddResult(result: PeopleBind) {
        Bus.send(PeopleAddRefreshEvent(result))
        finish()
    }

    override fun onError(text: String) {
        // The error text "1" opens HintActivity instead of showing a toast; any other text is
        // shown as it is.
        if (text == "1") {
            startActivity<HintActivity>()
        } else toast(text)
    }

    override fun onBindPeopleList(result: List<PeopleBind>?) {
        result?.let {
            if (result.isNotEmpty()) {
                // The rows are appended to the current contents, so a second load would list every
                // entry twice.
                list.addAll(result)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onDelResult(result: Int) {
        // The result is the row position that this screen passed to delPeople, so it must still
        // match the same row in list when the reply arrives.
        list.removeAt(result)
        adapter.notifyDataSetChanged()
        Bus.send(PeopleDeleteRefreshEvent())
    }

    private lateinit var list: MutableList<PeopleBind>

    private lateinit var adapter: BaseQuickAdapter<PeopleBind, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people_add)
        // initView must run before the list request, because onBindPeopleList uses the lateinit
        // list and adapter.
        initView()
        mPresenter.getBindedPeopleList(AppPrefsUtils.getString("mobile"))
        mTvAdd.onClick {
            val mobile = mEtMobile.text.toString()
            // Only input of exactly 11 characters is sent to the presenter; for example, a
            // 10-digit entry only shows a toast.
            if (mobile.isEmpty() || mobile.length != 11) {
                toast("请输入11位手机号")
            } else mPresenter.addPeople(mobile)
        }
    }

    private fun initView() {
        list = mutableListOf()
        // The adapter wraps this same list object, so changing list and then calling
        // notifyDataSetChanged updates the rows on screen.
        adapter = object : BaseQuickAdapter<PeopleBind, BaseViewHolder>(R.layout.layout_people_add, list) {
            override fun convert(helper: BaseViewHolder, item: PeopleBind) {
                helper.setText(R.id.mTvName, item.BinDingUser).addOnClickListener(R.id.mIvDel)
            }
        }
        mRecyclerView.adapter = adapter
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.addItemDecoration(RecycleViewDivider(this, LinearLayoutManager.VERTICAL))
        // The listener fires for mIvDel, which convert registers on each row. The position is
        // taken when the delete icon is tapped, and the presenter receives it along with that
        // row's PayUser and BinDingUser.
        adapter.setOnItemChildClickListener { _, _, position ->
            alert("是否要跟该用户解除绑定", "提示") {
                positiveButton(android.R.string.yes) {
                    val p = list[position]
                    mPresenter.delPeople(position, p.PayUser, p.BinDingUser)
                }
                negativeButton(android.R.string.no) { }
            }.show()
        }
        // Picking an existing entry sends the same event as a successful add, then closes the
        // screen.
        adapter.setOnItemClickListener({ _, _, i: Int ->
            Bus.send(PeopleAddRefreshEvent(list[i]))
            finish()
        })
    }
}
