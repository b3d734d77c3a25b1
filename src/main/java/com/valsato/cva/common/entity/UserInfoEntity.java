/*
 * Holds a user's profile, account-binding and credential fields as a mutable bean, and adds two
 * static checks that read login state from SharedPreferencesUtils instead of from any instance.
 * The getters and setters only store and return values. appid starts as "1", while every other
 * String starts as null and every int as 0. isLogin and isImLogin look up the keys "jqkey", "uid",
 * "pwd" and "imLoginStatus", which this class never writes. Their answers therefore reflect only
 * what other code saved, and the instance fields are never consulted.
 */
package com.valsato.cva.common.entity;

import android.content.Context;
import android.text.TextUtils;

import com.valsato.cva.common.utils.SharedPreferencesUtils;

public class UserInfoEntity {

    private String account;
    private String alias;
    private String another_name;
    private String authdate;
    private String birthday;
    private String city;
    private String content;
    /**
     * appid is the only field with a starting value. setAppid(null) or setAppid("") replaces it
     * outright, because nothing here falls back to "1".
     */
    private String appid="1";
    /**
     * The int fields empiricalvalue, gid, iskefu and uid default to 0. An instance with uid never
     * set therefore holds 0, not the -1 that isLogin treats as the missing marker in preferences.
     */
    private int empiricalvalue;
    private String first;
    private int gid;
    private String identity;
    private String headpic;
    private String identityid;
    private String imtoken;
    private int iskefu;
    private String jqkey;
    private String mailbox;
    private String nikename;
    private String officalstatus;
    /**
     * password, token and imtoken are held as plain Strings and are also printed by toString, so
     * logging this object writes their values out.
     */
    private String password;
    private String phone;
    private String post_bar_id;
    private String qqUid;
    private String registerdate;
    private String sex;
    private String signature;
    private String status;
    private String token;
    private String tzaccount;
    private int uid;
    private String user_bind_id;
    private String userauth;
    private String wbUid;
    private String wxUid;
    private String introduce;
    private String download;
    private String number;

    /**
     * introduce, number and download, together with appid, are the four fields that toString
     * leaves out. Adding them to the printed form means editing toString by hand.
     */
    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAccount() {
        return account;
    }

    public String getAlias() {
        return alias;
    }

    public String getAnother_name() {
        return another_name;
    }

