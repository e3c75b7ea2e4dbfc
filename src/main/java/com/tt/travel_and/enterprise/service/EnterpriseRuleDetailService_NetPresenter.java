/*
 * Sends rule-detail requests for a screen and reports the outcome back to it. Each getRuleDetail
 * call gets the network observable from netBuilder and wraps it in an RxJavaNetUnit. That unit's
 * observer forwards failure, success and finish, tagged "getRuleDetail", to whichever of two
 * activity types the view is. Units are filed under that name in requestUnits so that unbind can
 * cancel all of them except names listed in keepKeys. The method returns null, so results reach
 * the caller only through the view callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseDetailActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleDetailActivity;
import com.tt.travel_and.enterprise.bean.EnterpriseTypeBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import netpresenter.iface.INetBinder;
import netpresenter.iface.INetBuilder;
import netpresenter.iface.INetUnit;

public class EnterpriseRuleDetailService_NetPresenter implements EnterpriseRuleDetailService, INetBinder {
   /**
    * Held as Object and tested with instanceof in each callback, so a view of any other type is
    * accepted and simply receives no callbacks.
    */
   public Object view;
   public INetBuilder netBuilder;
   /**
    * Keyed by request method name; each list holds every unit started under that name in call
    * order.
    */
   public Map<String, List<INetUnit>> requestUnits;
   public String[] keepKeys;
   
   public EnterpriseRuleDetailService_NetPresenter(Object view, String[] keepKeys) {
       this.view = view;
       this.keepKeys = keepKeys;

       netBuilder = new NetManager();
       requestUnits = new LinkedHashMap<String, List<INetUnit>>();
   }
  
   @Override
   public Observable<BaseDataBean<EnterpriseTypeBean>> getRuleDetail(String id) {
       INetUnit unit = new RxJavaNetUnit()
       .setObservable(netBuilder.create(EnterpriseRuleDetailService.class).getRuleDetail(id))
       .request(new BaseObserver<BaseDataBean<EnterpriseTypeBean>>() {
         @Override
         public void onStart() {
         }

         @Override
         public void onFail(String...msgArray) {
           if (view instanceof EnterpriseDetailActivity) {
                ((EnterpriseDetailActivity)view).getEnterpriseRuleDetailServiceFail("getRuleDetail".toString(), msgArray);
            }
            else if (view instanceof EnterpriseRuleDetailActivity) {
                ((EnterpriseRuleDetailActivity)view).getEnterpriseRuleDetailServiceFail("getRuleDetail".toString(), msgArray);
            }
         }

         @Override
         public void onSuc(BaseDataBean<EnterpriseTypeBean> result) {
           if (view instanceof EnterpriseDetailActivity) {
                    ((EnterpriseDetailActivity)view).getEnterpriseRuleDetailServiceSuc("getRuleDetail".toString(), result);
                }
                else if (view instanceof EnterpriseRuleDetailActivity) {
                    ((EnterpriseRuleDetailActivity)view).getEnterpriseRuleDetailServiceSuc("getRuleDetail".toString(), result);
                }
         }

         @Override
         public void onFinished() {
           // Finish is reported only to EnterpriseDetailActivity; an EnterpriseRuleDetailActivity
           // view gets success or failure but no finish call.
           if (view instanceof EnterpriseDetailActivity) {
                    ((EnterpriseDetailActivity)view).getEnterpriseRuleDetailServiceFinish("getRuleDetail".toString());
                }
           
         }
       });
       // The list is created on the first call and appended to afterwards, so two calls leave two
       // units under "getRuleDetail", both cancelled by unbind.
       List<INetUnit> list = requestUnits.get("getRuleDetail");
       if (list == null) {
         list = new ArrayList<INetUnit>();
       }
       list.add(unit);
       requestUnits.put("getRuleDetail", list);
       return null;
   }
   

   @Override  
   public void unbind() {
     // keepKeys must not be null, or Arrays.asList throws; for example, keepKeys {"getRuleDetail"}
     // leaves every rule-detail request running.
     List<String> keepList = Arrays.asList(keepKeys);
     Collection<String> colKey = requestUnits.keySet();
     for (String reqName : colKey) {
       if (keepList.contains(reqName)) {
         continue;
       }

       List<INetUnit> unitList = requestUnits.get(reqName);
       for (INetUnit iNetUnit : unitList) {
         iNetUnit.cancelRequest();
       }
     }
  }
}
