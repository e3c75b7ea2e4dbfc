package com.tt.travel_and.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A list that refreshes when its header row ("下拉刷新") is pulled or tapped and loads the next
 * page when scrolled to its end, until a page comes back shorter than the page size. Its header
 * is row 0, so the rows of the adapter start at position 1.
 */
public class AutoListView2 extends ListView implements AbsListView.OnScrollListener {
    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadListener {
        void onLoad();
    }

    private static final int PAGE_SIZE = 10;
    private final TextView header;
    private final TextView footer;
    private OnRefreshListener refreshListener;
    private OnLoadListener loadListener;
    /**
     * One flag serves both refresh and load, so neither can start until the other's complete call
     * clears it.
     */
    private boolean loading;
    private boolean loadFull;

    public AutoListView2(Context context) {
        this(context, null);
    }

    public AutoListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = row(context, "下拉刷新");
        footer = row(context, "");
        // The header is selectable so its tap refreshes; the footer is a label only.
        addHeaderView(header, null, true);
        addFooterView(footer, null, false);
        header.setOnClickListener(v -> onRefresh());
        setOnScrollListener(this);
    }

    private static TextView row(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setText(text);
        return view;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        loadListener = listener;
    }

    public void onRefresh() {
        if (refreshListener != null && !loading) {
            loading = true;
            header.setText("正在刷新...");
            refreshListener.onRefresh();
        }
    }

    /**
     * Must be called after every refresh; otherwise loading stays true and no refresh or page load
     * starts again. The footer text is left as it was.
     */
    public void onRefreshComplete() {
        loading = false;
        header.setText("下拉刷新");
    }

    /**
     * Must be called after every page load. The footer keeps "正在加载..." until setResultSize sets
     * it.
     */
    public void onLoadComplete() {
        loading = false;
    }

    /** The size of the page just shown: a short page means there is no more to load. */
    public void setResultSize(int resultSize) {
        // 10 rows leaves paging on, and 7 ends it. Only the next call resets loadFull, so a
        // refresh must report its size to turn paging back on.
        loadFull = resultSize < PAGE_SIZE;
        footer.setText(resultSize == 0 ? "暂无数据" : loadFull ? "已加载全部" : "加载更多");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so this means the footer is in view. It runs
        // only when a scroll comes to rest, so a list that never scrolls loads no next page.
        if (scrollState == SCROLL_STATE_IDLE && !loading && !loadFull && loadListener != null
                && getLastVisiblePosition() == getCount() - 1) {
            loading = true;
            footer.setText("正在加载...");
            loadListener.onLoad();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
