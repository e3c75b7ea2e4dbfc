package com.tt.travel_and.base.mvvm.state

import com.tt.travel_and.base.mvvm.network.AppException

/**
 * The state of a view model's request: loading, its data, or its error.
 */
sealed class ResultState<out T> {
    /**
     * Loading and Error extend ResultState<Nothing>, so with out T one instance fits any
     * ResultState<T>.
     */
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()
    data class Success<out T>(val data: T) : ResultState<T>()
    data class Error(val error: AppException) : ResultState<Nothing>()
}
