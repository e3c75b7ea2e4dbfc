/*
 * Sends the quit-enterprise request for EnterpriseMainActivity alone. getQuitCorporateTravel wraps
 * the POST call in an RxJavaNetUnit whose observer forwards failure and success straight to the
 * view, tagged "getQuitCorporateTravel". Units are stored by name in requestUnits so that unbind
 * can cancel those not named in keepKeys. The method itself returns null.
 */
package com.tt.travel_and.enterprise.service;

import com.tt.travel_and.base.net.bean.BaseDataBean;
import com.tt.travel_and.base.netpresenter.NetManager;
import com.tt.travel_and.base.netpresenter.rxjava.BaseObserver;
import com.tt.travel_and.base.netpresenter.rxjava.RxJavaNetUnit;
import com.tt.travel_and.enterprise.EnterpriseMainActivity;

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

public class QuitCorporateTravelService_NetPresenter implements QuitCorporateTravelService, INetBinder {
   /**
    * A concrete type here, so the callbacks call the view directly with no instanceof checks.
    */
   public EnterpriseMainActivity view;
   public INetBuilder netBuilder;
   public Map<String, List<INetUnit>> requestUnits;
   public String[] keepKeys;
   
   public QuitCorporateTravelService_NetPresenter(Object view, String[] keepKeys) {
       // Construction throws ClassCastException unless the view is an EnterpriseMainActivity; a
       // null view passes the cast but fails once a callback fires.
       this.view = (EnterpriseMainActivity) view;
       this.keepKeys = keepKeys;

       netBuilder = new NetManager();
       requestUnits = new LinkedHashMap<String, List<INetUnit>>();
   }
  
   @Override
   public Observable<BaseDataBean> getQuitCorporateTravel() {
       INetUnit unit = new RxJavaNetUnit()
       .setObservable(netBuilder.create(QuitCorporateTravelService.class).getQuitCorporateTravel())
       .request(new BaseObserver<BaseDataBean>() {
         @Override
         public void onStart() {
         }

         @Override
         public void onFail(String...msgArray) {
           view.getQuitCorporateTravelServiceFail(("getQuitCorporateTravel").toString(), msgArray);
         }

         @Override
         public void onSuc(BaseDataBean result) {
           view.getQuitCorporateTravelServiceSuc(("getQuitCorporateTravel").toString(), result);
         }

         @Override
         public void onFinished() {
         }
       });
       // Each call adds one unit under this name, and the list is created on the first call.
       List<INetUnit> list = requestUnits.get("getQuitCorporateTravel");
       if (list == null) {
         list = new ArrayList<INetUnit>();
       }
       list.add(unit);
       requestUnits.put("getQuitCorporateTravel", list);
       return null;
   }
   

   @Override  
   public void unbind() {
     // keepKeys must not be null; listing "getQuitCorporateTravel" there leaves the quit request
     // running after unbind.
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
