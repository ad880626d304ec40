/*
 * Shows the user's wallet bills for one month as a paged list, filtered by bill type, month and a
 * search keyword. Three fields hold the filters: billType is set by the type popup, currentMonth
 * by the month popup, and title when the soft keyboard hides. Each change calls
 * binding.page.refresh(), which reruns the onRefresh block set in initData. That block posts all
 * filters to Api.USER_WALLETBILL_LIST_All, appends the returned page to the list and overwrites
 * the expenditure, income and unbilled totals.
 */
package com.solvanex.tjk.ui.me

import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.softinput.hideSoftInput
import com.drake.statusbar.getNavigationBarHeight
import com.drake.statusbar.isNavigationBar
import com.solvanex.common.base.BaseActivity
import com.solvanex.common.decoration.DashDividerDecoration
import com.solvanex.common.decoration.RoundedCornerDecoration
import com.solvanex.common.ext.getAttrColor
import com.solvanex.model.api.Api
import com.solvanex.open.BottomBillTypeView
import com.solvanex.open.util.SoftKeyBoardListener
import com.solvanex.tjk.R
import com.solvanex.tjk.databinding.ActivityMeBillListBinding
import com.solvanex.tjk.ui.widget.BottomBillTimePopupView
import com.solvanex.util.DateUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import java.util.Calendar

/**
 * 功能描述：个人账单
 */
