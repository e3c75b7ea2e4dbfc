package com.tt.travel_and.base.mvvm.network

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tt.travel_and.base.activity.RootActivity
import com.tt.travel_and.base.mvvm.state.ResultState
import com.tt.travel_and.base.mvvm.viewmodel.BaseViewModel
import com.tt.travel_and.base.net.bean.BaseDataBean
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver
import com.tt.travel_and.event.ReLoginEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Runs the call and posts its state to the LiveData: Loading first when a dialog is wanted, then
 * Success with the data, or Error.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseDataBean<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) {
        // Without isShowDialog no Loading is posted, so observers go straight to Success or Error.
        resultState.value = ResultState.Loading(loadingMessage)
    }
    resultState.value = try {
        ResultState.Success(unwrap(block()))
    } catch (e: Exception) {
        ResultState.Error(toAppException(e))
    }
}

/**
 * Runs the call and hands its data to success, or its error to error; with a dialog wanted, the
 * view model's loadingChange shows and hides it.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseDataBean<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    if (isShowDialog) {
        loadingChange.showDialog.value = loadingMessage
    }
    try {
        val data = unwrap(block())
        // dismissDialog is set on both paths, even when isShowDialog was false, and always before
        // the callback runs.
        loadingChange.dismissDialog.value = true
        success(data)
    } catch (e: Exception) {
        loadingChange.dismissDialog.value = true
        error(toAppException(e))
    }
}

/**
 * Shows the loading dialog while loading, then hands the data or the error on.
 */
fun <T> RootActivity<*>.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    when (resultState) {
        is ResultState.Loading -> showLoading(resultState.loadingMessage)
        is ResultState.Success -> {
            dismissLoading()
            onSuccess(resultState.data)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError?.invoke(resultState.error)
        }
    }
}

private fun <T> unwrap(bean: BaseDataBean<T>): T {
    if (bean.code != BaseObserver.SUCCESS) {
        throw AppException(bean.code, bean.msg ?: "请求失败")
    }
    // Only the code is checked. A success reply with null data returns null here, which T must
    // allow.
    return bean.data
}

/**
 * The error to show; a refused token also asks for a new login, as BaseObserver does.
 */
private fun toAppException(e: Exception): AppException {
    // -1 marks a failed connection and -2 an unparsable reply, keeping them apart from server and
    // HTTP codes.
    val error = when (e) {
        is AppException -> e
        is retrofit2.HttpException -> AppException(e.code(), "服务器异常(" + e.code() + ")", e)
        is java.io.IOException -> AppException(-1, "网络连接失败,请检查网络", e)
        else -> AppException(-2, "数据解析失败", e)
    }
    // Checked after mapping, so both a server code and an HTTP status equal to TOKEN_INVALID post
    // ReLoginEvent.
    if (error.errCode == BaseObserver.TOKEN_INVALID) {
        EventBus.getDefault().post(ReLoginEvent())
    }
    return error
}
