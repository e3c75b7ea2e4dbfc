/*
 * Describes one destination as code and name pairs at three levels (province, city and zone) plus
 * a line id, with plain getters and setters. It implements neither Serializable nor Parcelable,
 * and @Keep keeps its field names intact under code shrinking so name-based JSON mapping still
 * matches.
 */
package com.tt.travel_and.intercity.bean;

import androidx.annotation.Keep;

@Keep
public class IntercityDestinationBean {

    private String provinceCode; //省份代码
    private String province;     // 省份名字
    private String cityCode;     //城市代码
    private String city;         // 城市名字
    private String zoneCode;     //区域代码
    private String zone;         // 区域名字
    /**
     * Unlike the three levels above, lineId has no matching name field.
     */
    private String lineId;

   public String getCity() {
      return city;
   }

   public String getCityCode() {
      return cityCode;
   }

   public String getLineId() {
      return lineId;
   }

   public String getProvince() {
      return province;
   }

   public String getProvinceCode() {
      return provinceCode;
   }

   public String getZone() {
      return zone;
   }

   public String getZoneCode() {
      return zoneCode;
   }

   public void setCity(String city) {
      this.city = city;
   }

   public void setCityCode(String cityCode) {
      this.cityCode = cityCode;
   }

   public void setLineId(String lineId) {
      this.lineId = lineId;
   }

   public void setProvince(String province) {
      this.province = province;
   }

   public void setProvinceCode(String provinceCode) {
      this.provinceCode = provinceCode;
   }

   public void setZone(String zone) {
      this.zone = zone;
   }

   public void setZoneCode(String zoneCode) {
      this.zoneCode = zoneCode;
   }

   @Override
   public String toString() {
      // Lists every field in declaration order, including lineId; string concatenation turns an
      // unset field into the text null, so a bean with no zone prints zone='null'.
      return "IntercityDestinationBean{" +
              "provinceCode='" + provinceCode + '\'' +
              ", province='" + province + '\'' +
              ", cityCode='" + cityCode + '\'' +
              ", city='" + city + '\'' +
              ", zoneCode='" + zoneCode + '\'' +
              ", zone='" + zone + '\'' +
              ", lineId='" + lineId + '\'' +
              '}';
   }
}
