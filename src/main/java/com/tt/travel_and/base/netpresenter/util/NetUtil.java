package com.tt.travel_and.base.netpresenter.util;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.net.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Unwraps the payload of a reply.
 */
public class NetUtil {

    public static <T> T converObj(BaseDataBean<T> bean) {
        return bean == null ? null : bean.getData();
    }

    /**
     * The records of a page; never null.
     */
    public static <T> List<T> converPageObj(BaseDataBean<BasePageBean<T>> bean) {
        BasePageBean<T> page = converObj(bean);
        if (page == null || page.getRecords() == null) {
            return new ArrayList<>();
        }
        return page.getRecords();
    }
}
