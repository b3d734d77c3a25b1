/*
 * Holds the fields of one push notification as a plain mutable bean with no logic of its own. Each
 * field is read and written only through its getter and setter, and nothing is checked or
 * converted on the way in. Unset int fields read as 0 and unset String fields as null. toString
 * renders all sixteen fields in one line.
 */
package com.valsato.cva.common.entity;

/**
 * 极光推送实体类
 */
public class JPushEntity {
	/**
	 * position2, item and position1 are plain ints with no range check, so a value that was never
	 * set cannot be told apart from an explicit 0.
	 */
	private int position2;
	private int item;
    private int position1;
    private int pushType;
    private int articleId;
    /**
     * The IDs here are kept as text, while articleId and sysnewid are ints, so code that compares
     * them across the two kinds has to convert them itself.
     */
    private String groupid;
    private String dynamicid;//动态ID
    private int commentfloor;
    private String data;
    private String raceid;
    private String roundid;
    private String content;//推送信息内容
    private int mtype;
    /**
     * posttime is stored exactly as given; no date parsing or format check happens in this class.
     */
    private String posttime;
    private int sysnewid;
    private String title;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public int getMtype() {
		return mtype;
	}
	public void setMtype(int mtype) {
		this.mtype = mtype;
	}
	public String getPosttime() {
		return posttime;
	}
	public void setPosttime(String posttime) {
		this.posttime = posttime;
	}
	public int getSysnewid() {
		return sysnewid;
	}
	public void setSysnewid(int sysnewid) {
		this.sysnewid = sysnewid;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getRaceid() {
		return raceid;
	}
	public void setRaceid(String raceid) {
		this.raceid = raceid;
	}
	public String getRoundid() {
		return roundid;
	}
	public void setRoundid(String roundid) {
		this.roundid = roundid;
	}
	public String getData() {
		return data;
	}
	public void setData(String data) {
		this.data = data;
	}
	public String getGroupid() {
		return groupid;
	}
	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
	public String getDynamicid() {
		return dynamicid;
	}
	public void setDynamicid(String dynamicid) {
		this.dynamicid = dynamicid;
	}
	public int getCommentfloor() {
		return commentfloor;
	}
	public void setCommentfloor(int commentfloor) {
		this.commentfloor = commentfloor;
	}


	public int getPosition2() {
		return position2;
	}
	public void setPosition2(int position2) {
		this.position2 = position2;
	}
	public int getItem() {
		return item;
	}
	public void setItem(int item) {
		this.item = item;
	}
	public int getPosition1() {
		return position1;
	}
	public void setPosition1(int position1) {
		this.position1 = position1;
	}
	public int getPushType() {
		return pushType;
	}
	public void setPushType(int pushType) {
		this.pushType = pushType;
	}
	public int getArticleId() {
		return articleId;
	}
	public void setArticleId(int articleId) {
		this.articleId = articleId;
	}
	/**
	 * String fields are wrapped in single quotes and int fields are not, so a null title prints as
	 * title='null' and an unset sysnewid prints as sysnewid=0.
	 */
	@Override
	public String toString() {
		return "JPushEntity{" +
				"position2=" + position2 +
				", item=" + item +
				", position1=" + position1 +
				", pushType=" + pushType +
				", articleId=" + articleId +
				", groupid='" + groupid + '\'' +
				", dynamicid='" + dynamicid + '\'' +
				", commentfloor=" + commentfloor +
				", data='" + data + '\'' +
				", raceid='" + raceid + '\'' +
				", roundid='" + roundid + '\'' +
				", content='" + content + '\'' +
				", mtype=" + mtype +
				", posttime='" + posttime + '\'' +
				", sysnewid=" + sysnewid +
				", title='" + title + '\'' +
				'}';
	}
}
