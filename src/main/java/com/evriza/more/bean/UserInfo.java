/*
 * Holds a user profile, mostly as strings, and derives membership and account-kind flags from
 * them. getMemberStatus gives "1" only when the stored status is "1" and memberEnd is later than
 * the current time. isMember, isPackageVip, isPayFirst, isRealVip, isRenewalVip and isUnSignVip
 * all build on that time-checked result. Numeric strings are parsed on read with a 0 default for
 * null or empty, so a non-numeric value throws at read time. Gson maps the two phone fields from
 * the JSON keys named in their annotations.
 */
package com.evriza.more.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Gson binds this field to the JSON key phoNum, not phoneNum.
     */
    @SerializedName("phoNum")
    private String phoneNum;
    private String guestStatus; //0 为游客

    /**
     * Returns the boxed value, which is null when no ban time was set, so unboxing it to long
     * would throw.
     */
    public Long getBanTime() {
        return banTime;
    }

    private String iconPath;
    /**
     * Compared with System.currentTimeMillis in getMemberStatus, so it must hold epoch
     * milliseconds for the expiry check to work.
     */
    private long memberEnd;
    private long memberStart;
    private String memberStatus;
    private String nikeName;
    private String userId;
    private String userUuid;
    private String uuid;
    private String signStatus;
    private String specialMember;
    private String userFreeCount;
    private String currentMoney;
    private String currentGold;
    private String todayGold;
    private String todayLuckRotary;
    private String todayCorrectAdCount;
    private String payStatus;
    private String signMoney;
    private String currentLuckRotary;
    private String todayReceiveStatus;
    private int aiAssistantCount;
    private int aiChatCount;
    private int aiCreationCount;
    /**
     * Boxed Long, so it can be null, unlike the primitive member times above.
     */
    private Long banTime;
    private int violationCount;
    /**
     * Gson binds this to the key phoneNo, and it is stored apart from phoneNum.
     */
    @SerializedName("phoneNo")
    private String phoneNo;
    private boolean isVisitor = false;
    private String testUser;//0为非测试用户１为测试用户
    private String firstInterest;


    public int getAiAssistantCount() {
        return aiAssistantCount;
    }

    public int getAiChatCount() {
        return aiChatCount;
    }

    public int getAiCreationCount() {
        return aiCreationCount;
    }

    /**
     * Parsed as double. Null or empty gives 0.0, and text that is not a number throws.
     */
    public double getCurrentGold() {
        return TextUtils.isEmpty(currentGold) ? 0 : Double.parseDouble(currentGold);
    }

    public int getCurrentLuckRotary() {
        return TextUtils.isEmpty(currentLuckRotary) ? 0 : Integer.parseInt(currentLuckRotary);
    }

    public double getCurrentMoney() {
        return TextUtils.isEmpty(currentMoney) ? 0 : Double.parseDouble(currentMoney);
    }

    public String getFirstInterest() {
        return firstInterest;
    }

    public String getGuestStatus() {
        return guestStatus;
    }

    public String getIconPath() {
        return iconPath;
    }

    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    /**
     * Example: memberStatus "1" with memberEnd an hour ahead returns "1". The same status once
     * memberEnd has passed returns "0", as does any other status, including null.
     */
    public String getMemberStatus() {
        if ("1".equals(memberStatus)){
            if (memberEnd > System.currentTimeMillis()) {
                return "1";
            }
            return "0";
        }
        return "0";        //需要满足时间和会员时间
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    /**
     * Falls back to the parsed currentMoney, not 0, when signMoney is absent. Example: signMoney
     * null and currentMoney "2.5" gives 2.5.
     */
    public double getSignMoney() {
        return TextUtils.isEmpty(signMoney) ? getCurrentMoney() : Double.parseDouble(signMoney);
    }

    public String getSignStatus() {
        return signStatus;
    }

    public String getSpecialMember() {
        return specialMember;
    }

    public String getTestUser() {
        return testUser;
    }

    /**
     * Null or empty gives 0, but text with spaces or a decimal point reaches parseInt and throws.
     */
    public int getTodayCorrectAdCount() {
        return TextUtils.isEmpty(todayCorrectAdCount) ? 0 : Integer.parseInt(todayCorrectAdCount);
    }

    public double getTodayGold() {
        return TextUtils.isEmpty(todayGold) ? 0 : Double.parseDouble(todayGold);
    }

    public int getTodayLuckRotary() {
        return TextUtils.isEmpty(todayLuckRotary) ? 0 : Integer.parseInt(todayLuckRotary);
    }

    public int getTodayReceiveStatus() {
        return TextUtils.isEmpty(todayReceiveStatus) ? 0 : Integer.parseInt(todayReceiveStatus);
    }


    /**
     * Only null is turned into "0". An empty string is returned as empty.
     */
    public String getUserFreeCount() {
        if (userFreeCount == null){
            return "0";
        }
        return userFreeCount;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Reads userUuid, the same field that setUuid writes.
     */
    public String getUuid() {
        return userUuid;
    }

    public int getViolationCount() {
        return violationCount;
    }

    /**
     * Example: null reads as "0", and 0 is not above 0, so false. "3" gives true. "" is caught by
     * the isEmpty check before parsing. Non-numeric text throws NumberFormatException.
     */
    public boolean hasFreeCount(){
        return !getUserFreeCount().isEmpty() && Integer.parseInt(getUserFreeCount()) > 0;
    };

    /**
     * Uses the time-checked status, so an expired membership with stored status "1" is not a
     * member.
     */
    public boolean isMember() {
        return "1".equals(getMemberStatus());
    }

    /**
     * A visitor is never a package VIP. Other users need an active membership with both
     * firstInterest and signStatus equal to "0". A null in either field fails.
     */
    public boolean isPackageVip(){
        if (isVisitor()){
            return false;
        }
        if ("1".equals(getMemberStatus()) && "0".equals(firstInterest) && "0".equals(signStatus)) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isMember: true only for an unexpired membership whose stored status is "1".
     */
    public boolean isPayFirst() {
        return "1".equals(getMemberStatus());
    }

    /**
     * Guest status "2" or "3" counts as a phone user. Visitor "0", test "4" and null do not.
     */
    public boolean isPhoneUser() {
        return "2".equals(getGuestStatus()) || "3".equals(getGuestStatus());
    }

    /**
     * Needs signStatus "1" as well as an active membership. isUnSignVip is its exact complement
     * among active members, so each active member is one or the other.
     */
    public boolean isRealVip(){
        return "1".equals(signStatus) && "1".equals(getMemberStatus());
    }

    /**
     * A package VIP is ruled out first. After that, membership must be active with firstInterest
     * "1" or "2".
     */
    public boolean isRenewalVip(){
        if (isPackageVip()){
            return false;
        }
        if ("1".equals(getMemberStatus()) && ("1".equals(firstInterest) || "2".equals(firstInterest))) {
            return true;
        }
        return false;
    }

    /**
     * Only the exact string "1" counts, so null and other values give false.
     */
    public boolean isSpecialMember() {
        return "1".equals(specialMember);
    }

    /**
     * True when testUser is "1" or, independently, when guestStatus is "4".
     */
    public boolean isTestUser() {
        return "1".equals(testUser) || "4".equals(guestStatus);
    }

    public boolean isUnSignVip() {
        return !"1".equals(signStatus) && "1".equals(getMemberStatus());
    }

    /**
     * Depends only on guestStatus being "0". Null or any other value means not a visitor.
     */
    public boolean isVisitor() {
        return "0".equals(getGuestStatus());
    }

    public void setAiAssistantCount(int aiAssistantCount) {
        this.aiAssistantCount = aiAssistantCount;
    }

    public void setAiChatCount(int aiChatCount) {
        this.aiChatCount = aiChatCount;
    }

    public void setAiCreationCount(int aiCreationCount) {
        this.aiCreationCount = aiCreationCount;
    }

    public void setBanTime(Long banTime) {
        this.banTime = banTime;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setFirstInterest(String firstInterest) {
        this.firstInterest = firstInterest;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setSpecialMember(String specialMember) {
        this.specialMember = specialMember;
    }

    public void setTestUser(String testUser) {
        this.testUser = testUser;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setUserFreeCount(String userFreeCount) {
        this.userFreeCount = userFreeCount;
    }

    public void setUserId(String userId) {
        this.userId= userId;
    }

    public void setUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setViolationCount(int violationCount) {
        this.violationCount = violationCount;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    /**
     * Builds a one-line dump of the raw stored fields, with string values in single quotes. It
     * prints memberStatus as stored, not the time-checked value from getMemberStatus.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "guestStatus='" + guestStatus + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", memberEnd=" + memberEnd +
                ", memberStart=" + memberStart +
                ", memberStatus='" + memberStatus + '\'' +
                ", nikeName='" + nikeName + '\'' +
                ", userId='" + userId + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isVisitor=" + isVisitor +
                ", signStatus='" + signStatus + '\'' +
                ", specialMember='" + specialMember + '\'' +
                ", userFreeCount='" + userFreeCount + '\'' +
                ", currentMoney='" + currentMoney + '\'' +
                ", currentGold='" + currentGold + '\'' +
                ", todayGold='" + todayGold + '\'' +
                ", todayLuckRotary='" + todayLuckRotary + '\'' +
                ", todayCorrectAdCount='" + todayCorrectAdCount + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", signMoney='" + signMoney + '\'' +
                ", currentLuckRotary='" + currentLuckRotary + '\'' +
                ", todayReceiveStatus='" + todayReceiveStatus + '\'' +
                ", aiAssistantCount=" + aiAssistantCount +
                ", aiChatCount=" + aiChatCount +
                ", aiCreationCount=" + aiCreationCount +
                ", banTime=" + banTime +
                ", violationCount=" + violationCount +
                ", testUser='" + testUser + '\'' +
                ", firstInterest='" + firstInterest + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", phoneNum='" + phoneNum + '\'' +
                '}';
    }
}
