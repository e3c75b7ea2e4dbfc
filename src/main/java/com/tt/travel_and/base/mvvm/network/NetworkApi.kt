package com.tt.travel_and.base.mvvm.network

/**
 * The view models' service, for callers that ask for it by function.
 */
fun getApiService(): ApiService = apiService
