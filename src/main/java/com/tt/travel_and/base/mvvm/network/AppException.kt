package com.tt.travel_and.base.mvvm.network

/**
 * A failed request: the server's code and message, or -1 and the reason it could not be made.
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)
