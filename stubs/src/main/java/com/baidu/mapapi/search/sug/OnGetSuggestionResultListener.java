// Stand-in for Baidu map SDK's OnGetSuggestionResultListener (not served here): only the members this app calls.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