class MeBillListActivity : BaseActivity<ActivityMeBillListBinding>(R.layout.activity_me_bill_list),
    View.OnClickListener {

    /**
     * 0 means all types. It is always sent as flowType, but as billType only when nonzero;
     * otherwise an empty string is sent. It is replaced by the id of the item picked in the type
     * popup.
     */
    var billType: Int = 0

    /**
     * Serves as the initial selection of the month popup and is reset to each picked date.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * year and month are overwritten from calendar in initView. month keeps Calendar's zero-based
     * value, so 0 is January.
     */
    var year = 2025
    var month = 9

    /**
     * Holds "yyyy-MM" text built by formatCurrentMonth and sent with every request.
     */
    var currentMonth = ""

    // 搜索关键字；getter 改名以免与 Activity.getTitle() 冲突
    @get:JvmName("getTitle_2")
    var title = ""

    override fun initView() {
        binding.click = this

        binding.titleBarLayout.ivLeft.setOnClickListener { finish() }

        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        // Moving to day 1 first makes the next two steps land on the month's last day: 2025-02-01
        // becomes 2025-03-01, then 2025-02-28.
        calendar[year, month] = 1 // 月设置为当月的第一天

        currentMonth = formatCurrentMonth(year, month)

        // 设置日历到当前月份的最后一天
        calendar.add(Calendar.MONTH, 1)
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        // Adds 1 to the zero-based month, so month 8 shows "2025年9月".
        binding.tvFilterTime.text = "$year" + "年" + (month + 1) + "月"

        binding.rvBill.linear().setup {
            addType<BillListModel>(R.layout.item_me_wallet_bill)
            // Opens the bill detail route with the tapped row's id passed as a string.
            onClick(R.id.cl_item) {

                val walletBillDto = getModel<BillListModel>()
                TheRouter.build("/bill/bill_details")
                    .withString("walletBillId", walletBillDto.id.toString())
                    .navigation(this@MeBillListActivity)
            }
        }
        binding.rvBill.addItemDecoration(RoundedCornerDecoration(16.0f))
        binding.rvBill.addItemDecoration(
            DashDividerDecoration(
                this,
                getAttrColor(com.solvanex.theme.R.attr.color_FFFFFF, this),
                getAttrColor(com.solvanex.theme.R.attr.color_f3f3f3, this),
                0.5f,
                12.0f,
                12.0f,
                0f,
                0f
            )
        )
        // The search button and the IME action only hide the keyboard. The query itself is sent
        // from keyBoardHide.
        binding.tvSearch.setOnClickListener { hideSoftInput() }
        binding.etSearch.setOnEditorActionListener { textView, i, keyEvent ->
            hideSoftInput()
            // Returning true consumes the editor action.
            return@setOnEditorActionListener true
        }
        softKeyboardListener()
    }

    private fun softKeyboardListener() {
        LogCat.d("监听===============OKPRFL")
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    LogCat.d("显示================OKPRFL")
                }

                override fun keyBoardHide(height: Int) {
                    LogCat.d("隐藏================OKPRFL")
                    // The keyword is re-read on every keyboard hide, so any dismissal triggers a
                    // refresh, even with unchanged text.
                    title = binding.etSearch.text.toString()
                    binding.page.refresh()
                }
            })
    }

    override fun initData() {
        binding.page.onRefresh {
            scope {
                // index is the page number kept by the page layout; pages hold 20 rows.
                val resultModel = Post<BillListAllModel>(Api.USER_WALLETBILL_LIST_All) {
                    json(
                        "flowType" to billType,
                        "billType" to if (billType == 0) {
                            ""
                        } else {
                            billType
                        },
                        "pageSize" to 20,
                        "pageNo" to index,
                        "title" to title,
                        "currentMonth" to currentMonth
                    )
                }.await()
                // Appends the rows. The lambda reports whether more pages may follow: only when
                // the returned list is non-empty, so an empty page stops further loading.
                addData(resultModel.pageInfo.list) { resultModel?.pageInfo?.list?.isNotEmpty() == true }
                // The summary texts are overwritten on every page load, not only the first.
                binding.tvTotalExpend.text = "支出 ¥ ${resultModel.summary.totalExpenditure}"
                binding.tvTotalIncome.text = "收入 ¥ ${resultModel.summary.totalIncome}"
                binding.tvTotalCredit.text = "¥${resultModel.summary.unbilledAmount}"
            }
        }
        // Starts the first load with the filters set in initView.
        binding.page.refresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.card_wallet_filter -> {
                // The arrow rotates to 270 while the popup is open and back to 90 either on
                // dismiss or on selection.
                binding.ivWalletFilter.rotation = 270f
                XPopup.Builder(this).isDestroyOnDismiss(true)
                    .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            binding.ivWalletFilter.rotation = 90f
                        }
                    }).asCustom(
                        BottomBillTypeView(this) {
                            binding.ivWalletFilter.rotation = 90f
                            // The label shows "全部" as "全部账单". setType below maps it back, so the
                            // popup receives the current choice in its own naming.
                            if (it.typename == "全部") {
                                binding.tvWalletFilter.text = "全部账单"
                            } else {
                                binding.tvWalletFilter.text = it.typename
                            }
                            billType = it.id
                            binding.page.refresh()
                        }.setType(
                            6,
                            if (binding.tvWalletFilter.text.toString() == "全部账单") {
                                "全部"
                            } else {
                                binding.tvWalletFilter.text.toString()
                            }
                        )
                    )
                    .show()
            }

            R.id.tv_filter_time -> {
                showTaskTimeView()
            }
        }
    }

    private fun showTaskTimeView() {
        XPopup.Builder(this)
            .offsetY(if (isNavigationBar()) -getNavigationBarHeight() else 0)
            .isDestroyOnDismiss(true)
            .asCustom(
                BottomBillTimePopupView(this, calendar.time) { date ->
                    binding.tvFilterTime.text = DateUtil.dateToString(date, "yyyy年MM月")
                    // Storing the picked date makes the popup reopen on it. year and month are
                    // then recomputed from it for the request text.
                    calendar.time = date
                    year = calendar.get(Calendar.YEAR)
                    month = calendar.get(Calendar.MONTH)
                    currentMonth = formatCurrentMonth(year, month)
                    binding.page.refresh()
                }
            ).show()
    }

    /**
     * Pads the one-based month to two digits, e.g. (2025, 8) gives "2025-09".
     */
    private fun formatCurrentMonth(year: Int, month: Int): String {
        return "$year-${(month + 1).toString().padStart(2, '0')}"
    }

    override fun onResume() {
        super.onResume()
    }
}
