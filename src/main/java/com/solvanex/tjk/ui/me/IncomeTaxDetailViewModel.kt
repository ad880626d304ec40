/*
 * Holds the income tax screen state for one selected year and month and reloads it on request.
 * load resets the state to loading and stops early with a login prompt when no token is stored.
 * Otherwise it launches a query whose result or error replaces the whole state. A version counter
 * shared with cancelQuery makes a finished query drop its result once any newer load or cancel has
 * happened.
 */
package com.solvanex.tjk.ui.me

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.drake.channel.sendEvent
import com.drake.net.exception.ResponseException
import com.solvanex.datastore.AccountConfig
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class IncomeTaxDetailViewModel : ViewModel() {

    private var queryJob: Job? = null
    /**
     * Every load and cancelQuery bumps this counter; a running query compares it with the value it
     * captured and writes nothing if they differ.
     */
    private var queryVersion: Int = 0
    private val currentDate = Calendar.getInstance()
    private val repository: IncomeTaxDetailDataSource = IncomeTaxDetailRepository()
    private val mutableState = MutableStateFlow(
        IncomeTaxDetailUiState(
            year = currentDate[Calendar.YEAR],
            month = currentDate[Calendar.MONTH] + 1
        )
    )
    val uiState: StateFlow<IncomeTaxDetailUiState> = mutableState.asStateFlow()

    fun load(year: Int = uiState.value.year, month: Int = uiState.value.month) {
        queryJob?.cancel()
        queryVersion += 1
        val currentVersion = queryVersion
        // The state is replaced rather than copied, which clears the previous month's detail and
        // message while loading.
        mutableState.value = IncomeTaxDetailUiState(year = year, month = month, isLoading = true)
        if (AccountConfig.token.isBlank()) {
            mutableState.value = mutableState.value.copy(isLoading = false, message = "请登录后查看个税详情")
            return
        }
        queryJob = viewModelScope.launch {
            try {
                // The month is zero-padded, so year 2024 and month 3 are sent as "2024-03".
                val detail = repository.query("$year-${month.toString().padStart(2, '0')}")
                if (currentVersion != queryVersion) return@launch
                mutableState.value = IncomeTaxDetailUiState(
                    year = year,
                    month = month,
                    detail = detail,
                    message = if (detail == null) "该月份暂无个税记录（点击重试）" else ""
                )
            } catch (e: CancellationException) {
                // 不能吞掉取消信号，需原样抛出。
                throw e
            } catch (e: Exception) {
                if (currentVersion != queryVersion) return@launch
                val errorMessage =
                    if (e is ResponseException) {
                        // A 401 tag also broadcasts a token_invalid event before the expired-login
                        // message is shown.
                        if (e.tag.toString() == "401") {
                            sendEvent("401 token 失效", "token_invalid")
                            "登录已过期，请重新登录"
                        } else {
                            e.message?.ifBlank { null } ?: "个税详情加载失败，请重试"
                        }
                    } else {
                        "网络开小差，个税详情加载失败，请重试"
                    }
                mutableState.value = IncomeTaxDetailUiState(
                    year = year,
                    month = month,
                    message = "$errorMessage（点击重试）"
                )
            }
        }
    }

    fun cancelQuery() {
        queryVersion += 1
        queryJob?.cancel()
    }
}
