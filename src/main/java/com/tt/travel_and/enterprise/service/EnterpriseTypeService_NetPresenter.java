/*
 * Sends the enterprise type list request for a screen and hands the result back to it.
 * getEnterPiseList wraps the network call from netBuilder in an RxJavaNetUnit. Its observer passes
 * failure and success, tagged "getEnterPiseList", to an EnterpriseRuleActivity or
 * EnterpriseMainActivity view. Each unit is stored in requestUnits under that name, and unbind
 * later cancels every stored unit whose name is not in keepKeys. The method returns null, so
 * callers take the list from the view callbacks.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;
import com.tt.travel_and.enterprise.EnterpriseRuleActivity;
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

public class EnterpriseTypeService_NetPresenter implements EnterpriseTypeService, INetBinder {
   /**
    * Typed as Object; a view that is neither activity type receives no callbacks.
    */
   public Object view;
   public INetBuilder netBuilder;
   public Map<String, List<INetUnit>> requestUnits;
   public String[] keepKeys;
   
   public EnterpriseTypeService_NetPresenter(Object view, String[] keepKeys) {
       this.view = view;
       this.keepKeys = keepKeys;

       netBuilder = new NetManager();
       requestUnits = new LinkedHashMap<String, List<INetUnit>>();
   }
  
   @Override
   public Observable<BaseDataBean<List<EnterpriseTypeBean>>> getEnterPiseList() {
       INetUnit unit = new RxJavaNetUnit()
       .setObservable(netBuilder.create(EnterpriseTypeService.class).getEnterPiseList())
       .request(new BaseObserver<BaseDataBean<List<EnterpriseTypeBean>>>() {
         @Override
         public void onStart() {
         }

         @Override
         public void onFail(String...msgArray) {
           if (view instanceof EnterpriseRuleActivity) {
                ((EnterpriseRuleActivity)view).getEnterpriseTypeServiceFail("getEnterPiseList".toString(), msgArray);
            }
            else if (view instanceof EnterpriseMainActivity) {
                ((EnterpriseMainActivity)view).getEnterpriseTypeServiceFail("getEnterPiseList".toString(), msgArray);
            }
         }

         @Override
         public void onSuc(BaseDataBean<List<EnterpriseTypeBean>> result) {
           if (view instanceof EnterpriseRuleActivity) {
                    ((EnterpriseRuleActivity)view).getEnterpriseTypeServiceSuc("getEnterPiseList".toString(), result);
                }
                else if (view instanceof EnterpriseMainActivity) {
                    ((EnterpriseMainActivity)view).getEnterpriseTypeServiceSuc("getEnterPiseList".toString(), result);
                }
         }

         // Neither start nor finish is forwarded, so only failure and success reach the view.
         @Override
         public void onFinished() {
         }
       });
       // Repeated calls append to the same list, so every started unit stays reachable for
       // cancellation.
       List<INetUnit> list = requestUnits.get("getEnterPiseList");
       if (list == null) {
         list = new ArrayList<INetUnit>();
       }
       list.add(unit);
       requestUnits.put("getEnterPiseList", list);
       return null;
   }
   

   @Override  
   public void unbind() {
     // keepKeys must not be null; a name in it keeps all of that name's units running, while an
     // empty array lets every unit be cancelled.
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
