/*
 * Holds one account's profile as eighteen plain string fields, each with a getter and setter that
 * store and return the value unchanged, with no validation. Region data comes as code and name
 * pairs for area, city, country and province, and nothing here keeps a code in step with its name.
 * Every field, including the delete flag and gender, is a String, so callers compare text rather
 * than booleans or enums. A new instance has every field null until a setter runs.
 */
package com.valsato.cva.user.entity;

public class LoginInfoBean {

    /**
     * Capitalised field names are used as they stand; each getter and setter pair maps to one
     * field with the same spelling.
     */
    private String AccountID;
    private String AccountInfoID;
    private String AreaCode;
    private String AreaName;
    private String CityCode;
    private String CityName;
    private String CountryCode;
    private String CountryName;
    private String Gender;
    private String IDCard;
    /**
     * Kept as text, not a boolean, so whatever marker the source supplies is stored verbatim and
     * callers must compare strings.
     */
    private String IsDelete;
    private String MobilePhone;
    private String PictureUrl;
    private String ProvinceCode;
    private String ProvinceName;
    private String Remark;
    private String UserName;
    /**
     * The only lower-case field; its accessors are getCva_token and setCva_token, keeping the
     * underscore.
     */
    private String cva_token;

    /**
     * Accessors only read or write the field, so a value never set comes back as null.
     */
    public String getAccountID() {
        return AccountID;
    }

    public void setAccountID(String AccountID) {
        this.AccountID = AccountID;
    }

    public String getAccountInfoID() {
        return AccountInfoID;
    }

    public void setAccountInfoID(String AccountInfoID) {
        this.AccountInfoID = AccountInfoID;
    }

    public String getAreaCode() {
        return AreaCode;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getCountryCode() {
        return CountryCode;
    }

    public void setCountryCode(String CountryCode) {
        this.CountryCode = CountryCode;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String CountryName) {
        this.CountryName = CountryName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String IDCard) {
        this.IDCard = IDCard;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String MobilePhone) {
        this.MobilePhone = MobilePhone;
    }

    public String getPictureUrl() {
        return PictureUrl;
    }

    public void setPictureUrl(String PictureUrl) {
        this.PictureUrl = PictureUrl;
    }

    public String getProvinceCode() {
        return ProvinceCode;
    }

    public void setProvinceCode(String ProvinceCode) {
        this.ProvinceCode = ProvinceCode;
    }

    public String getProvinceName() {
        return ProvinceName;
    }

    public void setProvinceName(String ProvinceName) {
        this.ProvinceName = ProvinceName;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getCva_token() {
        return cva_token;
    }

    public void setCva_token(String cva_token) {
        this.cva_token = cva_token;
    }
}