    public String getAuthdate() {
        return authdate;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCity() {
        return city;
    }

    public String getContent() {
        return content;
    }

    public int getEmpiricalvalue() {
        return empiricalvalue;
    }

    public String getFirst() {
        return first;
    }

    public int getGid() {
        return gid;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityid() {
        return identityid;
    }

    public String getHeadpic() {
        return headpic;
    }

    public String getImtoken() {
        return imtoken;
    }

    public int getIskefu() {
        return iskefu;
    }

    public String getJqkey() {
        return jqkey;
    }

    public String getMailbox() {
        return mailbox;
    }

    public String getNikename() {
        return nikename;
    }

    public String getOfficalstatus() {
        return officalstatus;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPost_bar_id() {
        return post_bar_id;
    }

    public String getQqUid() {
        return qqUid;
    }

    public String getRegisterdate() {
        return registerdate;
    }

    public String getSex() {
        return sex;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getTzaccount() {
        return tzaccount;
    }

    public int getUid() {
        return uid;
    }

    public String getUser_bind_id() {
        return user_bind_id;
    }

    public String getUserauth() {
        return userauth;
    }

    public String getWbUid() {
        return wbUid;
    }

    public String getWxUid() {
        return wxUid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnother_name(String another_name) {
        this.another_name = another_name;
    }

    public void setAuthdate(String authdate) {
        this.authdate = authdate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmpiricalvalue(int empiricalvalue) {
        this.empiricalvalue = empiricalvalue;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setIdentityid(String identityid) {
        this.identityid = identityid;
    }



    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public void setImtoken(String imtoken) {
        this.imtoken = imtoken;
    }

    public void setIskefu(int iskefu) {
        this.iskefu = iskefu;
    }

    public void setJqkey(String jqkey) {
        this.jqkey = jqkey;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public void setNikename(String nikename) {
        this.nikename = nikename;
    }

    public void setOfficalstatus(String officalstatus) {
        this.officalstatus = officalstatus;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPost_bar_id(String post_bar_id) {
        this.post_bar_id = post_bar_id;
    }

    public void setQqUid(String qqUid) {
        this.qqUid = qqUid;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTzaccount(String tzaccount) {
        this.tzaccount = tzaccount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUser_bind_id(String user_bind_id) {
        this.user_bind_id = user_bind_id;
    }

    public void setUserauth(String userauth) {
        this.userauth = userauth;
    }

    public void setWbUid(String wbUid) {
        this.wbUid = wbUid;
    }

    public void setWxUid(String wxUid) {
        this.wxUid = wxUid;
    }


    /**
     * The fields are printed in declaration order apart from the four skipped ones. empiricalvalue
     * and gid are wrapped in quotes even though they are ints, while iskefu and uid are printed
     * bare. For example, gid 5 and uid 7 appear as gid='5' and uid=7.
     */
    @Override
    public String toString() {
        return "UserInfoEntity{" +
                "account='" + account + '\'' +
                ", alias='" + alias + '\'' +
                ", another_name='" + another_name + '\'' +
                ", authdate='" + authdate + '\'' +
                ", birthday='" + birthday + '\'' +
                ", city='" + city + '\'' +
                ", content='" + content + '\'' +
                ", empiricalvalue='" + empiricalvalue + '\'' +
                ", first='" + first + '\'' +
                ", gid='" + gid + '\'' +
                ", identity='" + identity + '\'' +
                ", identityid='" + identityid + '\'' +
                ", headpic='" + headpic + '\'' +
                ", imtoken='" + imtoken + '\'' +
                ", iskefu=" + iskefu +
                ", jqkey='" + jqkey + '\'' +
                ", mailbox='" + mailbox + '\'' +
                ", nikename='" + nikename + '\'' +
                ", officalstatus='" + officalstatus + '\'' +
                ", password='" + password + '\'' +
                ", phone='" + phone + '\'' +
                ", post_bar_id='" + post_bar_id + '\'' +
                ", qqUid='" + qqUid + '\'' +
                ", registerdate='" + registerdate + '\'' +
                ", sex='" + sex + '\'' +
                ", signature='" + signature + '\'' +
                ", status='" + status + '\'' +
                ", token='" + token + '\'' +
                ", tzaccount='" + tzaccount + '\'' +
                ", uid=" + uid +
                ", user_bind_id='" + user_bind_id + '\'' +
                ", userauth='" + userauth + '\'' +
                ", wbUid='" + wbUid + '\'' +
                ", wxUid='" + wxUid + '\'' +
                '}';
    }

    /**
     * Returns true only when all three stored values are present. jqkey and pwd must be non-empty,
     * and uid must not be -1. For example, jqkey "k", uid 0 and pwd "p" give true, because 0 is a
     * valid uid here. With no stored uid, get returns the default -1 and the result is false even
     * if both strings are set.
     */
    public static boolean isLogin(Context context) {
        // The empty-string default makes a missing key behave the same as a stored empty value.
        // The cast assumes the key was saved as a String.
        String jqkey = (String) SharedPreferencesUtils.get(context, "jqkey", "");
        // -1 is the sentinel for "no uid saved". Any other int, including 0 or a negative other
        // than -1, passes this part of the check.
        int uid = (int) SharedPreferencesUtils.get(context, "uid", -1);
        String pwd = (String) SharedPreferencesUtils.get(context, "pwd", "");
        // TextUtils.isEmpty treats both null and "" as empty, so a null read back from preferences
        // also fails the check instead of throwing.
        if (!TextUtils.isEmpty(jqkey) && uid != -1 && !TextUtils.isEmpty(pwd)) {
            return true;
        }
        return false;
    }

    /**
     * Reads a single boolean flag that defaults to false when absent. It is independent of
     * isLogin, so the two can disagree. For example, isLogin can be true while this is false if
     * only the account keys were saved. The cast assumes the flag was stored as a boolean.
     */
    public static boolean isImLogin(Context context) {
        boolean isLogin = (boolean) SharedPreferencesUtils.get(context, "imLoginStatus", false);
        return isLogin;
    }
}
